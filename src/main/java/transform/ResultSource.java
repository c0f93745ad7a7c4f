/*
 * Declares a generic interface over a type R with no members.
 */
package transform;

public interface ResultSource<R> {
}
