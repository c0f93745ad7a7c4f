package app.ids;

/**
 * Compile-time constant, so its value is copied into every class that reads it.
 */
public final class IdConstants {
    // Raw view id resource value.
    public static final int resourceId = 2131362387;
}
