package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Simple model class contains required infomation for an app.
 *
 * @property info A [ApplicationInfo] data that represents an Android application.
 * @property label App name.
 * @property packageName App package name.
 * @property size App size.
 * @property cacheSize App cache size.
 * @property dataSize App data size.
 * @property icon App icon.
 * @property type App type.
 * @property targetSdk App target SDK.
 * @property whenInstalled App installed date.
 * @property lastUpdated App last updated date.
 */

public final class AppItem implements Parcelable {
    /**
     * info, label and packageName are fixed after construction. size, icon, targetSdk,
     * whenInstalled and lastUpdated can change through setters. cacheSize, dataSize and type
     * cannot.
     */
    @NotNull
    private final ApplicationInfo info;
    @NotNull
    private final CharSequence label;
    @NotNull
    private final String packageName;

    private long size;
    private long cacheSize;
    private long dataSize;
    private int icon;
    private int type;
    private int targetSdk;
    private long whenInstalled;
    private long lastUpdated;

    /**
     * App constructor
     *
     * @param info A [ApplicationInfo] data that represents an Android application.
     * @param label App name.
     * @param packageName App package name.
     * @param size App size.
     * @param cacheSize App cache size.
     * @param dataSize App data size.
     * @param icon App icon.
     * @param type App type.
     * @param targetSdk App target SDK.
     * @param whenInstalled App installed date.
     * @param lastUpdated App last updated date.
     */
    public AppItem(@NotNull ApplicationInfo info, @NotNull CharSequence label,
                   @NotNull String packageName, long size, long cacheSize, long dataSize,
                   int icon, int type, int targetSdk, long whenInstalled, long lastUpdated) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(packageName, "packageName");

