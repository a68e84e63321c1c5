/*
 * Gives typed access to the seven child views of the item_medicine_requested layout: a Fresco
 * SimpleDraweeView for the image and six text views. The static inflate overloads inflate that
 * layout and delegate to bind. bind finds each child by id in declaration order and builds the
 * holder with final fields. If any id is absent it throws instead of returning a partly filled
 * object.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemMedicineRequestedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * ivImage is a SimpleDraweeView, so images are shown in it through Fresco calls such as
   * setImageURI.
   */
  @NonNull
  public final SimpleDraweeView ivImage;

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
  public final TextView tvType;

  public ItemMedicineRequestedBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivImage, @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponPriceHint, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvQuantity, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPriceHint = tvCouponPriceHint;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineRequestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; if attachToParent is true the view is added
    // afterwards, so a null parent in that case fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_medicine_requested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineRequestedBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iv_image, tv_coupon_price, tv_coupon_price_hint, tv_name, tv_price,
    // tv_quantity, tv_type; the checks stop at the first miss, so when both tv_price and tv_type
    // are absent only tv_price is named.
    missingId: {
      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemMedicineRequestedBinding((LinearLayout) rootView, ivImage, tvCouponPrice, tvCouponPriceHint, tvName, tvPrice, tvQuantity, tvType);
    }
    // This is reached only through a break; the numeric id left in id is expanded to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
