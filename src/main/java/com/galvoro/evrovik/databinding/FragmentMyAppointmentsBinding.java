/*
 * Binds the fragment_my_appointments layout, whose LinearLayout root holds two Buttons, a
 * ConstraintLayout Group for an empty state, a RecyclerView, an AppSwipeRefreshLayout, a Toolbar
 * and an included shimmer layout. bind walks the seven ids in order, wraps the included layout's
 * root in its own LayoutCommonShimmerBinding, and returns a holder only when every lookup
 * succeeded; otherwise it throws naming the first missing id.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.core.databinding.LayoutCommonShimmerBinding;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.widget.AppSwipeRefreshLayout;

public final class FragmentMyAppointmentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnFindAProvider;

  @NonNull
  public final Button btnNewClinicVisit;

  /**
   * A Group has no children of its own; it applies visibility and similar changes to the views it
   * references, so toggling it shows or hides the empty state as a unit.
   */
  @NonNull
  public final Group groupEmptyState;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * Holds a nested binding for the included shimmer layout instead of the included view itself.
   */
  @NonNull
  public final LayoutCommonShimmerBinding shimmerLayout;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolBar;

  public FragmentMyAppointmentsBinding(@NonNull LinearLayout rootView, @NonNull Button btnFindAProvider, @NonNull Button btnNewClinicVisit, @NonNull Group groupEmptyState, @NonNull RecyclerView rvMain, @NonNull LayoutCommonShimmerBinding shimmerLayout, @NonNull AppSwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnFindAProvider = btnFindAProvider;
    this.btnNewClinicVisit = btnNewClinicVisit;
    this.groupEmptyState = groupEmptyState;
    this.rvMain = rvMain;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAppointmentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_find_aprovider;
      Button btnFindAProvider = ViewBindings.findChildViewById(rootView, id);
      if (btnFindAProvider == null) {
        break missingId;
      }

      id = R.id.btn_new_clinic_visit;
      Button btnNewClinicVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnNewClinicVisit == null) {
        break missingId;
      }

      id = R.id.group_empty_state;
      Group groupEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyState == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // The include is first found as a plain View by its shimmer_layout id and only then passed
      // to LayoutCommonShimmerBinding.bind, so a missing include is reported through this method's
      // own error path.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Done before the remaining lookups, so the nested binding is created even if a later id
      // such as swipe_refresh then turns out to be missing and the method throws.
      LayoutCommonShimmerBinding binding_shimmerLayout = LayoutCommonShimmerBinding.bind(shimmerLayout);

      id = R.id.swipe_refresh;
      AppSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Passes the nested binding, not the shimmer view, into the constructor.
      return new FragmentMyAppointmentsBinding((LinearLayout) rootView, btnFindAProvider, btnNewClinicVisit, groupEmptyState, rvMain, binding_shimmerLayout, swipeRefresh, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
