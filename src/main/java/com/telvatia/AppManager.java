/*
 * Application object that owns one AppExecutors and passes it to the repository and database
 * factories on each request. On start it applies the saved "theme" preference, with "default" as
 * the fallback, through NightModeManager.
 */
package com.telvatia;

import android.app.Application;

import androidx.preference.PreferenceManager;

import app.apps.AppExecutors;
import app.apps.InstalledAppsRepository;
import app.apps.NightModeManager;

public final class AppManager extends Application {
    /**
     * Created with the Application. Only the first database build stores it; later getDatabase
     * calls pass it, but it is ignored.
     */
    private final AppExecutors appExecutors = new AppExecutors();

    public final InstalledAppsRepository getRepository() {
        return InstalledAppsRepository.Companion.getInstance(this, this.appExecutors);
    }

    public final AppDatabase getDatabase() {
        return AppDatabase.companion.getDatabase(this, this.appExecutors);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //Initialize theme
        String theme = PreferenceManager.getDefaultSharedPreferences(this).getString("theme", "default");
        NightModeManager.instance.setNightMode(theme);
    }
}
