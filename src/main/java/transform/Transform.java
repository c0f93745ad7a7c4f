package transform;

import kotlin.jvm.functions.Function1;

public interface Transform<T, V> extends ValueSource<V>, Function1<T, V> {
    V get(T data);

    Stage<T, V> stage();

    /**
     * Stage binds no type argument for Resolver; only Function1 carries T and V.
     */
    interface Stage<T, V> extends Resolver, Function1<T, V> {
    }
}
