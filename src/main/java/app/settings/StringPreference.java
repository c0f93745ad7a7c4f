/*
 * Reads and writes one string under a fixed key in lazily obtained SharedPreferences, with
 * getValue and setValue in Kotlin property-delegate form whose thisRef and property arguments are
 * ignored.
 */
package app.settings;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

public final class StringPreference {
    private final Lazy<SharedPreferences> preferences;
    private final String key;
    private final String defaultValue;

    public StringPreference(Lazy<? extends SharedPreferences> preferences,
                            String key,
                            String defaultValue) {
        this.preferences = (Lazy<SharedPreferences>) preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String getValue(Object thisRef, KProperty<?> property) {
        // Yields defaultValue when nothing is stored under the key.
        return preferences.getValue().getString(this.key, this.defaultValue);
    }

    public void setValue(Object thisRef, KProperty<?> property, String value) {
        var prefsEditor = preferences.getValue().edit();

        prefsEditor.putString(key, value);
        // apply writes asynchronously and reports no failure to the caller.
        prefsEditor.apply();
    }

}
