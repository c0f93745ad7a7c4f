package q2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Stand-in for the tooltip library that the registry does not serve: a text bubble shown in a
 * popup window beside a view. Built with l(activity, view), configured through the chained calls,
 * shown with n().
 */
public final class a_2 {

    /** The side of the anchor view that the tooltip is shown on. */
    public enum i_2 {
        LEFT, RIGHT, TOP, BOTTOM
    }

    private final Activity activity;
    private final View anchor;
    private i_2 side = i_2.BOTTOM;
    private CharSequence text = "";
    private boolean autoHide;
    private long duration;
    private boolean clickToHide;
    private int textColor = Color.WHITE;
    private int cornerRadius;
    private int paddingHorizontal;
    private int paddingVertical;
    private int margin;

    private a_2(Activity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
    }

    /** Starts a tooltip for the anchor view. */
    public static a_2 l(Activity activity, View anchor) {
        return new a_2(activity, anchor);
    }

    public a_2 m(i_2 side) {
        this.side = side;
        return this;
    }

    public a_2 o(CharSequence text) {
        this.text = text;
        return this;
    }

    /** Hides the tooltip by itself after duration milliseconds when autoHide is set. */
    public a_2 e(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    public a_2 f(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    public a_2 g(int textColor) {
        this.textColor = textColor;
        return this;
    }

    /** Corner radius, in dp. */
    public a_2 h(int radius) {
        this.cornerRadius = radius;
        return this;
    }

    /** Horizontal padding, in dp. */
    public a_2 d(int padding) {
        this.paddingHorizontal = padding;
        return this;
    }

    /** Vertical padding, in dp. */
    public a_2 c(int padding) {
        this.paddingVertical = padding;
        return this;
    }

    /** Distance from the anchor view, in dp. */
    public a_2 i(int margin) {
        this.margin = margin;
        return this;
    }

    /** Shows the tooltip and returns the popup window that holds it. */
    public PopupWindow n() {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(textColor);
        view.setPadding(dp(paddingHorizontal), dp(paddingVertical), dp(paddingHorizontal), dp(paddingVertical));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.DKGRAY);
        background.setCornerRadius(dp(cornerRadius));
        view.setBackground(background);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        if (clickToHide) {
            view.setOnClickListener(v -> popup.dismiss());
        }
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        int gap = dp(margin);
        int x;
        int y;
        switch (side) {
            case LEFT:
                x = -width - gap;
                y = -(anchor.getHeight() + height) / 2;
                break;
            case RIGHT:
                x = anchor.getWidth() + gap;
                y = -(anchor.getHeight() + height) / 2;
                break;
            case TOP:
                x = (anchor.getWidth() - width) / 2;
                y = -anchor.getHeight() - height - gap;
                break;
            default:
                x = (anchor.getWidth() - width) / 2;
                y = gap;
                break;
        }
        popup.showAsDropDown(anchor, x, y);
        if (autoHide) {
            new Handler(Looper.getMainLooper()).postDelayed(popup::dismiss, duration);
        }
        return popup;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }
}
