/*
 * One shared stateless instance sits behind a private constructor, and every thread it makes runs
 * the given task under the same fixed name.
 */
package play.assetpacks;

import java.util.concurrent.ThreadFactory;

/** Creates the threads of the update listener executor */
public final class UpdateListenerThreadFactory implements ThreadFactory {
  public static final UpdateListenerThreadFactory INSTANCE = new UpdateListenerThreadFactory();

  private UpdateListenerThreadFactory() {};

  @Override
  public final Thread newThread(Runnable r) {
    return new Thread(r, "UpdateListenerExecutor");
  }
}
