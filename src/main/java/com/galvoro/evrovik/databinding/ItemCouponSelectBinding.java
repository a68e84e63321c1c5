/*
 * Holds the views of the item_coupon_select layout, with the same fields and lookup sequence as
 * ItemCouponDialogBinding but built from a different layout resource. Inflating passes the new
 * root to bind, which checks each required child in a fixed order and throws on the first one
 * absent. The root field is not a separate child: it is rootView cast once, so both fields point
 * to the same ConstraintLayout.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemCouponSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imgIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvTitleCoupon;

  @NonNull
  public final View vLine;

  public ItemCouponSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imgIcon, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout root, @NonNull TextView tvAction, @NonNull TextView tvExpireDate,
      @NonNull TextView tvTitleCoupon, @NonNull View vLine) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutContent = layoutContent;
    this.root = root;
    this.tvAction = tvAction;
    this.tvExpireDate = tvExpireDate;
    this.tvTitleCoupon = tvTitleCoupon;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment false gives the root the parent's layout params while inflate
    // still returns that root. addView then attaches it only on request, and parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.item_coupon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Because id is assigned before every search, the value left after a break identifies the
    // failing view. For example, a layout lacking layoutContent and tvTitleCoupon reports
    // layoutContent, since it is checked first.
    missingId: {
      id = R.id.imgIcon;
      SimpleDraweeView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // No lookup is made for root, so it adds no id to check and cannot trigger a break.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvTitleCoupon;
      TextView tvTitleCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCoupon == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException. The children
      // were already confirmed non-null above.
      return new ItemCouponSelectBinding((ConstraintLayout) rootView, imgIcon, layoutContent, root,
          tvAction, tvExpireDate, tvTitleCoupon, vLine);
    }
    // Runs only after a break; the message carries the resource name of id, such as its type and
    // entry, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
