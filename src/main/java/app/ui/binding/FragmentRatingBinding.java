/*
 * Holds typed references to the views of the fragment_rating layout, whose root is a LinearLayout.
 * inflate builds the layout unattached and hands its root to bind. bind looks up eight required
 * views in order and throws at the first one that is absent, naming its resource. Once all eight
 * are found, the private constructor stores them together with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.nextbytes.appsmanager.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentRatingBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to LinearLayout only after every lookup
   * succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * cancelButton and submitButton are MaterialButton, so a plain button at either id fails the
   * cast in bind with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingTextView;

  @NonNull
  public final TextView smileyTextView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleTextView;

  private FragmentRatingBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout bottomLayout, @NonNull final MaterialButton cancelButton,
      @NonNull final TextView descTextView, @NonNull final RatingBar ratingBar,
      @NonNull final TextView ratingTextView, @NonNull final TextView smileyTextView,
      @NonNull final MaterialButton submitButton, @NonNull final TextView titleTextView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.descTextView = descTextView;
    this.ratingBar = ratingBar;
    this.ratingTextView = ratingTextView;
    this.smileyTextView = smileyTextView;
    this.submitButton = submitButton;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated without attaching so that bind receives this layout's root. When attachToParent is
    // true, the parent must be non-null for addView.
    final View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBinding bind(@NonNull final View rootView) {
    int id;
    // Each step assigns id before searching, so a break exits with id naming the view that was
    // missing. For example, if ratingBar is absent, then bottom_layout, cancel_button and
    // descTextView were found, and id is R.id.ratingBar.
    missingId: {
      id = R.id.bottom_layout;
      final LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      final MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.descTextView;
      final TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      final RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingTextView;
      final TextView ratingTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextView == null) {
        break missingId;
      }

      id = R.id.smileyTextView;
      final TextView smileyTextView = ViewBindings.findChildViewById(rootView, id);
      if (smileyTextView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      final MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      final TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentRatingBinding((LinearLayout) rootView, bottomLayout, cancelButton,
          descTextView, ratingBar, ratingTextView, smileyTextView, submitButton, titleTextView);
    }
    // Turns the failing numeric id into its resource name; getResourceName itself throws if the id
    // is unknown to the resources.
    final String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
