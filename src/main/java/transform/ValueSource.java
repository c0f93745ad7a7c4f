/*
 * Declares a generic interface over a type V with no members.
 */
package transform;

public interface ValueSource<V> {
}
