/*
 * Supplies a new single-thread executor built with the asset pack thread factory, so its tasks run
 * one at a time, in order.
 */
package play.assetpacks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import provider.ProvidedValues;
import javax.inject.Provider;

public final class AssetPackExecutorProvider implements Provider {
  @Override
  public final Object get() {
    ExecutorService executor =
        Executors.newSingleThreadExecutor(AssetPackThreadFactory.INSTANCE);
    ProvidedValues.check(executor);
    return executor;
  }
}
