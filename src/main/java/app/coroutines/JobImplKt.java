/*
 * Cancels the Job held in a coroutine context, if there is one.
 */
package app.coroutines;

import java.util.concurrent.CancellationException;

final class JobImplKt {
    public static final void cancel(kotlin.coroutines.CoroutineContext context, CancellationException cancellationException) {
        // A context without a Job makes this a no-op.
        Job job = context.get(Job.KEY);
        if (job != null) {
            job.cancel(cancellationException);
        }
    }

    public static void cancelDefault(kotlin.coroutines.CoroutineContext context, CancellationException cancellationException, int mask, Object marker) {
        // Mask bit 1 means the exception was omitted, so null is passed, and the call returns here
        // through JobKt.cancel.
        if ((mask & 1) != 0) {
            cancellationException = null;
        }
        JobKt.cancel(context, cancellationException);
    }
}
