/*
 * Smoothly scrolls a horizontal scroll view to a fixed x offset, using the target view's top edge
 * as y.
 */
package app.apps;

import android.view.View;
import android.widget.HorizontalScrollView;

public final class ScrollRunnable implements Runnable {
    final int scrollX;
    final View view;
    final HorizontalScrollView scrollView;

    public ScrollRunnable(HorizontalScrollView horizontalScrollView, int scrollX, View view) {
        this.scrollView = horizontalScrollView;
        this.scrollX = scrollX;
        this.view = view;
    }

    @Override
    public final void run() {
        // getTop is read when run executes, so posting after layout uses the laid-out position.
        this.scrollView.smoothScrollTo(this.scrollX, view.getTop());
    }
}
