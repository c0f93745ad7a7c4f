/*
 * Declares no members; it only joins Transform and ValueSource, which Transform already extends.
 */
package transform;

public interface Transformable<T, V> extends Transform<T, V>, ValueSource<V> {
}
