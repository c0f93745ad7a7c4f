/*
 * Holds two fixed integer resource identifiers as public constants.
 */
package app.resources2;

public final class ResourceIds {
    public static final int firstResId = 2131099689;

    public static final int secondResId = 2131099690;
}
