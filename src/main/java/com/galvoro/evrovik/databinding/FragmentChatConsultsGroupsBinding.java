/*
 * Keeps direct references to the views of the chat consults groups layout so callers skip repeated
 * id lookups. Both inflate overloads end in bind, which resolves each child by id in a fixed order
 * and either returns a fully filled instance or throws NullPointerException naming the id it could
 * not find. All fields are final and set once in the constructor.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.core.databinding.LayoutCommonShimmerBinding;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.widget.AppSwipeRefreshLayout;

public final class FragmentChatConsultsGroupsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same inflated ConstraintLayout here and in rootView, so
   * both fields always refer to one object.
   */
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final TextView btnNewConsult;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * Holds a LayoutCommonShimmerBinding built from the child under shimmer_layout rather than that
   * child view itself.
   */
  @NonNull
  public final LayoutCommonShimmerBinding shimmerLayout;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  public FragmentChatConsultsGroupsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView btnNewConsult, @NonNull RelativeLayout layoutEmpty,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvMain,
      @NonNull LayoutCommonShimmerBinding shimmerLayout,
      @NonNull AppSwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolBar,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.btnNewConsult = btnNewConsult;
    this.layoutEmpty = layoutEmpty;
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentChatConsultsGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatConsultsGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout parameters for that
    // parent without adding the view; adding happens below only on request.
    View root = inflater.inflate(R.layout.fragment_chat_consults_groups, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatConsultsGroupsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_new_consult;
      // The assignment to a TextView casts the found view, so a view of another type under this id
      // throws ClassCastException here instead of the missing-view error.
      TextView btnNewConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnNewConsult == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // The root is the searched view, not a child, so it is cast rather than looked up; a root
      // that is not a ConstraintLayout throws ClassCastException once the two lookups above have
      // passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor: the cast rootView fills rootView_ and root
      // fills rootView.
      return new FragmentChatConsultsGroupsBinding((ConstraintLayout) rootView, btnNewConsult,
          layoutEmpty, root, rvMain, binding_shimmerLayout, swipeRefresh, toolBar, tvTitle);
    }
    // id still holds the lookup that failed, so the message carries the full resource name, e.g.
    // "com.galvoro.evrovik:id/rv_main".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
