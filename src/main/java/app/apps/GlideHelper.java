package app.apps;

import android.content.Context;

import com.bumptech.glide.c_2;

public final class GlideHelper {
    public static GlideRequestManager getRequestManager(Context context) {
        // The cast throws ClassCastException if the manager returned is not a GlideRequestManager.
        return (GlideRequestManager) c_2.t(context);
    }
}
