/*
 * Keeps one process-wide Room database, stored in the file "apps_manager", and hands out its
 * deleted-item DAO. Callers go through Companion.getDatabase. On the first call it builds the
 * instance under double-checked locking, stores the given AppExecutors on it and publishes it
 * through the static volatile field. Later calls return that same instance and ignore their
 * arguments.
 */
package com.telvatia;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.apps.AppExecutors;
import app.db.deleted.DeletedItemDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Volatile, so a thread that skips the synchronized block in getDatabase still sees a fully
     * published instance.
     */
    private static volatile AppDatabase instance;
    /**
     * Set once, by getDatabase, when the instance is first built.
     */
    private AppExecutors appExecutors;
    public static final Companion companion;

    static {
        companion = new Companion(null);
    }

    public static final AppDatabase getInstance() {
        return instance;
    }

    public static final void setAppExecutors(AppDatabase appDatabase, AppExecutors appExecutors) {
        appDatabase.appExecutors = appExecutors;
    }

    public static final void setInstance(AppDatabase appDatabase) {
        instance = appDatabase;
    }

    public abstract DeletedItemDao getHistoryDao();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Uses the application context so the database does not keep a reference to whatever
         * context was passed in. allowMainThreadQueries lets DAO calls run on the UI thread.
         */
        private AppDatabase buildDatabase(Context context) {
            return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "apps_manager")
                    .allowMainThreadQueries()
                    .build();
        }

        public final AppDatabase getDatabase(Context context, AppExecutors appExecutors) {
            AppDatabase instance = AppDatabase.getInstance();
            if (instance == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two databases. Only the first caller's context and executors are used.
                synchronized (this) {
                    instance = AppDatabase.getInstance();
                    if (instance == null) {
                        instance = AppDatabase.companion.buildDatabase(context);
                        AppDatabase.setAppExecutors(instance, appExecutors);
                        AppDatabase.setInstance(instance);
                    }
                }
            }
            return instance;
        }
    }
}
