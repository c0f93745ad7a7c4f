package app.coroutines;

import java.util.concurrent.CancellationException;

final class JobImplKt {
    public static final void cancel(w3.b_2 context, CancellationException cancellationException) {
        // A context without a Job is left alone and raises no error.
        Job job = context.a(Job.KEY);
        if (job != null) {
            job.cancel(cancellationException);
        }
    }

    public static void cancelDefault(w3.b_2 context, CancellationException cancellationException, int mask, Object marker) {
        // Bit 1 of mask drops the exception, so the job is cancelled with null.
        if ((mask & 1) != 0) {
            cancellationException = null;
        }
        JobKt.cancel(context, cancellationException);
    }
}
