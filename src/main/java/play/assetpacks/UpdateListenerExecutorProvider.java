/*
 * Supplies a new single-thread executor built with the update listener thread factory, so listener
 * tasks run one at a time, in submission order.
 */
package play.assetpacks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import provider.ProvidedValues;
import javax.inject.Provider;

public final class UpdateListenerExecutorProvider implements Provider {
  @Override
  public final Object get() {
    ExecutorService executor =
        Executors.newSingleThreadExecutor(UpdateListenerThreadFactory.INSTANCE);
    ProvidedValues.check(executor);
    return executor;
  }
}
