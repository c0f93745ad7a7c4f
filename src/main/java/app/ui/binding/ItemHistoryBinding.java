/*
 * Binds the item_history layout, a LinearLayout root holding two text views (date and name) and
 * two material buttons (open and remove). inflate creates the tree, and bind looks up each child
 * by id in that order, stopping at the first one that is absent. The resource name of that id then
 * goes into a NullPointerException. On success, all four views are kept in public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.nextbytes.appsmanager.R;

import com.google.android.material.button.MaterialButton;

public final class ItemHistoryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final MaterialButton openButton;

  @NonNull
  public final MaterialButton removeButton;

  private ItemHistoryBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView dateText, @NonNull final TextView nameText,
      @NonNull final MaterialButton openButton, @NonNull final MaterialButton removeButton) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.nameText = nameText;
    this.openButton = openButton;
    this.removeButton = removeButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means that a true
    // attachToParent needs a non-null parent.
    final View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull final View rootView) {
    // id is updated before every lookup so that the failure branch can report which id was not
    // found.
    int id;
    missingId: {
      id = R.id.date_text;
      final TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.name_text;
      final TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.open_button;
      final MaterialButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.remove_button;
      final MaterialButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The root is cast without a check here, so a root that isn't a LinearLayout throws
      // ClassCastException even when all four children were found.
      return new ItemHistoryBinding((LinearLayout) rootView, dateText, nameText, openButton,
          removeButton);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
