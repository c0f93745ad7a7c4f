package app.resources;

import android.content.Context;

/**
 * A font resource of the given context, as ResourceUtils.getFontResource finds it.
 */
public final class FontResource {
    private final Context context;
    private final int resId;

    public FontResource(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }
}
