/*
 * Stateless creator passed to SingletonHolder; each invoke builds a new Settings from the given
 * context through its marker constructor.
 */
package app.settings;

import android.content.Context;

import kotlin.jvm.functions.Function1;

final class SettingsFactory implements Function1<Context, Settings> {
    public static final SettingsFactory INSTANCE;

    SettingsFactory() {
    }

    @Override
    public final Settings invoke(Context context) {
        return new Settings(context, null);
    }

    static {
        INSTANCE = new SettingsFactory();
    }
}
