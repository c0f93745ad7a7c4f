/*
 * Holds typed references to the views of the activity_history layout. inflate builds the layout
 * and passes its root to bind, which looks up the single required child and throws if it is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import app.nextbytes.appsmanager.R;

public final class ActivityHistoryBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout mainContent;

  private ActivityHistoryBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final FrameLayout mainContent) {
    this.rootView = rootView;
    this.mainContent = mainContent;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is inflated without attaching so that bind sees its own root. When attachToParent
    // is true, the parent must be non-null, because addView is called on it.
    final View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.main_content;
      final FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      return new ActivityHistoryBinding((CoordinatorLayout) rootView, mainContent);
    }
    // id still holds the lookup that failed, so the message names the missing view's resource.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
