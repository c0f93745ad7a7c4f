/*
 * Public entry points that pass context cancellation unchanged to JobImplKt.
 */
package app.coroutines;

import java.util.concurrent.CancellationException;

public final class JobKt {
    public static final void cancel(kotlin.coroutines.CoroutineContext context, CancellationException cancellationException) {
        JobImplKt.cancel(context, cancellationException);
    }

    /**
     * The default-argument form reaches JobImplKt.cancel again by way of JobKt.cancel.
     */
    public static void cancelDefault(kotlin.coroutines.CoroutineContext context, CancellationException cancellationException, int mask, Object marker) {
        JobImplKt.cancelDefault(context, cancellationException, mask, marker);
    }
}
