/*
 * Binds the list_item layout, which has the same children as grid_item plus a date text view.
 * inflate builds the tree, and bind searches for the five required children by id in the order
 * image_icon, image_status, text_date, text_name, text_size; the first absent one ends the search.
 * The root card doubles as the card field, so both refer to one view. On success every child is
 * held in a public final field, and a layout missing any of them throws at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.nextbytes.appsmanager.R;

import com.google.android.material.card.MaterialCardView;

public final class ListItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as the root view, not a separate child.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSize;

  private ListItemBinding(@NonNull final MaterialCardView rootView,
      @NonNull final MaterialCardView card, @NonNull final ImageView imageIcon,
      @NonNull final ImageView imageStatus, @NonNull final TextView textDate,
      @NonNull final TextView textName, @NonNull final TextView textSize) {
    this.rootView = rootView;
    this.card = card;
    this.imageIcon = imageIcon;
    this.imageStatus = imageStatus;
    this.textDate = textDate;
    this.textName = textName;
    this.textSize = textSize;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent may be null only while attachToParent is false; otherwise addView is called on it.
    final View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull final View rootView) {
    // id tracks the id under search, so breaking out leaves it on the id that was missing.
    int id;
    missingId: {
      // Casting the root itself, not looking up a child, makes card and rootView one object; a
      // root that isn't a card throws ClassCastException.
      final MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.image_icon;
      final ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_status;
      final ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      // text_date is the one child that GridItemBinding does not look for.
      id = R.id.text_date;
      final TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_name;
      final TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_size;
      final TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      return new ListItemBinding((MaterialCardView) rootView, card, imageIcon, imageStatus,
          textDate, textName, textSize);
    }
    // getResourceName turns the numeric id into a readable package:type/name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
