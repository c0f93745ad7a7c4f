/*
 * Reads and writes one boolean under a fixed key in lazily obtained SharedPreferences. getValue
 * and setValue follow the Kotlin property-delegate shape, and their thisRef and property arguments
 * are ignored.
 */
package app.settings;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

public final class BooleanPreference {

    private final Lazy<SharedPreferences> preferences;
    private final String key;
    private final boolean defaultValue;

    public BooleanPreference(Lazy<? extends SharedPreferences> preferences,
                             String key,
                             boolean defaultValue) {
        this.preferences = (Lazy<SharedPreferences>) preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Boolean getValue(Object thisRef, KProperty<?> property) {
        // Returns defaultValue when nothing is stored under the key.
        return preferences.getValue().getBoolean(key, defaultValue);
    }

    public void setValue(Object thisRef, KProperty<?> property, boolean value) {
        var prefsEditor = preferences.getValue().edit();

        prefsEditor.putBoolean(key, value);
        // apply writes asynchronously, so the caller is not blocked and failures are not reported.
        prefsEditor.apply();
    }
}
