/*
 * Holds direct references to the views of the item_coupon_dialog layout so callers can use them
 * without their own lookups. Both inflate methods inflate the layout and pass its root to bind,
 * which finds each required child by id and builds the instance. All fields are final and are set
 * once in the constructor. The root field and rootView hold the same ConstraintLayout object: root
 * is the cast of rootView made in bind, and rootView is what getRoot returns.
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

public final class ItemCouponDialogBinding implements ViewBinding {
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

  public ItemCouponDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root, so
    // the root keeps none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that match the parent's type. Attachment
    // stays false so that inflate returns the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first missing view in check order. For example, if tvAction and vLine are both absent,
    // only tvAction is reported.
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

      // This view is not looked up: root is rootView itself, and a root of any other type throws
      // ClassCastException here.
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

      return new ItemCouponDialogBinding((ConstraintLayout) rootView, imgIcon, layoutContent, root,
          tvAction, tvExpireDate, tvTitleCoupon, vLine);
    }
    // getResourceName turns the int id into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
