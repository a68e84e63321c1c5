/*
 * Holds typed references to the views of the item_care_product layout, so callers do not repeat id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * of eight required children by id, in a fixed order, and stops at the first one that is absent.
 * The fields are final and set once in the constructor, so an instance always points at the tree
 * it was bound to. getRoot returns the RelativeLayout root that bind cast, which is the view a
 * caller places in a list or container.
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

public final class ItemCareProductBinding implements ViewBinding {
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

  /**
   * Stores the given views as they are and checks nothing; bind is the path that confirms each
   * view exists before it calls this.
   */
  public ItemCareProductBinding(@NonNull RelativeLayout rootView, @NonNull Flow flowView,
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
  public static ItemCareProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params. The addView
    // below does the attaching, and bind receives the same root either way.
    View root = inflater.inflate(R.layout.item_care_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCareProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id before its null test, so a break leaves id naming the view that failed.
    // For example, if tv_name is absent while the five views before it exist, id holds
    // R.id.tv_name when control reaches the throw.
    missingId: {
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
      FrameLayout groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.iv_image;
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

      // This line runs only when all eight children were found. The cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ItemCareProductBinding((RelativeLayout) rootView, flowView, groupCoupon,
          groupPrice, ivImage, tvDiscountPercent, tvHidePrice, tvName, tvSalePrice);
    }
    // getResourceName returns the full name in the form package:id/entry, so the message says
    // which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
