/*
 * Exposes the transaction-success layout's toolbar and four text views for title, success notice,
 * payment details and balance amount. inflate builds fragment_transaction_success and hands the
 * root to bind. bind resolves the five children in order and returns a complete binding or throws
 * at the first missing one.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentTransactionSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvBalanceAmount is a plain TextView; any amount it shows is text set by the caller, and the
   * binding does no number formatting.
   */
  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvPaymentInfo;

  @NonNull
  public final TextView tvPaymentSuccessful;

  @NonNull
  public final TextView tvTitle;

  public FragmentTransactionSuccessBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView tvBalanceAmount, @NonNull TextView tvPaymentInfo, @NonNull TextView tvPaymentSuccessful, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvPaymentSuccessful = tvPaymentSuccessful;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's own root because attachToRoot is false; the attach flag
    // is honoured only by the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_transaction_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is toolbar, balance, payment info, success notice, title; e.g. with
    // tv_payment_info absent, id holds R.id.tv_payment_info when the break runs and the two later
    // lookups are skipped.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_balance_amount;
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_info;
      TextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tv_payment_successful;
      TextView tvPaymentSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSuccessful == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout is the one check not guarded by the labeled block; a wrong root
      // type surfaces as ClassCastException.
      return new FragmentTransactionSuccessBinding((LinearLayout) rootView, toolbar, tvBalanceAmount, tvPaymentInfo, tvPaymentSuccessful, tvTitle);
    }
    // The message carries the resource name, not the raw integer, of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
