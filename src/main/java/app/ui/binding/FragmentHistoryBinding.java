/*
 * Holds typed references to the views of the fragment_history layout. inflate builds the layout
 * unattached and passes its root to bind. bind casts the root to CoordinatorLayout and then looks
 * up four required children, throwing with the name of the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.nextbytes.appsmanager.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentHistoryBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the root; bind fills it from the cast, not from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentHistoryBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final CoordinatorLayout coordinatorLayout,
      @NonNull final LinearLayout emptyLayout, @NonNull final TextView emptyText,
      @NonNull final RecyclerView recyclerView, @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Unattached inflation makes the layout root what bind receives; attachToParent true requires
    // a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it on the missing view. For example, with no
    // toolbar, id is R.id.toolbar when the throw runs.
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // child is looked up.
      final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.emptyLayout;
      final LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_text;
      final TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as the coordinatorLayout
      // field.
      return new FragmentHistoryBinding((CoordinatorLayout) rootView, coordinatorLayout,
          emptyLayout, emptyText, recyclerView, toolbar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
