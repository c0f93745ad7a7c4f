/*
 * Holds typed references to the views of the fragment_app_detail layout, whose root is a
 * ConstraintLayout. inflate builds the layout unattached and passes the root to bind. bind looks
 * up fifteen required views in order and throws, naming the first one not found. Only when all
 * fifteen are present does the private constructor store them. There is no one-argument inflate,
 * so callers always pass a parent argument, which may be null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.nextbytes.appsmanager.R;

public final class FragmentAppDetailBinding {
  /**
   * Root returned by getRoot; unlike the other fields, it is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBeta;

  @NonNull
  public final ImageButton buttonCopy;

  @NonNull
  public final ImageButton buttonInfo;

  @NonNull
  public final ImageButton buttonLaunch;

  @NonNull
  public final ImageButton buttonLaunchAlt;

  @NonNull
  public final ImageButton buttonShare;

  @NonNull
  public final ImageButton buttonStore;

  @NonNull
  public final ImageButton buttonUninstall;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView installSourceName;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The separators are held as plain View, so any view class at those ids is accepted.
   */
  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so an instance exists only once bind has found every view.
   */
  private FragmentAppDetailBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageButton buttonBeta, @NonNull final ImageButton buttonCopy,
      @NonNull final ImageButton buttonInfo, @NonNull final ImageButton buttonLaunch,
      @NonNull final ImageButton buttonLaunchAlt, @NonNull final ImageButton buttonShare,
      @NonNull final ImageButton buttonStore, @NonNull final ImageButton buttonUninstall,
      @NonNull final ImageView imageIcon, @NonNull final TextView installSourceName,
      @NonNull final RecyclerView recyclerView, @NonNull final View separatorBottom,
      @NonNull final View separatorTop, @NonNull final TextView subtitle,
      @NonNull final TextView title) {
    this.rootView = rootView;
    this.buttonBeta = buttonBeta;
    this.buttonCopy = buttonCopy;
    this.buttonInfo = buttonInfo;
    this.buttonLaunch = buttonLaunch;
    this.buttonLaunchAlt = buttonLaunchAlt;
    this.buttonShare = buttonShare;
    this.buttonStore = buttonStore;
    this.buttonUninstall = buttonUninstall;
    this.imageIcon = imageIcon;
    this.installSourceName = installSourceName;
    this.recyclerView = recyclerView;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout parameters and bind
    // gets this layout's root. addView attaches the root afterwards when requested, and it needs a
    // non-null parent then.
    final View root = inflater.inflate(R.layout.fragment_app_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppDetailBinding bind(@NonNull final View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out leaves id on the failing lookup.
    // For example, if subtitle is absent after the thirteen earlier views were found, id is
    // R.id.subtitle and the message names it.
    missingId: {
      id = R.id.button_beta;
      final ImageButton buttonBeta = ViewBindings.findChildViewById(rootView, id);
      if (buttonBeta == null) {
        break missingId;
      }

      id = R.id.button_copy;
      final ImageButton buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.button_info;
      final ImageButton buttonInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfo == null) {
        break missingId;
      }

      id = R.id.button_launch;
      final ImageButton buttonLaunch = ViewBindings.findChildViewById(rootView, id);
      if (buttonLaunch == null) {
        break missingId;
      }

      // The id button_launch_ fills the buttonLaunchAlt field. The two names differ, so search the
      // layout for button_launch_ when changing this view.
      id = R.id.button_launch_;
      final ImageButton buttonLaunchAlt = ViewBindings.findChildViewById(rootView, id);
      if (buttonLaunchAlt == null) {
        break missingId;
      }

      id = R.id.button_share;
      final ImageButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.button_store;
      final ImageButton buttonStore = ViewBindings.findChildViewById(rootView, id);
      if (buttonStore == null) {
        break missingId;
      }

      id = R.id.button_uninstall;
      final ImageButton buttonUninstall = ViewBindings.findChildViewById(rootView, id);
      if (buttonUninstall == null) {
        break missingId;
      }

      id = R.id.image_icon;
      // imageIcon is declared as ImageView while the buttons are ImageButton. Each result is cast
      // to its declared type, so a mismatched class at an id throws ClassCastException rather than
      // the missing-view error.
      final ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.install_source_name;
      final TextView installSourceName = ViewBindings.findChildViewById(rootView, id);
      if (installSourceName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      final View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separator_top;
      final View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.subtitle;
      final TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded; a root
      // of another type throws ClassCastException.
      return new FragmentAppDetailBinding((ConstraintLayout) rootView, buttonBeta, buttonCopy,
          buttonInfo, buttonLaunch, buttonLaunchAlt, buttonShare, buttonStore, buttonUninstall,
          imageIcon, installSourceName, recyclerView, separatorBottom, separatorTop, subtitle,
          title);
    }
    // Converts the failing id to its resource name for the message; this line is reached only
    // through a break above.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
