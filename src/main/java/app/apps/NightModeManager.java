/*
 * Maps a theme setting string to an AppCompat default night mode and applies it to the whole app.
 */
package app.apps;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

public final class NightModeManager {
    public static final NightModeManager instance = new NightModeManager();
    private NightModeManager() {}

    public final void setNightMode(String str) {
        int mode;
        if (Intrinsics.areEqual(str, "light")) {
            mode = AppCompatDelegate.MODE_NIGHT_NO;
        } else if (Intrinsics.areEqual(str, "dark")) {
            mode = AppCompatDelegate.MODE_NIGHT_YES;
        } else {
            // Any other value, null included, follows the system on API 29 and up and falls back
            // to battery-saver dark mode below that.
            mode = Build.VERSION.SDK_INT >= 29 ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM : AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY;
        }
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
