/*
 * Marks a continuation type and adds no members.
 */
package app.coroutines;

public interface JobElement<T> extends kotlin.coroutines.Continuation<T> {
}
