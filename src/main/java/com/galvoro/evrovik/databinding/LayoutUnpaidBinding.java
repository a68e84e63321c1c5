/*
 * Gives typed access to layout_unpaid: a LinearLayout root holding a make-payment AppCompatButton
 * and two TextViews for the total amount and the unpaid count. The inflate overloads feed bind,
 * which resolves the three ids in the order button, total, count, and constructs the binding only
 * when all of them resolve.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class LayoutUnpaidBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnMakePayment;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvNumOfUnpaid;

  public LayoutUnpaidBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnMakePayment, @NonNull TextView tvAmountTotal, @NonNull TextView tvNumOfUnpaid) {
    this.rootView = rootView;
    this.btnMakePayment = btnMakePayment;
    this.tvAmountTotal = tvAmountTotal;
    this.tvNumOfUnpaid = tvNumOfUnpaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever attachToParent is; the flag only decides the addView
    // below, and layout params from parent are applied either way.
    View root = inflater.inflate(R.layout.layout_unpaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnpaidBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to that view, so if the total is missing
    // the message names tv_amount_total even when the count is missing too.
    missingId: {
      id = R.id.btn_make_payment;
      AppCompatButton btnMakePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnMakePayment == null) {
        break missingId;
      }

      id = R.id.tv_amount_total;
      TextView tvAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_num_of_unpaid;
      TextView tvNumOfUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfUnpaid == null) {
        break missingId;
      }

      // The cast needs the given root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new LayoutUnpaidBinding((LinearLayout) rootView, btnMakePayment, tvAmountTotal, tvNumOfUnpaid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
