/*
 * Binds the views of the fragment_consult_fee layout to typed final fields, so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind can also be called directly on a tree that was inflated elsewhere. bind looks up
 * each required child by id in a fixed order and passes the results to the constructor. A binding
 * is returned only when every lookup succeeded. The first absent id aborts bind with a
 * NullPointerException that names that id. Instances hold nothing beyond these final view
 * references.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.custom.WidgetTwoColumnString;

public final class FragmentConsultFeeBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout, and the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id iv_gst_info. Fields for snake_case ids are camel-cased, while ids such as
   * llFixFee or tvCoupon already match their field names.
   */
  @NonNull
  public final ImageView ivGstInfo;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final LinearLayout llAdminFee;

  @NonNull
  public final LinearLayout llFixFee;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llTotalDetail;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This and the other WidgetTwoColumnString fields need views of that class (or a subclass) under
   * their ids. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WidgetTwoColumnString tvAdminFee;

  @NonNull
  public final TextView tvAllTotal;

  @NonNull
  public final TextView tvAllTotalTitle;

  @NonNull
  public final WidgetTwoColumnString tvCoupon;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final WidgetTwoColumnString tvDiscount;

  @NonNull
  public final WidgetTwoColumnString tvFixFeeSurcharge;

  @NonNull
  public final WidgetTwoColumnString tvInitialFee;

  @NonNull
  public final WidgetTwoColumnString tvNormalSurcharge;

  @NonNull
  public final WidgetTwoColumnString tvPracticeCost;

  @NonNull
  public final WidgetTwoColumnString tvPracticeCostFixedFee;

  @NonNull
  public final WidgetTwoColumnString tvPriorityQueue;

  @NonNull
  public final WidgetTwoColumnString tvPriorityQueueFixedFee;

  @NonNull
  public final WidgetTwoColumnString tvSubTotal;

  @NonNull
  public final WidgetTwoColumnString tvSubsequentMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WidgetTwoColumnString tvTotalFee;

  @NonNull
  public final WidgetTwoColumnString tvUsePoint;

  @NonNull
  public final WidgetTwoColumnString tvVideoCallMinute;

  /**
   * Only stores references and checks nothing, so callers who use it directly must supply real
   * views themselves. All arguments are positional, and fifteen share the WidgetTwoColumnString
   * type. Swapping two of them compiles and silently binds the wrong rows.
   */
  public FragmentConsultFeeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGstInfo,
      @NonNull LinearLayout layoutTotal, @NonNull LinearLayout llAdminFee,
      @NonNull LinearLayout llFixFee, @NonNull LinearLayout llNormal,
      @NonNull LinearLayout llTotalDetail, @NonNull Toolbar toolbar,
      @NonNull WidgetTwoColumnString tvAdminFee, @NonNull TextView tvAllTotal,
      @NonNull TextView tvAllTotalTitle, @NonNull WidgetTwoColumnString tvCoupon,
      @NonNull TextView tvCurrency, @NonNull WidgetTwoColumnString tvDiscount,
      @NonNull WidgetTwoColumnString tvFixFeeSurcharge,
      @NonNull WidgetTwoColumnString tvInitialFee,
      @NonNull WidgetTwoColumnString tvNormalSurcharge,
      @NonNull WidgetTwoColumnString tvPracticeCost,
      @NonNull WidgetTwoColumnString tvPracticeCostFixedFee,
      @NonNull WidgetTwoColumnString tvPriorityQueue,
      @NonNull WidgetTwoColumnString tvPriorityQueueFixedFee,
      @NonNull WidgetTwoColumnString tvSubTotal,
      @NonNull WidgetTwoColumnString tvSubsequentMsg, @NonNull TextView tvTitle,
      @NonNull WidgetTwoColumnString tvTotalFee, @NonNull WidgetTwoColumnString tvUsePoint,
      @NonNull WidgetTwoColumnString tvVideoCallMinute) {
    this.rootView = rootView;
    this.ivGstInfo = ivGstInfo;
    this.layoutTotal = layoutTotal;
    this.llAdminFee = llAdminFee;
    this.llFixFee = llFixFee;
    this.llNormal = llNormal;
    this.llTotalDetail = llTotalDetail;
    this.toolbar = toolbar;
    this.tvAdminFee = tvAdminFee;
    this.tvAllTotal = tvAllTotal;
    this.tvAllTotalTitle = tvAllTotalTitle;
    this.tvCoupon = tvCoupon;
    this.tvCurrency = tvCurrency;
    this.tvDiscount = tvDiscount;
    this.tvFixFeeSurcharge = tvFixFeeSurcharge;
    this.tvInitialFee = tvInitialFee;
    this.tvNormalSurcharge = tvNormalSurcharge;
    this.tvPracticeCost = tvPracticeCost;
    this.tvPracticeCostFixedFee = tvPracticeCostFixedFee;
    this.tvPriorityQueue = tvPriorityQueue;
    this.tvPriorityQueueFixedFee = tvPriorityQueueFixedFee;
    this.tvSubTotal = tvSubTotal;
    this.tvSubsequentMsg = tvSubsequentMsg;
    this.tvTitle = tvTitle;
    this.tvTotalFee = tvTotalFee;
    this.tvUsePoint = tvUsePoint;
    this.tvVideoCallMinute = tvVideoCallMinute;
  }

  /**
   * The covariant ConstraintLayout return type lets callers use the root's layout-specific API
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root's layout_* attributes then have no container to build
   * layout params from, so the caller must attach the root and supply params itself.
   */
  @NonNull
  public static FragmentConsultFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params.
    // Attaching separately below means the returned root is this layout's root view rather than
    // the parent, which is what inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_consult_fee, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing id throws while the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root. Otherwise the cast at construction
   * throws ClassCastException, but only after all lookups have succeeded.
   */
  @NonNull
  public static FragmentConsultFeeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the return, leaving id set to the view that
    // was not found. Only the first missing view is reported. For example, with both tvCoupon and
    // tv_title absent, id is R.id.tvCoupon when the block exits.
    missingId: {
      id = R.id.iv_gst_info;
      // findChildViewById searches beneath rootView. Its generic result is cast to the declared
      // variable type, so a view of the wrong class with this id fails here with
      // ClassCastException rather than breaking out.
      ImageView ivGstInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivGstInfo == null) {
        break missingId;
      }

      id = R.id.layout_total;
      LinearLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.ll_admin_fee;
      LinearLayout llAdminFee = ViewBindings.findChildViewById(rootView, id);
      if (llAdminFee == null) {
        break missingId;
      }

      id = R.id.llFixFee;
      LinearLayout llFixFee = ViewBindings.findChildViewById(rootView, id);
      if (llFixFee == null) {
        break missingId;
      }

      id = R.id.llNormal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.llTotalDetail;
      LinearLayout llTotalDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTotalDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdminFee;
      WidgetTwoColumnString tvAdminFee = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminFee == null) {
        break missingId;
      }

      id = R.id.tv_all_total;
      TextView tvAllTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTotal == null) {
        break missingId;
      }

      id = R.id.tv_all_total_title;
      TextView tvAllTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      WidgetTwoColumnString tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      WidgetTwoColumnString tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvFixFeeSurcharge;
      WidgetTwoColumnString tvFixFeeSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (tvFixFeeSurcharge == null) {
        break missingId;
      }

      id = R.id.tvInitialFee;
      WidgetTwoColumnString tvInitialFee = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialFee == null) {
        break missingId;
      }

      id = R.id.tvNormalSurcharge;
      WidgetTwoColumnString tvNormalSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalSurcharge == null) {
        break missingId;
      }

      id = R.id.tv_practice_cost;
      WidgetTwoColumnString tvPracticeCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeCost == null) {
        break missingId;
      }

      id = R.id.tv_practice_cost_fixed_fee;
      WidgetTwoColumnString tvPracticeCostFixedFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeCostFixedFee == null) {
        break missingId;
      }

      id = R.id.tvPriorityQueue;
      WidgetTwoColumnString tvPriorityQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityQueue == null) {
        break missingId;
      }

      id = R.id.tvPriorityQueueFixedFee;
      WidgetTwoColumnString tvPriorityQueueFixedFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityQueueFixedFee == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      WidgetTwoColumnString tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvSubsequentMsg;
      WidgetTwoColumnString tvSubsequentMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsequentMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalFee;
      WidgetTwoColumnString tvTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFee == null) {
        break missingId;
      }

      id = R.id.tvUsePoint;
      WidgetTwoColumnString tvUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePoint == null) {
        break missingId;
      }

      id = R.id.tvVideoCallMinute;
      WidgetTwoColumnString tvVideoCallMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCallMinute == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null views.
      return new FragmentConsultFeeBinding((ConstraintLayout) rootView, ivGstInfo, layoutTotal,
          llAdminFee, llFixFee, llNormal, llTotalDetail, toolbar, tvAdminFee, tvAllTotal,
          tvAllTotalTitle, tvCoupon, tvCurrency, tvDiscount, tvFixFeeSurcharge, tvInitialFee,
          tvNormalSurcharge, tvPracticeCost, tvPracticeCostFixedFee, tvPriorityQueue,
          tvPriorityQueueFixedFee, tvSubTotal, tvSubsequentMsg, tvTitle, tvTotalFee, tvUsePoint,
          tvVideoCallMinute);
    }
    // Converts the numeric id to its package:type/entry name for the message, for example the form
    // ending in :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads surface this same exception, since they end by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
