/*
 * Binds the reward bottom-sheet layout bs_dialog_got_areward: a bottom button, a coupon image, a
 * close icon, a description and a title. bind looks up these five children in declaration order
 * and returns a binding only when all of them exist. Otherwise it throws, naming the first missing
 * id. Both inflate overloads end in bind.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class BsDialogGotARewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final SimpleDraweeView imgCoupon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given without checking them; bind is the path that makes sure each one
   * exists before calling this.
   */
  public BsDialogGotARewardBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottom, @NonNull SimpleDraweeView imgCoupon, @NonNull ImageView ivClose, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.imgCoupon = imgCoupon;
    this.ivClose = ivClose;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialogGotARewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogGotARewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so bind always gets the sheet's own
    // root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bs_dialog_got_areward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialogGotARewardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first gap: if both iv_close and tv_title
    // are absent, only iv_close is reported.
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.img_coupon;
      SimpleDraweeView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new BsDialogGotARewardBinding((LinearLayout) rootView, btnBottom, imgCoupon, ivClose, tvDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
