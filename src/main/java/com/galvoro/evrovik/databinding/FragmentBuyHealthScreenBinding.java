/*
 * Turns one inflated layout into a typed holder of thirty-two views plus the root: inflate builds
 * the tree, bind finds each view by id under the root, and the constructor stores them in final
 * fields. Control from either inflate overload ends in bind, which returns an instance only after
 * every lookup succeeds and otherwise throws a NullPointerException naming the first missing id in
 * lookup order. The view with id layout_select_payment is stored as a
 * FragmentSelectPaymentMethodBinding rather than a raw view, and two ComposeView hosts are kept
 * for callers to fill. Field order, constructor parameters and the argument list at the end of
 * bind must stay aligned, since the constructor takes everything by position.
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
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

/**
 * All fields are final and public, so callers read views directly; there is no way to swap a view
 * after construction.
 */
public final class FragmentBuyHealthScreenBinding implements ViewBinding {
  /**
   * Top of the tree given to bind; it must be a ConstraintLayout or the cast at the end of bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPurchase;

  @NonNull
  public final LinearLayout groupCalPrice;

  @NonNull
  public final LinearLayout groupPatientAddress;

  @NonNull
  public final LinearLayout groupPointsApplied;

  /**
   * Typed as SimpleDraweeView, so if the layout used another view class for this id, the
   * assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivProduct;

  @NonNull
  public final ImageView ivTotalPrice;

  /**
   * One of two ComposeView hosts, with sectionPoints; this class never sets their content.
   */
  @NonNull
  public final ComposeView layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutPayment;

  /**
   * Nested binding over the included section, built in bind from the view with id
   * layout_select_payment.
   */
  @NonNull
  public final FragmentSelectPaymentMethodBinding layoutSelectPayment;

  @NonNull
  public final ConstraintLayout layoutTotal;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ComposeView sectionPoints;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvOrderLabel;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPatientAddress;

  @NonNull
  public final TextView tvPatientEmail;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientPhone;

  @NonNull
  public final TextView tvPaymentLabel;

  @NonNull
  public final TextView tvPaymentRequired;

  @NonNull
  public final TextView tvPointAmount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvShippingFee;

  @NonNull
  public final TextView tvShippingFeeLabel;

  @NonNull
  public final TextView tvSubPrice;

  @NonNull
  public final TextView tvSubPriceLabel;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Assigns each argument to the field of the same name without any check; only bind guarantees
   * non-null arguments.
   */
  public FragmentBuyHealthScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPurchase, @NonNull LinearLayout groupCalPrice,
      @NonNull LinearLayout groupPatientAddress, @NonNull LinearLayout groupPointsApplied,
      @NonNull SimpleDraweeView ivProduct, @NonNull ImageView ivTotalPrice,
      @NonNull ComposeView layoutCoupon, @NonNull ConstraintLayout layoutPayment,
      @NonNull FragmentSelectPaymentMethodBinding layoutSelectPayment,
      @NonNull ConstraintLayout layoutTotal, @NonNull ScrollView scrollView,
      @NonNull ComposeView sectionPoints, @NonNull Toolbar toolbar, @NonNull TextView tvClinicName,
      @NonNull TextView tvDateTime, @NonNull TextView tvOrderLabel,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPatientAddress,
      @NonNull TextView tvPatientEmail, @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientPhone, @NonNull TextView tvPaymentLabel,
      @NonNull TextView tvPaymentRequired, @NonNull TextView tvPointAmount,
      @NonNull TextView tvProductName, @NonNull TextView tvQuantity,
      @NonNull TextView tvShippingFee, @NonNull TextView tvShippingFeeLabel,
      @NonNull TextView tvSubPrice, @NonNull TextView tvSubPriceLabel,
      @NonNull TextView tvTotalLabel, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.groupCalPrice = groupCalPrice;
    this.groupPatientAddress = groupPatientAddress;
    this.groupPointsApplied = groupPointsApplied;
    this.ivProduct = ivProduct;
    this.ivTotalPrice = ivTotalPrice;
    this.layoutCoupon = layoutCoupon;
    this.layoutPayment = layoutPayment;
    this.layoutSelectPayment = layoutSelectPayment;
    this.layoutTotal = layoutTotal;
    this.scrollView = scrollView;
    this.sectionPoints = sectionPoints;
    this.toolbar = toolbar;
    this.tvClinicName = tvClinicName;
    this.tvDateTime = tvDateTime;
    this.tvOrderLabel = tvOrderLabel;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPatientAddress = tvPatientAddress;
    this.tvPatientEmail = tvPatientEmail;
    this.tvPatientName = tvPatientName;
    this.tvPatientPhone = tvPatientPhone;
    this.tvPaymentLabel = tvPaymentLabel;
    this.tvPaymentRequired = tvPaymentRequired;
    this.tvPointAmount = tvPointAmount;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvShippingFee = tvShippingFee;
    this.tvShippingFeeLabel = tvShippingFeeLabel;
    this.tvSubPrice = tvSubPrice;
    this.tvSubPriceLabel = tvSubPriceLabel;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root typed as ConstraintLayout, narrowing the View return type declared
    // by ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static FragmentBuyHealthScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so LayoutInflater drops the root element's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyHealthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops LayoutInflater from attaching and makes it return the new root; a given parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_buy_health_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    // bind both checks and wires the tree, so a layout lacking any looked-up id fails right after
    // inflation rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentBuyHealthScreenBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it names the view that failed; it needs no
    // initial value because the first statement sets it.
    int id;
    // Any break leaves this block and skips the return, reaching the error path below; the block
    // itself ends in a return, so the error path runs only after a break.
    missingId: {
      id = R.id.btn_purchase;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view of another class under this id throws ClassCastException instead of
      // being reported as missing.
      TextView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.group_cal_price;
      LinearLayout groupCalPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupCalPrice == null) {
        break missingId;
      }

