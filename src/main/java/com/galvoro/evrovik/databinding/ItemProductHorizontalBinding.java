/*
 * Binds the item_product_horizontal layout: a RelativeLayout root with eight required children,
 * including a constraint Flow helper and a SimpleDraweeView. bind looks up each child by id in a
 * fixed order, and the first missing one ends the labeled block and raises a NullPointerException
 * that names it. The inflate overloads inflate the layout unattached, add it to the parent only on
 * request, and pass the root to bind, so every inflate path goes through the same checks.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemProductHorizontalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Flow flowView;

  @NonNull
  public final ConstraintLayout groupCoupon;

  @NonNull
  public final FrameLayout groupPrice;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final TextView tvDiscountPercent;

  @NonNull
  public final TextView tvHidePrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSalePrice;

  public ItemProductHorizontalBinding(@NonNull RelativeLayout rootView, @NonNull Flow flowView,
      @NonNull ConstraintLayout groupCoupon, @NonNull FrameLayout groupPrice,
      @NonNull SimpleDraweeView ivImage, @NonNull TextView tvDiscountPercent,
      @NonNull TextView tvHidePrice, @NonNull TextView tvName, @NonNull TextView tvSalePrice) {
    this.rootView = rootView;
    this.flowView = flowView;
    this.groupCoupon = groupCoupon;
    this.groupPrice = groupPrice;
    this.ivImage = ivImage;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvHidePrice = tvHidePrice;
    this.tvName = tvName;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHorizontalBinding bind(@NonNull View rootView) {
    // Holds the latest id tried, so the exception after the block reports the view that failed.
    int id;
    // Any break from this block skips the constructor call and falls through to the exception.
    missingId: {
      // A Flow helper is itself a child view with an id, so it is looked up and required like the
      // others.
      id = R.id.flowView;
      Flow flowView = ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.groupCoupon;
      ConstraintLayout groupCoupon = ViewBindings.findChildViewById(rootView, id);
      if (groupCoupon == null) {
        break missingId;
      }

      id = R.id.group_price;
      // The variable's declared type fixes the expected view type; a view with this id of another
      // type throws ClassCastException.
      FrameLayout groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The search covers only the descendants of rootView, not rootView itself.
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_discount_percent;
      TextView tvDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tv_hide_price;
      TextView tvHidePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHidePrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      // Runs only when all eight lookups return non-null; the root must also be a RelativeLayout.
      return new ItemProductHorizontalBinding((RelativeLayout) rootView, flowView, groupCoupon,
          groupPrice, ivImage, tvDiscountPercent, tvHidePrice, tvName, tvSalePrice);
    }
    // If tv_name is the first missing view, id still holds R.id.tv_name, and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs in order
    // to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.item_product_horizontal, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
