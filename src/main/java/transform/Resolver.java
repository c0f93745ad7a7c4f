/*
 * Marker type: a ResultSource of R that declares no members of its own.
 */
package transform;

public interface Resolver<R> extends ResultSource<R> {
}
