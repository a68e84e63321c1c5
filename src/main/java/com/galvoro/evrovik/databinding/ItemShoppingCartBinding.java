/*
 * Binds the item_shopping_cart layout, whose LinearLayout root holds text views, image views, a
 * drawee image, a button, a RelativeLayout, a ConstraintLayout and one nested included layout.
 * inflate creates the tree and hands the root to bind, which resolves sixteen children in a fixed
 * order and stops at the first one missing. The nested label is not kept as a raw view: its root
 * is found by id and then wrapped in a LayoutTotalItemsLabelBinding created by that class's bind.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemShoppingCartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutTotal;

  /**
   * Unlike the other fields this is a nested binding, so the views inside the label are reached
   * through llTotalLabel rather than directly on this class.
   */
  @NonNull
  public final LayoutTotalItemsLabelBinding llTotalLabel;

  /**
   * Typed as a Button, so the view found for R.id.tv_checkout is returned as that type by
   * findChildViewById.
   */
  @NonNull
  public final Button tvCheckout;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponPriceHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The constructor performs no checks; bind is the path that makes sure every argument is
   * non-null.
   */
  public ItemShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull ImageView ivAdd, @NonNull SimpleDraweeView ivImage, @NonNull ImageView ivRemove, @NonNull ImageView ivSelected, @NonNull ImageView ivSubtract, @NonNull RelativeLayout layoutEmpty, @NonNull ConstraintLayout layoutTotal, @NonNull LayoutTotalItemsLabelBinding llTotalLabel, @NonNull Button tvCheckout, @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponPriceHint, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvQuantity, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.description = description;
    this.ivAdd = ivAdd;
    this.ivImage = ivImage;
    this.ivRemove = ivRemove;
    this.ivSelected = ivSelected;
    this.ivSubtract = ivSubtract;
    this.layoutEmpty = layoutEmpty;
    this.layoutTotal = layoutTotal;
    this.llTotalLabel = llTotalLabel;
    this.tvCheckout = tvCheckout;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPriceHint = tvCouponPriceHint;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root without adding it; the addView below attaches it only when asked and needs a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, and id always
    // holds the last id tried. Example: if the first six views are found but layout_empty is
    // absent, id is R.id.layout_empty and the message names that entry, even if later ids are also
    // absent.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      ImageView ivSubtract = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtract == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_total;
      ConstraintLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.ll_total_label;
      // Fetched as a plain View because only its presence is checked here; typing its contents is
      // left to LayoutTotalItemsLabelBinding.bind.
      View llTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (llTotalLabel == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here and leaves this method
      // directly, bypassing the message built below.
      LayoutTotalItemsLabelBinding binding_llTotalLabel = LayoutTotalItemsLabelBinding.bind(llTotalLabel);

      id = R.id.tv_checkout;
      Button tvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckout == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price_hint;
      TextView tvCouponPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the nested binding rather than
      // the raw llTotalLabel view passed in its slot.
      return new ItemShoppingCartBinding((LinearLayout) rootView, description, ivAdd, ivImage, ivRemove, ivSelected, ivSubtract, layoutEmpty, layoutTotal, binding_llTotalLabel, tvCheckout, tvCouponPrice, tvCouponPriceHint, tvName, tvPrice, tvQuantity, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to handle layout
    // mismatches must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
