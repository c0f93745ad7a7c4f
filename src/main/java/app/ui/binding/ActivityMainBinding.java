/*
 * Holds typed references to the views of the activity_main layout, so callers reach them as fields
 * instead of looking them up. Both inflate overloads build the layout and hand its root to bind.
 * bind finds each required view in turn and stops at the first one that is absent, throwing with
 * that view's resource name. The root must be a CoordinatorLayout and is exposed both through
 * getRoot and through the coordinatorLayout field. Every field is set once in the private
 * constructor and is final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.nextbytes.appsmanager.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMainBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ChipGroup appsFilterChipGroup;

  @NonNull
  public final LinearLayout appsListLayout;

  @NonNull
  public final HorizontalScrollView backdropLayout;

  @NonNull
  public final Chip chipFilterAll;

  @NonNull
  public final Chip chipFilterDebuggable;

  @NonNull
  public final Chip chipFilterInstalled;

  @NonNull
  public final Chip chipFilterStopped;

  @NonNull
  public final Chip chipFilterSystem;

  @NonNull
  public final Chip chipFilterTestOnly;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FloatingActionButton fabClear;

  @NonNull
  public final ExtendedFloatingActionButton fabDelete;

  @NonNull
  public final FloatingActionButton fabTop;

  /**
   * Not a child view: bind sets this field to the root itself, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView storageView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, and only after every view has been found.
   */
  private ActivityMainBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppBarLayout appBar, @NonNull final ChipGroup appsFilterChipGroup,
      @NonNull final LinearLayout appsListLayout,
      @NonNull final HorizontalScrollView backdropLayout, @NonNull final Chip chipFilterAll,
      @NonNull final Chip chipFilterDebuggable, @NonNull final Chip chipFilterInstalled,
      @NonNull final Chip chipFilterStopped, @NonNull final Chip chipFilterSystem,
      @NonNull final Chip chipFilterTestOnly, @NonNull final LinearLayout contentView,
      @NonNull final LinearLayout emptyLayout, @NonNull final TextView emptyText,
      @NonNull final FloatingActionButton fabClear,
      @NonNull final ExtendedFloatingActionButton fabDelete,
      @NonNull final FloatingActionButton fabTop,
      @NonNull final CoordinatorLayout coordinatorLayout, @NonNull final ProgressBar progressBar,
      @NonNull final LinearLayout progressLayout, @NonNull final RecyclerView recyclerView,
      @NonNull final TextView storageView, @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appsFilterChipGroup = appsFilterChipGroup;
    this.appsListLayout = appsListLayout;
    this.backdropLayout = backdropLayout;
    this.chipFilterAll = chipFilterAll;
    this.chipFilterDebuggable = chipFilterDebuggable;
    this.chipFilterInstalled = chipFilterInstalled;
    this.chipFilterStopped = chipFilterStopped;
    this.chipFilterSystem = chipFilterSystem;
    this.chipFilterTestOnly = chipFilterTestOnly;
    this.contentView = contentView;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.fabClear = fabClear;
    this.fabDelete = fabDelete;
    this.fabTop = fabTop;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.storageView = storageView;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is always inflated unattached, so bind receives the layout root itself and not
    // the parent. Attaching, when requested, happens afterwards through addView, which needs a
    // non-null parent.
    final View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull final View rootView) {
    int id;
    // Labeled block: each lookup sets id before searching, so a break leaves id naming the view
    // that was not found, and control falls to the throw below. For example, if fab_delete is
    // absent, id is R.id.fab_delete at the break, and the message gives that resource name.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the root's descendants, not the root view itself, and returns
      // null when no view has this id.
      final AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.apps_filter_chip_group;
      final ChipGroup appsFilterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (appsFilterChipGroup == null) {
        break missingId;
      }

      id = R.id.apps_list_layout;
      final LinearLayout appsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (appsListLayout == null) {
        break missingId;
      }

      id = R.id.backdrop_layout;
      final HorizontalScrollView backdropLayout = ViewBindings.findChildViewById(rootView, id);
      if (backdropLayout == null) {
        break missingId;
      }

      // Each of the six filter chips is required; removing any one of them from the layout makes
      // bind throw with that chip's name.
      id = R.id.chip_filter_all;
      final Chip chipFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterAll == null) {
        break missingId;
      }

      id = R.id.chip_filter_debuggable;
      final Chip chipFilterDebuggable = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterDebuggable == null) {
        break missingId;
      }

      id = R.id.chip_filter_installed;
      final Chip chipFilterInstalled = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterInstalled == null) {
        break missingId;
      }

      id = R.id.chip_filter_stopped;
      final Chip chipFilterStopped = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterStopped == null) {
        break missingId;
      }

      id = R.id.chip_filter_system;
      final Chip chipFilterSystem = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterSystem == null) {
        break missingId;
      }

      id = R.id.chip_filter_test_only;
      final Chip chipFilterTestOnly = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterTestOnly == null) {
        break missingId;
      }

      id = R.id.contentView;
      final LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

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

      id = R.id.fab_clear;
      final FloatingActionButton fabClear = ViewBindings.findChildViewById(rootView, id);
      if (fabClear == null) {
        break missingId;
      }

      id = R.id.fab_delete;
      // The result is cast to the declared type on assignment, so a view of another class at this
      // id throws ClassCastException rather than being reported as missing.
      final ExtendedFloatingActionButton fabDelete = ViewBindings.findChildViewById(rootView, id);
      if (fabDelete == null) {
        break missingId;
      }

      id = R.id.fab_top;
      final FloatingActionButton fabTop = ViewBindings.findChildViewById(rootView, id);
      if (fabTop == null) {
        break missingId;
      }

      // The root doubles as this field. The cast runs only after the lookups above succeed, and a
      // root of another type throws ClassCastException instead of reaching the missing-id path.
      final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      final LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.storageView;
      final TextView storageView = ViewBindings.findChildViewById(rootView, id);
      if (storageView == null) {
        break missingId;
      }

      // The toolbar is the last lookup, so its absence is reported only if every earlier view
      // exists.
      id = R.id.toolbar;
      final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast again for the rootView
      // argument.
      return new ActivityMainBinding((CoordinatorLayout) rootView, appBar, appsFilterChipGroup,
          appsListLayout, backdropLayout, chipFilterAll, chipFilterDebuggable, chipFilterInstalled,
          chipFilterStopped, chipFilterSystem, chipFilterTestOnly, contentView, emptyLayout,
          emptyText, fabClear, fabDelete, fabTop, coordinatorLayout, progressBar, progressLayout,
          recyclerView, storageView, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws if the id is not a known resource.
    final String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with that name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
