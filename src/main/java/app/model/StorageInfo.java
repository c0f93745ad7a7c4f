package app.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Model Class for an uninstalled app, as the history stores it.
 *
 * @property id Row id in the history table
 * @property label Name of the app
 * @property packageName Package name of the app
 * @property timeStamp When the app was uninstalled, in epoch milliseconds
 */
public final class StorageInfo {

    /**
     * id and timeStamp start at 0. label and packageName start as empty strings, so the getters return
     * non-null values even before any setter runs.
     */
    private int id;

    @NotNull
    private String label = "";

    @NotNull
    private String packageName = "";

    private long timeStamp;

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }

    @NotNull
    public final String getPackageName() {
        return this.packageName;
    }

    public final long getTimeStamp() {
        return this.timeStamp;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLabel(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.label = str;
    }

    public final void setPackageName(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.packageName = str;
    }

    public final void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
