/*
 * Binds the dialog_list_coupon layout: a LinearLayout root holding an apply Button, a ComposeView,
 * a LinearLayout search group, a close ImageView, an appcompat SearchView and an error TextView.
 * inflate loads the layout and passes its root to bind, and bind can also wrap an existing root.
 * The six ids are resolved in a fixed order, and the first one that is absent stops the lookup and
 * is named in a NullPointerException.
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
import androidx.appcompat.widget.SearchView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class DialogListCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ComposeView cvCoupon;

  @NonNull
  public final LinearLayout groupSearchCoupon;

  @NonNull
  public final ImageView imgClose;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView, so the layout must
   * declare the appcompat class for the unchecked cast in bind to succeed.
   */
  @NonNull
  public final SearchView svCoupon;

  @NonNull
  public final TextView tvErrorCoupon;

  public DialogListCouponBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply, @NonNull ComposeView cvCoupon, @NonNull LinearLayout groupSearchCoupon, @NonNull ImageView imgClose, @NonNull SearchView svCoupon, @NonNull TextView tvErrorCoupon) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.cvCoupon = cvCoupon;
    this.groupSearchCoupon = groupSearchCoupon;
    this.imgClose = imgClose;
    this.svCoupon = svCoupon;
    this.tvErrorCoupon = tvErrorCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, supplies layout params only; addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_list_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListCouponBinding bind(@NonNull View rootView) {
    int id;
    // If sv_coupon is absent, the four lookups before it succeed, id is R.id.sv_coupon at the
    // break, and tv_error_coupon is never searched.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cv_coupon;
      ComposeView cvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cvCoupon == null) {
        break missingId;
      }

      id = R.id.group_search_coupon;
      LinearLayout groupSearchCoupon = ViewBindings.findChildViewById(rootView, id);
      if (groupSearchCoupon == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.sv_coupon;
      SearchView svCoupon = ViewBindings.findChildViewById(rootView, id);
      if (svCoupon == null) {
        break missingId;
      }

      id = R.id.tv_error_coupon;
      TextView tvErrorCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCoupon == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root cast assumes the layout's top
      // element is a LinearLayout.
      return new DialogListCouponBinding((LinearLayout) rootView, btnApply, cvCoupon, groupSearchCoupon, imgClose, svCoupon, tvErrorCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