      id = R.id.group_patient_address;
      LinearLayout groupPatientAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupPatientAddress == null) {
        break missingId;
      }

      id = R.id.group_points_applied;
      LinearLayout groupPointsApplied = ViewBindings.findChildViewById(rootView, id);
      if (groupPointsApplied == null) {
        break missingId;
      }

      id = R.id.iv_product;
      SimpleDraweeView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_total_price;
      ImageView ivTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalPrice == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake_case ids around it, so the layout must keep the
      // name layoutCoupon for the lookup to succeed.
      id = R.id.layoutCoupon;
      ComposeView layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_payment;
      ConstraintLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layout_select_payment;
      // Kept as a plain View because it is only passed on to the nested binding below.
      View layoutSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPayment == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always gets a real view; any
      // exception it throws propagates out of this method unchanged.
      FragmentSelectPaymentMethodBinding binding_layoutSelectPayment = FragmentSelectPaymentMethodBinding.bind(layoutSelectPayment);

      id = R.id.layout_total;
      ConstraintLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section_points;
      ComposeView sectionPoints = ViewBindings.findChildViewById(rootView, id);
      if (sectionPoints == null) {
        break missingId;
      }

      // Typed as the AppCompat Toolbar, so the layout must use that class for this id; the
      // platform Toolbar is not a subclass and would fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_label;
      TextView tvOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLabel == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_patient_address;
      TextView tvPatientAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAddress == null) {
        break missingId;
      }

      id = R.id.tv_patient_email;
      TextView tvPatientEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientEmail == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_phone;
      TextView tvPatientPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientPhone == null) {
        break missingId;
      }

      id = R.id.tv_payment_label;
      TextView tvPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentLabel == null) {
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

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_shipping_fee;
      TextView tvShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFee == null) {
        break missingId;
      }

      id = R.id.tv_shipping_fee_label;
      TextView tvShippingFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_sub_price;
      TextView tvSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_price_label;
      TextView tvSubPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      // Last lookup; the order of these blocks decides which id is reported when several are
      // absent. Example: if both tv_quantity and tv_total_price are missing, tv_quantity is
      // checked first, so the message names only tv_quantity.
      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast to ConstraintLayout
      // happens only after all thirty-two lookups succeeded.
      return new FragmentBuyHealthScreenBinding((ConstraintLayout) rootView, btnPurchase,
          groupCalPrice, groupPatientAddress, groupPointsApplied, ivProduct, ivTotalPrice,
          layoutCoupon, layoutPayment, binding_layoutSelectPayment, layoutTotal, scrollView,
          sectionPoints, toolbar, tvClinicName, tvDateTime, tvOrderLabel, tvOriginalPrice,
          tvPatientAddress, tvPatientEmail, tvPatientName, tvPatientPhone, tvPaymentLabel,
          tvPaymentRequired, tvPointAmount, tvProductName, tvQuantity, tvShippingFee,
          tvShippingFeeLabel, tvSubPrice, tvSubPriceLabel, tvTotalLabel, tvTotalPrice);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message ends in a
    // readable name such as id/tv_sub_price rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor the inflate overloads need to declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
