/*
 * Lazily creates one instance from the argument of the first getInstance call, using
 * double-checked locking on a volatile field; later arguments are ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

public class SingletonHolder<T, A> {

    private volatile T instance;
    private Function1<? super A, ? extends T> creator;

    public SingletonHolder(Function1<? super A, ? extends T> creator) {
        this.creator = creator;
    }

    public final T getInstance(A arg) {
        T current = instance;

        // Fast path without locking once the instance has been published.
        if (current != null) {
            return current;
        }

        T created;

        synchronized (this) {
            // Re-checked under the lock in case another thread created the instance meanwhile.
            created = instance;
            if (created == null) {
                created = creator.invoke(arg);
                instance = created;

                // The creator is no longer needed once the instance exists.
                creator = null;
            }
        }

        return created;
    }
}
