/*
 * Binds the dialog_detail_coupon layout, exposing a LinearLayout root, a bottom LinearLayout
 * group, a close ImageView, a Fresco SimpleDraweeView for the coupon image, and four TextViews for
 * action, name, detail and expiry. inflate creates the view tree from the layout resource and
 * hands its root to bind, while bind alone can wrap a root produced elsewhere. bind requires all
 * seven ids to be present under the root and reports only the first missing one.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class DialogDetailCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupBottom;

  @NonNull
  public final ImageView imgClose;

  /**
   * Fresco's drawee view loads images through Fresco's pipeline, which must be initialized before
   * a layout containing it is inflated.
   */
  @NonNull
  public final SimpleDraweeView imgCoupon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvExpireDate;

  public DialogDetailCouponBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupBottom, @NonNull ImageView imgClose, @NonNull SimpleDraweeView imgCoupon, @NonNull TextView tvAction, @NonNull TextView tvCouponName, @NonNull TextView tvDetail, @NonNull TextView tvExpireDate) {
    this.rootView = rootView;
    this.groupBottom = groupBottom;
    this.imgClose = imgClose;
    this.imgCoupon = imgCoupon;
    this.tvAction = tvAction;
    this.tvCouponName = tvCouponName;
    this.tvDetail = tvDetail;
    this.tvExpireDate = tvExpireDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent. bind
    // needs that root because it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_detail_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order follows the field order. At any break, id holds the id that failed, e.g.
    // R.id.tvAction when group_bottom, img_close and img_coupon were found but tvAction was not.
    missingId: {
      id = R.id.group_bottom;
      LinearLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_coupon;
      SimpleDraweeView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views; the cast throws
      // ClassCastException if the layout's root element is not a LinearLayout.
      return new DialogDetailCouponBinding((LinearLayout) rootView, groupBottom, imgClose, imgCoupon, tvAction, tvCouponName, tvDetail, tvExpireDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
