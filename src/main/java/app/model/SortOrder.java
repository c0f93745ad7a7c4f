/*
 * Maps sort directions to fixed integer codes (1 for ascending, 2 for descending) and back again
 * through the companion's fromValue, so a direction can be stored as a number and restored later.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Represents the order of sorting.
 *
 * @property value Returns the value of the SortOrder.
 */
public enum SortOrder {
    ASCENDING(1),

    DESCENDING(2);

    private final int value;

    private SortOrder(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Gets the SortOrder from its value, ASCENDING if none matches.
         **/
        public final SortOrder fromValue(int i) {
            // Scans the constants in declaration order and returns the first whose code equals i,
            // so the loop runs at most twice; for example, 2 gives DESCENDING, while 0 or 7 leave
            // sortOrder null.
            SortOrder[] sortOrders = values();
            int index = 0;
            final int length = sortOrders.length;
            while (true) {
                SortOrder sortOrder;
                if (index < length) {
                    sortOrder = sortOrders[index];
                    if (sortOrder.getValue() != i) {
                        index++;
                        continue;
                    }
                } else {
                    sortOrder = null;
                }
                if (sortOrder == null) {
                    return SortOrder.ASCENDING;
                }
                return sortOrder;
            }
        }
    }
}
