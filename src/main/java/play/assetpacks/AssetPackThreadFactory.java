/*
 * A stateless shared factory that gives every new thread the same fixed name, so asset pack
 * threads are recognizable when debugging.
 */
package play.assetpacks;

import java.util.concurrent.ThreadFactory;

public final class AssetPackThreadFactory implements ThreadFactory {
  public static final AssetPackThreadFactory INSTANCE = new AssetPackThreadFactory();

  private AssetPackThreadFactory() {};

  @Override
  public final Thread newThread(Runnable r) {
    return new Thread(r, "AssetPackBackgroundExecutor");
  }
}
