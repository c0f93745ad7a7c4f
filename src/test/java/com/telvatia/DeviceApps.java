/*
 * Sets up the device side of a test. install registers an app with Robolectric's package manager,
 * resetApp clears singletons that outlive one test, and runUntil advances the main looper while
 * background threads work. A typical test calls resetApp, installs the apps it needs, launches an
 * activity and calls runUntil before reading views.
 */
package com.telvatia;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowPackageManager;

import app.settings.Settings;
import app.settings.SingletonHolder;

/**
 * The device's part: installs apps in Robolectric's package manager as a device holds them, each
 * with an APK file, install times, an icon and, when launchable, a launcher activity.
 */
public final class DeviceApps {
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000, used to place install and update times a
     * number of days before now.
     */
    public static final long DAY = 86_400_000L;

    private DeviceApps() {
    }

    public static ApplicationInfo install(Context context, String packageName, String label, int flags,
            long apkSize, long installed, long updated, int targetSdk, boolean launchable) throws IOException {
        File apk = new File(context.getCacheDir(), packageName + ".apk");
        // setLength gives the cache file exactly apkSize bytes without writing them, so the APK at
        // sourceDir has the size the caller asked for.
        try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
            file.setLength(apkSize);
        }
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = packageName;
        info.nonLocalizedLabel = label;
        info.flags = flags;
        info.targetSdkVersion = targetSdk;
        info.minSdkVersion = 21;
        info.sourceDir = apk.getPath();
        info.publicSourceDir = apk.getPath();
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = info;
        packageInfo.firstInstallTime = installed;
        packageInfo.lastUpdateTime = updated;
        packageInfo.versionName = "2.1";
        packageInfo.setLongVersionCode(21);
        // The package is registered first; the shadow calls after it refer to it by name.
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        packages.installPackage(packageInfo);
        packages.setInstallSourceInfo(packageName, null, null);
        // The icon: a plain rounded square in a colour of the package's own.
        GradientDrawable icon = new GradientDrawable();
        // floorMod keeps the hue in 0..359 even when hashCode is negative, where % would give a
        // negative hue; a given package name always gets the same colour.
        icon.setColor(Color.HSVToColor(new float[] {Math.floorMod(packageName.hashCode(), 360), 0.6f, 0.8f}));
        icon.setCornerRadius(24);
        icon.setSize(144, 144);
        packages.setApplicationIcon(packageName, icon);
        // Only launchable apps get an activity with a MAIN and LAUNCHER filter, which is what
        // launcher queries and getLaunchIntentForPackage match against.
        if (launchable) {
            ComponentName main = new ComponentName(packageName, packageName + ".Main");
            packages.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            packages.addIntentFilterForActivity(main, filter);
        }
        return info;
    }

    /**
     * Drops the app's process-wide singletons, which Robolectric keeps from one test to the next
     * while each test gets a new application.
     */
    public static void resetApp() throws ReflectiveOperationException {
        // The repository and database singletons are cleared through their own setters.
        app.apps.InstalledAppsRepository.setInstance(null);
        AppDatabase.setInstance(null);
        // Reflection reaches the private fields of the holder behind the Settings companion.
        Field instance = SingletonHolder.class.getDeclaredField("instance");
        Field creator = SingletonHolder.class.getDeclaredField("creator");
        instance.setAccessible(true);
        creator.setAccessible(true);
        instance.set(Settings.Companion, null);
        // SettingsFactory is a Kotlin object held in its static INSTANCE field, hence get(null);
        // it is put back as the creator, next to the cleared instance.
        Field factory = Class.forName("app.settings.SettingsFactory").getDeclaredField("INSTANCE");
        factory.setAccessible(true);
        creator.set(Settings.Companion, factory.get(null));
    }

    /** Runs the main looper, letting background work finish, until the condition holds. */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 10 ms of real time so background threads can run, then advances the
        // paused main looper by 20 ms to run what they posted. After 200 rounds it stops without
        // failing, and the caller's assertion reports the problem.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // This final idle runs even when the condition holds at once, so runUntil { true } works
        // as a flush of pending main-thread work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
