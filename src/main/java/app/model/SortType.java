package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Represents the type of sorting.
 *
 *
 * @property value Returns the value of the Sort.
 */
public enum SortType {
    /**
     * fromValue matches these strings, not the constant names. Renaming a constant keeps its
     * lookup, but changing its string breaks values that were already stored.
     */
    NAME("name"),
    SIZE("size"),
    INSTALL_DATE("install_date"),
    UPDATED_DATE("updated_date"),
    TARGET_SDK("target_sdk");

    private final String value;

    private SortType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {

        /**
         * Gets the Sort from its value.
         *
         * @param type value of type [String].
         * @return type of [Sort], NAME if none matches.
         **/
        public final SortType fromValue(@NotNull String type) {

            // Scans in declaration order. An unmatched string such as "date" falls back to NAME,
            // so a bad value cannot be told from a real "name".
            Intrinsics.checkNotNullParameter(type, "type");
            SortType[] sortTypes = values();
            int i = 0;
            final int length = sortTypes.length;
            while (true) {
                SortType sortType;
                if (i < length) {
                    sortType = sortTypes[i];
                    if (!Intrinsics.areEqual(sortType.getValue(), type)) {
                        i++;
                        continue;
                    }
                } else {
                    sortType = null;
                }
                if (sortType == null) {
                    return SortType.NAME;
                }
                return sortType;
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
