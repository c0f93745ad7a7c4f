package app.coroutines;

/**
 * This is a marker interface and declares no members of its own.
 */
public interface JobElement<T> extends w3.a_2<T> {
}
