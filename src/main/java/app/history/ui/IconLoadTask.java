/*
 * Loads an icon drawable named by a string in the background and puts it into an ImageView.
 * AsyncTask runs onPreExecute on the main thread to blank the view, doInBackground on a worker to
 * load, and onPostExecute back on the main thread to show the result.
 */
package app.history.ui;

import kotlin.jvm.internal.Intrinsics;
import app.apps.AppUiUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import kotlin.Unit;

import java.lang.ref.WeakReference;

public final class IconLoadTask extends AsyncTask<String, Unit, Drawable> {
    /**
     * Weak references let the context and view be collected if the task outlives them; each use
     * re-checks for null.
     */
    private  WeakReference<Context> contextRef;
    private  WeakReference<ImageView> viewRef;

    public IconLoadTask(Context context, ImageView target) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(target, "imageView");
        this.contextRef = new WeakReference<>(context);
        this.viewRef = new WeakReference<>(target);
    }

    @Override
    protected Drawable doInBackground(String... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Context context = this.contextRef.get();
        if (context != null) {
            // Only the first string is used, so at least one must be passed.
            return AppUiUtils.loadIcon(context, params[0]);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Drawable result) {
        super.onPostExecute(result);
        if (result != null) {
            ImageView imageView = this.viewRef.get();
            if (imageView != null) {
                imageView.setImageDrawable(result);
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        ImageView imageView = this.viewRef.get();
        if (imageView != null) {
            imageView.setImageDrawable(null);
        }
    }
}
