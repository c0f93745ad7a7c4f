/*
 * Declares a cancellable coroutine context element identified by a single Key instance, plus a
 * helper that fills in cancel's default argument.
 */
package app.coroutines;

import java.util.concurrent.CancellationException;

public interface Job extends kotlin.coroutines.CoroutineContext.Element {
    public final Key KEY = Key.INSTANCE;

    void cancel(CancellationException cancellationException);

    final class Key implements kotlin.coroutines.CoroutineContext.Key<Job> {
        static final Key INSTANCE = new Key();
        private Key() {}
    }

    final class JobDefaults {
        public static void cancelDefault(Job job, CancellationException cancellationException, int mask, Object marker) {
            // A non-null marker signals a super call with default arguments, which is rejected.
            // Mask bit 1 replaces the given exception with null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
            }
            if ((mask & 1) != 0) {
                cancellationException = null;
            }
            job.cancel(cancellationException);
        }
    }
}
