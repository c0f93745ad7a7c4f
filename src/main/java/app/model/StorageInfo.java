package app.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Model Class for storage information.
 * These are the required information for storage
 *
 * @property index Index of a storage
 * @property label Name of a storage
 * @property path Path of a storage
 * @property size Size of a storage
 */
public final class StorageInfo {

    /**
     * index and size start at 0. label and path start as empty strings, so the getters return
     * non-null values even before any setter runs.
     */
    private int index;

    @NotNull
    private String label = "";

    @NotNull
    private String path = "";

    private long size;

    public final int getIndex() {
        return this.index;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }

    @NotNull
    public final String getPath() {
        return this.path;
    }

    public final long getSize() {
        return this.size;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setLabel(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.label = str;
    }

    public final void setPath(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.path = str;
    }

    public final void setSize(long size) {
        this.size = size;
    }
}
