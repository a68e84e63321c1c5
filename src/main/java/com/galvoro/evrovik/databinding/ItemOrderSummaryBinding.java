/*
 * Binds the order-summary layout: a RecyclerView of items, a nested price ConstraintLayout, text
 * for subtotal, discounts, shipping, points and total, and one included layout held as its own
 * binding. The inflate overloads create the views and pass the root to bind. Bind resolves fifteen
 * children by id in a fixed order, binding the included total label through its own binding class.
 * It returns only when every child is found; otherwise it throws naming the first missing id.
 * Callers reach the included views through tvTotalLabel, not through a direct view field.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemOrderSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root, held separately so callers can act on the price
   * panel as one view, for example to change its visibility.
   */
  @NonNull
  public final ConstraintLayout layoutPrice;

  /**
   * Only the list view is bound here; views for its items are not looked up by this class.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOrderDiscount;

  @NonNull
  public final TextView tvOrderDiscountLabel;

  @NonNull
  public final TextView tvPointAmount;

  @NonNull
  public final TextView tvShippingFee;

  @NonNull
  public final TextView tvShippingFeeDiscount;

  @NonNull
  public final TextView tvShippingFeeDiscountLabel;

  @NonNull
  public final TextView tvShippingFeeLabel;

  @NonNull
  public final TextView tvSubPrice;

  @NonNull
  public final TextView tvSubPriceLabel;

  /**
   * Despite its name this is a nested binding for the included layout with id tv_total_label, not
   * a TextView; its views are reached through that binding and its root through getRoot.
   */
  @NonNull
  public final LayoutTotalItemsLabelBinding tvTotalLabel;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUsedPointsLabel;

  public ItemOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPrice, @NonNull RecyclerView rvList, @NonNull TextView tvLabel,
      @NonNull TextView tvOrderDiscount, @NonNull TextView tvOrderDiscountLabel,
      @NonNull TextView tvPointAmount, @NonNull TextView tvShippingFee,
      @NonNull TextView tvShippingFeeDiscount, @NonNull TextView tvShippingFeeDiscountLabel,
      @NonNull TextView tvShippingFeeLabel, @NonNull TextView tvSubPrice,
      @NonNull TextView tvSubPriceLabel, @NonNull LayoutTotalItemsLabelBinding tvTotalLabel,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvUsedPointsLabel) {
    this.rootView = rootView;
    this.layoutPrice = layoutPrice;
    this.rvList = rvList;
    this.tvLabel = tvLabel;
    this.tvOrderDiscount = tvOrderDiscount;
    this.tvOrderDiscountLabel = tvOrderDiscountLabel;
    this.tvPointAmount = tvPointAmount;
    this.tvShippingFee = tvShippingFee;
    this.tvShippingFeeDiscount = tvShippingFeeDiscount;
    this.tvShippingFeeDiscountLabel = tvShippingFeeDiscountLabel;
    this.tvShippingFeeLabel = tvShippingFeeLabel;
    this.tvSubPrice = tvSubPrice;
    this.tvSubPriceLabel = tvSubPriceLabel;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUsedPointsLabel = tvUsedPointsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields proper layout params; the addView below then
    // attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSummaryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each id is set before its lookup, so a break leaves id naming the first missing view and
    // skips the return. Example: if tv_shipping_fee is absent, the six views before it are found,
    // the search stops there and the error names tv_shipping_fee; the later ids are never checked.
    missingId: {
      id = R.id.layoutPrice;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_discount;
      TextView tvOrderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDiscount == null) {
        break missingId;
      }

      id = R.id.tv_order_discount_label;
      TextView tvOrderDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_point_amount;
      TextView tvPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAmount == null) {
        break missingId;
      }

      id = R.id.tv_shipping_fee;
      TextView tvShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFee == null) {
        break missingId;
      }

      id = R.id.tv_shipping_fee_discount;
      TextView tvShippingFeeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFeeDiscount == null) {
        break missingId;
      }

      id = R.id.tv_shipping_fee_discount_label;
      TextView tvShippingFeeDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFeeDiscountLabel == null) {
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
      // Looked up as a plain View because it is the root of an included layout; only its presence
      // is checked before it is bound below.
      View tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }
      // The found view is handed to LayoutTotalItemsLabelBinding.bind, and that binding object,
      // not the raw view, goes into the tvTotalLabel field. This runs before tv_total_price is
      // looked up, so any failure inside it happens ahead of the remaining lookups.
      LayoutTotalItemsLabelBinding binding_tvTotalLabel = LayoutTotalItemsLabelBinding.bind(tvTotalLabel);

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_used_points_label;
      TextView tvUsedPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedPointsLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the nested binding is passed in the
      // tvTotalLabel position.
      return new ItemOrderSummaryBinding((ConstraintLayout) rootView, layoutPrice, rvList, tvLabel,
          tvOrderDiscount, tvOrderDiscountLabel, tvPointAmount, tvShippingFee, tvShippingFeeDiscount,
          tvShippingFeeDiscountLabel, tvShippingFeeLabel, tvSubPrice, tvSubPriceLabel,
          binding_tvTotalLabel, tvTotalPrice, tvUsedPointsLabel);
    }
    // Reached only by a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
