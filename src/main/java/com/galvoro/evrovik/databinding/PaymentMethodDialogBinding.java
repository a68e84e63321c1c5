/*
 * Binds the payment_method_dialog layout to typed references for its close button, title, toolbar,
 * scroll container and two layouts. The one-argument inflate delegates to the three-argument form
 * with no parent. That form inflates detached, adds the view to the parent only on request, then
 * calls bind. bind checks six ids in order and throws a NullPointerException naming the first one
 * with no matching view beneath the root. Otherwise it builds the binding with the root cast to
 * LinearLayout.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class PaymentMethodDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final FrameLayout layoutPaymentId;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  public PaymentMethodDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout layoutAdd, @NonNull FrameLayout layoutPaymentId,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutAdd = layoutAdd;
    this.layoutPaymentId = layoutPaymentId;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root instead of parent, so bind receives the
    // right view.
    View root = inflater.inflate(R.layout.payment_method_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Checks run btnClose, layout_add, layout_payment_id, scroll_view, tool_bar, tv_title; if both
    // scroll_view and tv_title are absent, only scroll_view is reported.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_add;
      LinearLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_payment_id;
      FrameLayout layoutPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentId == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The view must be the AndroidX Toolbar; the generic lookup casts on assignment, so another
      // type throws ClassCastException.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PaymentMethodDialogBinding((LinearLayout) rootView, btnClose, layoutAdd,
          layoutPaymentId, scrollView, toolBar, tvTitle);
    }
    // The message joins the fixed prefix with getResourceName's package:type/name form, e.g.
    // ending in id/tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
