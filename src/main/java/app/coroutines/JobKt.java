package app.coroutines;

import java.util.concurrent.CancellationException;

public final class JobKt {
    /**
     * Both methods only forward to JobImplKt.
     */
    public static final void cancel(w3.b_2 context, CancellationException cancellationException) {
        JobImplKt.cancel(context, cancellationException);
    }

    public static void cancelDefault(w3.b_2 context, CancellationException cancellationException, int mask, Object marker) {
        JobImplKt.cancelDefault(context, cancellationException, mask, marker);
    }
}
