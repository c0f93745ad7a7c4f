package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Represents the status of an app.
 *
 *
 * @property value Returns the value of the status.
 */
public enum AppStatus {
    /**
     * Values must stay unique, because fromValue returns the first match.
     */
    NONE(0),
    INSTALLED(1),
    SYSTEM(2),
    DEBUGGABLE(3),
    TEST_ONLY(4),
    STOPPED(5);

    private final int value;

    /**
     * AppStatus constructor
     *
     * @param value value of the status
     */
    private AppStatus(int value) {
        this.value = value;
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Returns value of status.
     **/
    public final int getValue() {
        return this.value;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Gets the AppStatus from its value.
         *
         * @param value value of type {int}
         * @return type of {AppStatus}, NONE if no status has the value
         **/
        public final AppStatus fromValue(int value) {
            // Linear scan over a fresh values() array. An unknown value such as 9 or -1 returns
            // NONE, the same as 0. Callers therefore cannot tell an unknown value from a real
            // NONE.
            AppStatus[] values = values();
            int index = 0;
            int length = values.length;
            while (true) {
                AppStatus appStatus;
                if (index < length) {
                    appStatus = values[index];
                    if (appStatus.getValue() != value) {
                        index++;
                        continue;
                    }
                } else {
                    appStatus = null;
                }
                if (appStatus == null) {
                    return AppStatus.NONE;
                }
                return appStatus;
            }
        }
    }
}
