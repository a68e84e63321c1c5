/*
 * Binds the transaction-list layout by pairing each expected child view with a final field, and
 * wraps two included sub-layouts (listBottomLoading and shimmerView) in their own binding types.
 * inflate hands the inflated root to bind, which checks each id in order and throws, naming the
 * first id it cannot find. The root ConstraintLayout is stored twice, in rootView_ and in
 * rootView, and getRoot returns rootView_.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.core.databinding.LayoutCommonShimmerBinding;
import com.galvoro.core.databinding.LayoutSmallListLoadingBinding;
import com.galvoro.evrovik.R;

public final class FragmentMyTransactionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind puts the same object here and in rootView.
   */
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final LayoutSmallListLoadingBinding listBottomLoading;

  @NonNull
  public final LinearLayout llLastMonth;

  @NonNull
  public final LinearLayout llThisMonth;

  /**
   * Set by bind to the root itself, not to a child found by id, so it is the same object as
   * rootView_ whenever the instance comes from bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final LayoutCommonShimmerBinding shimmerView;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvThisMonth;

  public FragmentMyTransactionBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout layoutDetail,
      @NonNull LayoutSmallListLoadingBinding listBottomLoading, @NonNull LinearLayout llLastMonth,
      @NonNull LinearLayout llThisMonth, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMain, @NonNull LayoutCommonShimmerBinding shimmerView,
      @NonNull TextView tvLastMonth, @NonNull TextView tvThisMonth) {
    this.rootView_ = rootView_;
    this.layoutDetail = layoutDetail;
    this.listBottomLoading = listBottomLoading;
    this.llLastMonth = llLastMonth;
    this.llThisMonth = llThisMonth;
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.shimmerView = shimmerView;
    this.tvLastMonth = tvLastMonth;
    this.tvThisMonth = tvThisMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentMyTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_my_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTransactionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to the id just tried and breaks out, so the exception after
    // the block names that view and the lookups after it are skipped.
    missingId: {
      id = R.id.layout_detail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.list_bottom_loading;
      View listBottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (listBottomLoading == null) {
        break missingId;
      }
      // The include's root is found and null-checked first, then wrapped; only the wrapper is kept
      // in the field.
      LayoutSmallListLoadingBinding binding_listBottomLoading = LayoutSmallListLoadingBinding.bind(listBottomLoading);

      id = R.id.ll_last_month;
      LinearLayout llLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (llLastMonth == null) {
        break missingId;
      }

      id = R.id.ll_this_month;
      LinearLayout llThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (llThisMonth == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root is cast directly; a root that is
      // not a ConstraintLayout throws ClassCastException before rv_main is searched.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      LayoutCommonShimmerBinding binding_shimmerView = LayoutCommonShimmerBinding.bind(shimmerView);

      id = R.id.tv_last_month;
      TextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tv_this_month;
      TextView tvThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonth == null) {
        break missingId;
      }

      // The first ConstraintLayout argument and rootView1 are the same object, filling both
      // rootView_ and rootView.
      return new FragmentMyTransactionBinding((ConstraintLayout) rootView, layoutDetail,
          binding_listBottomLoading, llLastMonth, llThisMonth, rootView1, rvMain,
          binding_shimmerView, tvLastMonth, tvThisMonth);
    }
    // Reached only through a break above; the id that failed is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
