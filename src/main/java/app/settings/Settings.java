/*
 * Exposes the app's persisted preferences as typed getters and setters, each backed by a helper
 * bound to one key in the default SharedPreferences. The SharedPreferences object is looked up
 * lazily on first access to any setting, so construction does no disk work. A single instance is
 * reached through Companion, a SingletonHolder whose creator is SettingsFactory. That factory
 * calls the public marker constructor, which switches to the application context before the
 * private constructor runs. Each accessor passes one entry of the static delegates array, so the
 * order of that array must match the accessor indices.
 */
package app.settings;

import app.model.SortOrder;
import app.model.SortType;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class Settings {
    /**
     * Property descriptors for the seven settings, in accessor order from index 0 (didRateApp) to
     * index 6 (showAsGrid); the helpers ignore them, but the indices must stay aligned.
     */
    static final KProperty[] delegates;
    public static final Companion Companion = new Companion(null);
    private final Lazy appPrefsLazy;
    private final Context appContext;
    /**
     * Shared by all seven helpers, so the SharedPreferences lookup happens at most once per
     * Settings instance.
     */
    private final Lazy<SharedPreferences> prefsLazy;
    private final BooleanPreference didRateApp;
    private final IntPreference launchCount;
    private final IntPreference filterType;
    private final StringPreference filterChip;
    private final IntPreference sortOrder;
    private final StringPreference sortType;
    private final BooleanPreference showAsGrid;


    static {
        delegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Settings.class, "didRateApp", "getDidRateApp()Z", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Settings.class, "launchCount", "getLaunchCount()I", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Settings.class, "filterType", "getFilterType()I", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Settings.class, "filterChip", "getFilterChip()Ljava/lang/String;", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Settings.class, "sortOrder", "getSortOrder()I", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Settings.class, "sortType", "getSortType()Ljava/lang/String;", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Settings.class, "showAsGrid", "getShowAsGrid()Z", 0))};
    }

    private Settings(final Context appContext) {
        super();
        this.appContext = appContext;
        class PrefsProviderA extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {

            PrefsProviderA() {
                super(0);
            }

            @Override
            public final SharedPreferences invoke() {
                // Resolves the default preferences from the application context rather than from
                // the context captured by the constructor.
                return PreferenceManager.getDefaultSharedPreferences(appContext.getApplicationContext());
            }
        }
        Function0 initializer = new PrefsProviderA();
        this.appPrefsLazy = LazyKt.lazy(initializer);
        class PrefsProviderB extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {

            PrefsProviderB() {
                super(0);
            }

            @Override
            public final SharedPreferences invoke() {
                return PreferenceManager.getDefaultSharedPreferences(appContext.getApplicationContext());
            }
        }
        initializer = new PrefsProviderB();
        this.prefsLazy = LazyKt.lazy(initializer);
        // Defaults are false for the flags, 0 for the launch count and filter type, an empty chip
        // filter, and ascending order by name taken from the model enums.
        this.didRateApp = new BooleanPreference(this.prefsLazy, "key_did_rate_app", false);
        this.launchCount = new IntPreference(this.prefsLazy, "key_launch_count", 0);
        this.filterType = new IntPreference(this.prefsLazy, "key_filter_type", 0);
        this.filterChip = new StringPreference(this.prefsLazy, "key_chip_filter", "");
        this.sortOrder = new IntPreference(this.prefsLazy, "key_sort_order", SortOrder.ASCENDING.getValue());
        this.sortType = new StringPreference(this.prefsLazy, "key_sort_type", SortType.NAME.getValue());
        this.showAsGrid = new BooleanPreference(this.prefsLazy, "key_show_as_grid", false);
    }

    /**
     * Each getter reads through to SharedPreferences on every call; this class caches no values.
     */
    public final boolean getDidRateApp() {
        return this.didRateApp.getValue(this, delegates[0]);
    }

    /**
     * Setters persist through apply, so a getter called right afterwards already sees the new
     * value in memory, before it reaches disk.
     */
    public final void setDidRateApp(boolean value) {
        this.didRateApp.setValue(this, delegates[0], value);
    }

    public final int getLaunchCount() {
        return this.launchCount.getValue(this, delegates[1]);
    }

    public final void setLaunchCount(int value) {
        this.launchCount.setValue(this, delegates[1], value);
    }

    public final int getFilterType() {
        return this.filterType.getValue(this, delegates[2]);
    }

    public final void setFilterType(int value) {
        this.filterType.setValue(this, delegates[2], value);
    }

    public final String getFilterChip() {
        return this.filterChip.getValue(this, delegates[3]);
    }

    public final void setFilterChip(String value) {
        this.filterChip.setValue(this, delegates[3], value);
    }

    public final int getSortOrder() {
        return this.sortOrder.getValue(this, delegates[4]);
    }

    public final void setSortOrder(int value) {
        this.sortOrder.setValue(this, delegates[4], value);
    }

    public final String getSortType() {
        return this.sortType.getValue(this, delegates[5]);
    }

    public final void setSortType(String value) {
        this.sortType.setValue(this, delegates[5], value);
    }

    public final boolean getShowAsGrid() {
        return this.showAsGrid.getValue(this, delegates[6]);
    }

    public final void setShowAsGrid(boolean value) {
        this.showAsGrid.setValue(this, delegates[6], value);
    }

    /**
     * Entry point for SettingsFactory; the marker argument only distinguishes this signature and
     * is otherwise unused.
     */
    public Settings(Context applicationContext, DefaultConstructorMarker marker) {
        this(applicationContext.getApplicationContext());
    }

    /**
     * getInstance(context) builds Settings once; later calls return that same instance and ignore
     * their context argument.
     */
    public static final class Companion extends SingletonHolder<Settings, Context> {
        private Companion() {
            super(SettingsFactory.INSTANCE);
        }

        /**
         * Public constructor used by the static Companion field; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
