package transform;

import z3.l_2;

public interface Transform<T, V> extends ValueSource<V>, l_2<T, V> {
    V get(T data);

    Stage<T, V> stage();

    /**
     * Stage binds no type argument for Resolver; only l_2 carries T and V.
     */
    interface Stage<T, V> extends Resolver, l_2<T, V> {
    }
}
