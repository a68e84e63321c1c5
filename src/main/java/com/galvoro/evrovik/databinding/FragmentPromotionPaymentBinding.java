/*
 * Holds typed references to the views of the promotion payment layout, so callers can reach them
 * without repeated lookups. A caller creates the binding through an inflate method, which passes
 * the new root to bind. bind looks up each required child by id in a fixed order and binds the
 * nested payment-method layout through that layout's own binding class. It builds the instance
 * only after every lookup succeeds. The first id that cannot be found stops the work and throws a
 * NullPointerException naming that resource, so a partly filled binding is never returned.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

/**
 * Implements ViewBinding, so code that knows only the interface can still get the root through
 * getRoot; every field is final and keeps pointing at the same views for the life of the object.
 */
public final class FragmentPromotionPaymentBinding implements ViewBinding {
  /**
   * The outermost view of the layout: the same object that was passed to bind, cast to
   * ConstraintLayout, and the one that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRequest;

  @NonNull
  public final LinearLayout groupBottom;

  @NonNull
  public final LinearLayout groupCouponApplied;

  @NonNull
  public final LinearLayout groupFlatFee;

  @NonNull
  public final LinearLayout groupInitialFee;

  @NonNull
  public final ConstraintLayout groupPaymentTitle;

  @NonNull
  public final LinearLayout groupPointsApplied;

  @NonNull
  public final ConstraintLayout groupPriority;

  @NonNull
  public final LinearLayout groupSubFee;

  @NonNull
  public final LinearLayout groupSurchargeFee;

  @NonNull
  public final LinearLayout groupVideoFee;

  @NonNull
  public final ImageView ivFlatFeeInfo;

  @NonNull
  public final ImageView ivInitialFeeInfo;

  @NonNull
  public final ImageView ivSurchargeFeeInfo;

  /**
   * A ComposeView host for Compose content; bind only finds it and puts no content into it.
   */
  @NonNull
  public final ComposeView layoutCoupon;

  /**
   * Holds the binding object of the included layout rather than a view, so the included layout's
   * children are reached through this object and not through fields of this class.
   */
  @NonNull
  public final FragmentSelectPaymentMethodBinding layoutSelectPayment;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sectionFee;

  @NonNull
  public final LinearLayout sectionPayment;

  /**
   * Like layoutCoupon, a ComposeView that bind locates but leaves empty.
   */
  @NonNull
  public final ComposeView sectionPoints;

  @NonNull
  public final SwitchCompat swPriority;

