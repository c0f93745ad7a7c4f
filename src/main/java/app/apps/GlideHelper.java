package app.apps;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.telvatia.GlideRequests;

public final class GlideHelper {
    public static GlideRequests getRequestManager(Context context) {
        // The cast throws ClassCastException if the manager returned is not a GlideRequests.
        return (GlideRequests) Glide.with(context);
    }
}
