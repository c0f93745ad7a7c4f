/*
 * Stores one int under a fixed key in lazily obtained SharedPreferences, exposing getValue and
 * setValue in Kotlin property-delegate form; the thisRef and property arguments go unused.
 */
package app.settings;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

public final class IntPreference {

    private final Lazy<SharedPreferences> preferences;
    private final String key;
    private final int defaultValue;

    public IntPreference(Lazy<? extends SharedPreferences> preferences,
                         String key,
                         int defaultValue) {
        this.preferences = (Lazy<SharedPreferences>) preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Integer getValue(Object thisRef, KProperty<?> property) {
        // Returns defaultValue when the key is absent.
        return preferences.getValue().getInt(key, defaultValue);
    }

    public void setValue(Object thisRef, KProperty<?> property, int value) {
        var prefsEditor = preferences.getValue().edit();

        prefsEditor.putInt(key, value);
        // apply queues the write asynchronously instead of committing it synchronously.
        prefsEditor.apply();
    }

}