  /**
   * Uses the appcompat Toolbar type, so the layout must declare that class under tool_bar or the
   * assignment in bind fails.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvConsultation;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvFeeDes;

  @NonNull
  public final TextView tvFlatFee;

  @NonNull
  public final TextView tvGstIncluded;

  @NonNull
  public final TextView tvHintPriorityQueue;

  @NonNull
  public final TextView tvInitialFee;

  @NonNull
  public final TextView tvPaymentRequired;

  @NonNull
  public final TextView tvPointAmount;

  @NonNull
  public final TextView tvPriorityFee;

  @NonNull
  public final TextView tvSubMesFee;

  @NonNull
  public final TextView tvSurchargeFee;

  @NonNull
  public final TextView tvTermCondition;

  @NonNull
  public final TextView tvVideoMinFee;

  /**
   * Only stores each argument and does no lookups or null checks of its own; bind is the path that
   * ensures every argument comes from the same inflated tree.
   */
  public FragmentPromotionPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRequest, @NonNull LinearLayout groupBottom,
      @NonNull LinearLayout groupCouponApplied, @NonNull LinearLayout groupFlatFee,
      @NonNull LinearLayout groupInitialFee, @NonNull ConstraintLayout groupPaymentTitle,
      @NonNull LinearLayout groupPointsApplied, @NonNull ConstraintLayout groupPriority,
      @NonNull LinearLayout groupSubFee, @NonNull LinearLayout groupSurchargeFee,
      @NonNull LinearLayout groupVideoFee, @NonNull ImageView ivFlatFeeInfo,
      @NonNull ImageView ivInitialFeeInfo, @NonNull ImageView ivSurchargeFeeInfo,
      @NonNull ComposeView layoutCoupon,
      @NonNull FragmentSelectPaymentMethodBinding layoutSelectPayment,
      @NonNull ScrollView scrollView, @NonNull LinearLayout sectionFee,
      @NonNull LinearLayout sectionPayment, @NonNull ComposeView sectionPoints,
      @NonNull SwitchCompat swPriority, @NonNull Toolbar toolBar, @NonNull TextView tvConsultation,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponValue, @NonNull TextView tvCurrency,
      @NonNull TextView tvFeeDes, @NonNull TextView tvFlatFee, @NonNull TextView tvGstIncluded,
      @NonNull TextView tvHintPriorityQueue, @NonNull TextView tvInitialFee,
      @NonNull TextView tvPaymentRequired, @NonNull TextView tvPointAmount,
      @NonNull TextView tvPriorityFee, @NonNull TextView tvSubMesFee,
      @NonNull TextView tvSurchargeFee, @NonNull TextView tvTermCondition,
      @NonNull TextView tvVideoMinFee) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.groupBottom = groupBottom;
    this.groupCouponApplied = groupCouponApplied;
    this.groupFlatFee = groupFlatFee;
    this.groupInitialFee = groupInitialFee;
    this.groupPaymentTitle = groupPaymentTitle;
    this.groupPointsApplied = groupPointsApplied;
    this.groupPriority = groupPriority;
    this.groupSubFee = groupSubFee;
    this.groupSurchargeFee = groupSurchargeFee;
    this.groupVideoFee = groupVideoFee;
    this.ivFlatFeeInfo = ivFlatFeeInfo;
    this.ivInitialFeeInfo = ivInitialFeeInfo;
    this.ivSurchargeFeeInfo = ivSurchargeFeeInfo;
    this.layoutCoupon = layoutCoupon;
    this.layoutSelectPayment = layoutSelectPayment;
    this.scrollView = scrollView;
    this.sectionFee = sectionFee;
    this.sectionPayment = sectionPayment;
    this.sectionPoints = sectionPoints;
    this.swPriority = swPriority;
    this.toolBar = toolBar;
    this.tvConsultation = tvConsultation;
    this.tvCouponName = tvCouponName;
    this.tvCouponValue = tvCouponValue;
    this.tvCurrency = tvCurrency;
    this.tvFeeDes = tvFeeDes;
    this.tvFlatFee = tvFlatFee;
    this.tvGstIncluded = tvGstIncluded;
    this.tvHintPriorityQueue = tvHintPriorityQueue;
    this.tvInitialFee = tvInitialFee;
    this.tvPaymentRequired = tvPaymentRequired;
    this.tvPointAmount = tvPointAmount;
    this.tvPriorityFee = tvPriorityFee;
    this.tvSubMesFee = tvSubMesFee;
    this.tvSurchargeFee = tvSurchargeFee;
    this.tvTermCondition = tvTermCondition;
    this.tvVideoMinFee = tvVideoMinFee;
  }

  /**
   * Returns the ConstraintLayout stored at construction, a narrower type than the interface's
   * View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached hierarchy: with a null parent and false, the root gets no layout params from
   * a parent and is not added to any view.
   */
  @NonNull
  public static FragmentPromotionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false because LayoutInflater would otherwise return the
    // parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_promotion_payment, parent, false);
    // parent must be non-null whenever attachToParent is true; with a null parent this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id lookups then run on the freshly inflated tree.
    return bind(root);
  }

  /**
   * Checks every required child before it constructs anything. Each failed lookup leaves the
   * labeled block through break missingId, which skips the return and falls through to the shared
   * throw with id still naming the failed view.
   */
  @NonNull
  public static FragmentPromotionPaymentBinding bind(@NonNull View rootView) {
    // id is set again before each lookup, so after a break it holds exactly the id that came back
    // null.
    int id;
    missingId: {
      id = R.id.btn_request;
      // findChildViewById searches below rootView, and the result is cast to the variable's type
      // at the assignment. If the layout puts another widget class under this id, the result is a
      // ClassCastException here instead of the missing-id path.
      TextView btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      LinearLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      // For example, if group_coupon_applied is absent, btnRequest and groupBottom are found, this
      // third lookup returns null, and the break leaves id equal to R.id.group_coupon_applied for
      // the message.
      id = R.id.group_coupon_applied;
      LinearLayout groupCouponApplied = ViewBindings.findChildViewById(rootView, id);
      if (groupCouponApplied == null) {
        break missingId;
      }

      id = R.id.group_flat_fee;
      LinearLayout groupFlatFee = ViewBindings.findChildViewById(rootView, id);
      if (groupFlatFee == null) {
        break missingId;
      }

      id = R.id.group_initial_fee;
      LinearLayout groupInitialFee = ViewBindings.findChildViewById(rootView, id);
      if (groupInitialFee == null) {
        break missingId;
      }

      id = R.id.group_payment_title;
      ConstraintLayout groupPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupPaymentTitle == null) {
        break missingId;
      }

      id = R.id.group_points_applied;
      LinearLayout groupPointsApplied = ViewBindings.findChildViewById(rootView, id);
      if (groupPointsApplied == null) {
        break missingId;
      }

      id = R.id.group_priority;
      ConstraintLayout groupPriority = ViewBindings.findChildViewById(rootView, id);
      if (groupPriority == null) {
        break missingId;
      }

      id = R.id.group_sub_fee;
      LinearLayout groupSubFee = ViewBindings.findChildViewById(rootView, id);
      if (groupSubFee == null) {
        break missingId;
      }

      id = R.id.group_surcharge_fee;
      LinearLayout groupSurchargeFee = ViewBindings.findChildViewById(rootView, id);
      if (groupSurchargeFee == null) {
        break missingId;
      }

      id = R.id.group_video_fee;
      LinearLayout groupVideoFee = ViewBindings.findChildViewById(rootView, id);
      if (groupVideoFee == null) {
        break missingId;
      }

      id = R.id.iv_flat_fee_info;
      ImageView ivFlatFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlatFeeInfo == null) {
        break missingId;
      }

      id = R.id.iv_initial_fee_info;
      ImageView ivInitialFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInitialFeeInfo == null) {
        break missingId;
      }

      id = R.id.iv_surcharge_fee_info;
      ImageView ivSurchargeFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSurchargeFeeInfo == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it; the name here must match the id
      // exactly as the layout declares it.
      id = R.id.layoutCoupon;
      ComposeView layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_select_payment;
      // Found as a plain View because the field stores a binding object; this null check covers
      // only the root of the include.
      View layoutSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPayment == null) {
        break missingId;
      }
      // Converts the include into its own binding right away, so it is built even when a later
      // lookup fails; in that case it is simply dropped along with the throw.
      FragmentSelectPaymentMethodBinding binding_layoutSelectPayment = FragmentSelectPaymentMethodBinding.bind(layoutSelectPayment);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section_fee;
      LinearLayout sectionFee = ViewBindings.findChildViewById(rootView, id);
      if (sectionFee == null) {
        break missingId;
      }

      id = R.id.section_payment;
      LinearLayout sectionPayment = ViewBindings.findChildViewById(rootView, id);
      if (sectionPayment == null) {
        break missingId;
      }

      id = R.id.section_points;
      ComposeView sectionPoints = ViewBindings.findChildViewById(rootView, id);
      if (sectionPoints == null) {
        break missingId;
      }

      id = R.id.sw_priority;
      // Typed as the appcompat SwitchCompat, so a plain platform Switch under sw_priority would
      // fail the assignment.
      SwitchCompat swPriority = ViewBindings.findChildViewById(rootView, id);
      if (swPriority == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_consultation;
      TextView tvConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultation == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value;
      TextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_fee_des;
      TextView tvFeeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeDes == null) {
        break missingId;
      }

      id = R.id.tv_flat_fee;
      TextView tvFlatFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFlatFee == null) {
        break missingId;
      }

      id = R.id.tv_gst_included;
      TextView tvGstIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvGstIncluded == null) {
        break missingId;
      }

      id = R.id.tv_hint_priority_queue;
      TextView tvHintPriorityQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvHintPriorityQueue == null) {
        break missingId;
      }

      id = R.id.tv_initial_fee;
      TextView tvInitialFee = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialFee == null) {
        break missingId;
      }

      id = R.id.tv_payment_required;
      TextView tvPaymentRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentRequired == null) {
        break missingId;
      }

      id = R.id.tv_point_amount;
      TextView tvPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAmount == null) {
        break missingId;
      }

      id = R.id.tv_priority_fee;
      TextView tvPriorityFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityFee == null) {
        break missingId;
      }

      id = R.id.tv_sub_mes_fee;
      TextView tvSubMesFee = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMesFee == null) {
        break missingId;
      }

      id = R.id.tv_surcharge_fee;
      TextView tvSurchargeFee = ViewBindings.findChildViewById(rootView, id);
      if (tvSurchargeFee == null) {
        break missingId;
      }

      id = R.id.tv_term_condition;
      TextView tvTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermCondition == null) {
        break missingId;
      }

      id = R.id.tv_video_min_fee;
      TextView tvVideoMinFee = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMinFee == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The arguments must follow the constructor's
      // parameter order, and the cast assumes the layout's root is a ConstraintLayout; any other
      // root type throws ClassCastException here.
      return new FragmentPromotionPaymentBinding((ConstraintLayout) rootView, btnRequest,
          groupBottom, groupCouponApplied, groupFlatFee, groupInitialFee, groupPaymentTitle,
          groupPointsApplied, groupPriority, groupSubFee, groupSurchargeFee, groupVideoFee,
          ivFlatFeeInfo, ivInitialFeeInfo, ivSurchargeFeeInfo, layoutCoupon,
          binding_layoutSelectPayment, scrollView, sectionFee, sectionPayment, sectionPoints,
          swPriority, toolBar, tvConsultation, tvCouponName, tvCouponValue, tvCurrency, tvFeeDes,
          tvFlatFee, tvGstIncluded, tvHintPriorityQueue, tvInitialFee, tvPaymentRequired,
          tvPointAmount, tvPriorityFee, tvSubMesFee, tvSurchargeFee, tvTermCondition,
          tvVideoMinFee);
    }
    // Turns the numeric id into its full resource name for the message, such as
    // "com.galvoro.evrovik:id/tv_currency" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a binding with unset fields and do
    // not need to null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
