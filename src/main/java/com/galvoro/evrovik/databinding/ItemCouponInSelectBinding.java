/*
 * Holds the views of the item_coupon_in_select layout, a ConstraintLayout root with one image
 * view, one selection indicator and two text views. Both inflate methods route through bind, which
 * looks up every child by id and fails with a NullPointerException naming the first id it cannot
 * find. The fields are final and are fixed at construction.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemCouponInSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCoupon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponSubTitle;

  public ItemCouponInSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivCoupon, @NonNull ImageView ivSelected,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponSubTitle) {
    this.rootView = rootView;
    this.ivCoupon = ivCoupon;
    this.ivSelected = ivSelected;
    this.tvCouponName = tvCouponName;
    this.tvCouponSubTitle = tvCouponSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponInSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponInSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is done separately, so the root returned
    // is the layout's own root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_in_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponInSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Lookups run in the order iv_coupon, iv_selected, tv_coupon_name, tv_coupon_sub_title and
    // stop at the first miss. With iv_selected and tv_coupon_name both absent, the exception names
    // iv_selected.
    missingId: {
      id = R.id.iv_coupon;
      SimpleDraweeView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_sub_title;
      TextView tvCouponSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSubTitle == null) {
        break missingId;
      }

      // The root itself is not looked up by id; the cast throws ClassCastException if it is not a
      // ConstraintLayout.
      return new ItemCouponInSelectBinding((ConstraintLayout) rootView, ivCoupon, ivSelected,
          tvCouponName, tvCouponSubTitle);
    }
    // Reached only by a break, with id still set to the id that failed; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