        this.info = info;
        this.label = label;
        this.packageName = packageName;
        this.size = size;
        this.cacheSize = cacheSize;
        this.dataSize = dataSize;
        this.icon = icon;
        this.type = type;
        this.targetSdk = targetSdk;
        this.whenInstalled = whenInstalled;
        this.lastUpdated = lastUpdated;
    }

    /**
     * Default-argument constructor: each mask bit from 8 upward resets one parameter, in order
     * from size, to its default. targetSdk defaults to 1 and the rest to 0. E.g. mask 8 | 256 =
     * 264 gives size 0 and targetSdk 1. Bits 1, 2 and 4 are ignored because info, label and
     * packageName have no default.
     */
    public /* synthetic */ AppItem(ApplicationInfo info, CharSequence label, String packageName, long size, long cacheSize, long dataSize, int icon, int type, int targetSdk, long whenInstalled, long lastUpdated, int mask, DefaultConstructorMarker marker) {
        this(info, label, packageName, (mask & 8) != 0 ? 0L : size, (mask & 16) != 0 ? 0L : cacheSize, (mask & 32) != 0 ? 0L : dataSize, (mask & 64) != 0 ? 0 : icon, (mask & 128) != 0 ? 0 : type, (mask & 256) != 0 ? 1 : targetSdk, (mask & 512) != 0 ? 0L : whenInstalled, (mask & 1024) != 0 ? 0L : lastUpdated);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    /**
     * Compares all eleven fields. A setter call therefore changes both equality and hashCode, so
     * do not mutate an item while it is a key in a hash-based set or map.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof AppItem)) return false;

        AppItem appItem = (AppItem) other;
        if (!Intrinsics.areEqual(info, appItem.info)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, appItem.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(packageName, appItem.packageName)) {
            return false;
        }
        if (size != appItem.size) {
            return false;
        }
        if (cacheSize != appItem.cacheSize) {
            return false;
        }
        if (dataSize != appItem.dataSize) {
            return false;
        }
        if (icon != appItem.icon) {
            return false;
        }
        if (type != appItem.type) {
            return false;
        }
        if (targetSdk != appItem.targetSdk) {
            return false;
        }
        if (whenInstalled != appItem.whenInstalled) {
            return false;
        }
        return lastUpdated == appItem.lastUpdated;
    }

    @NotNull
    public final ApplicationInfo getInfo() {
        return info;
    }

    @NotNull
    public final CharSequence getLabel() {
        return label;
    }

    public final long getLastUpdated() {
        return lastUpdated;
    }

    @NotNull
    public final String getPackageName() {
        return packageName;
    }

    public final long getSize() {
        return size;
    }

    public final int getTargetSdk() {
        return targetSdk;
    }

    public final long getWhenInstalled() {
        return whenInstalled;
    }

    @Override
    public int hashCode() {
        // Uses the same eleven fields as equals, folded with the usual 31 multiplier, so the two
        // stay consistent.
        return (((((((((info.hashCode() * 31 + label.hashCode()) * 31 + packageName.hashCode()) * 31 + Long.hashCode(size)) * 31 + Long.hashCode(cacheSize)) * 31 + Long.hashCode(dataSize)) * 31 + icon) * 31 + type) * 31 + targetSdk) * 31 + Long.hashCode(whenInstalled)) * 31 + Long.hashCode(lastUpdated);
    }

    public final boolean isDebuggableOrTestOnly() {
        // True if either bit is set. None of these masks touch the sign bit, so > 0 here works
        // like != 0.
        return (info.flags & (ApplicationInfo.FLAG_DEBUGGABLE | ApplicationInfo.FLAG_TEST_ONLY)) > 0;
    }

    public final boolean isInstalled() {
        return (info.flags & ApplicationInfo.FLAG_INSTALLED) > 0;
    }

    public final boolean isSystemApp() {
        // An updated system app also counts as a system app.
        return (info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) > 0;
    }

    public final boolean isTestOnly() {
        // Same bit that isDebuggableOrTestOnly also tests.
        return (info.flags & ApplicationInfo.FLAG_TEST_ONLY) > 0;
    }

    @NotNull
    public String toString() {
        return "AppItem(info=" + info + ", label=" + label + ", packageName=" + packageName + ", size=" + size + ", cacheSize=" + cacheSize + ", dataSize=" + dataSize + ", icon=" + icon + ", type=" + type + ", targetSdk=" + targetSdk + ", whenInstalled=" + whenInstalled + ", lastUpdated=" + lastUpdated + ")";
    }

    public final boolean isUpdatedSystemApp() {
        // One of the two bits isSystemApp checks.
        return (info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) > 0;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * Field order here must match createFromParcel exactly, because a parcel has no field names.
     * Inserting or reordering one write shifts every later read.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(info, flags);
        // Writes label with its text styling, read back by TextUtils.CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(label, out, flags);
        out.writeString(packageName);
        out.writeLong(size);
        out.writeLong(cacheSize);
        out.writeLong(dataSize);
        out.writeInt(icon);
        out.writeInt(type);
        out.writeInt(targetSdk);
        out.writeLong(whenInstalled);
        out.writeLong(lastUpdated);
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setTargetSdk(int targetSdk) {
        this.targetSdk = targetSdk;
    }

    public final void setWhenInstalled(long whenInstalled) {
        this.whenInstalled = whenInstalled;
    }

    public static final class AppItemCreator implements Parcelable.Creator<AppItem> {

        @Override
        public AppItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the same order writeToParcel wrote. info is loaded with this class's class
            // loader.
            final ApplicationInfo info = parcel.readParcelable(AppItem.class.getClassLoader());
            final CharSequence label = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
            final String packageName = parcel.readString();
            final long size = parcel.readLong();
            final long cacheSize = parcel.readLong();
            final long dataSize = parcel.readLong();
            final int icon = parcel.readInt();
            final int type = parcel.readInt();
            final int targetSdk = parcel.readInt();
            final long whenInstalled = parcel.readLong();
            final long lastUpdated = parcel.readLong();
            return new AppItem(info, label, packageName, size, cacheSize, dataSize, icon, type, targetSdk, whenInstalled, lastUpdated);
        }

        @Override
        public AppItem[] newArray(int size) {
            return new AppItem[size];
        }
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel the class.
     */
    public static final Creator<AppItem> CREATOR = new AppItemCreator();
}
