/*
 * Pairs a sort type with a sort order as an immutable value. Equality and hashing both depend on
 * the two parts, so two specs built from the same constants compare equal and can serve as map
 * keys or be checked for change.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Model class for Sorting type.
 *
 * @param sortType Type of Sorting.
 * @param sortOrder Type of SortOrder.
 */
public final class SortSpec {

    @NotNull
    private final SortType sortType;

    @NotNull
    private final SortOrder sortOrder;

    public SortSpec(@NotNull SortType sortType, @NotNull SortOrder sortOrder) {
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        this.sortType = sortType;
        this.sortOrder = sortOrder;
    }

    @NotNull
    public final SortOrder getSortOrder() {
        return this.sortOrder;
    }

    @NotNull
    public final SortType getSortType() {
        return this.sortType;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof SortSpec) {
                SortSpec sortSpec = (SortSpec) obj;
                // Enum constants are singletons, so reference comparison with == is enough for
                // both fields.
                return this.sortType == sortSpec.sortType && this.sortOrder == sortSpec.sortOrder;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two enum hashes with the usual 31 multiplier, so equal specs always hash
        // alike, as equals requires.
        return (this.sortType.hashCode() * 31) + this.sortOrder.hashCode();
    }

    @NotNull
    public String toString() {
        SortType sortType = this.sortType;
        SortOrder sortOrder = this.sortOrder;
        return "Sort(sortType=" + sortType + ", sortOrder=" + sortOrder + ")";
    }
}
