/*
 * Gives typed access to the views of the pay-due-amount layout: a confirm button, a price row, a
 * card list, a toolbar and four text views under a RelativeLayout root. Callers get an instance
 * from inflate, which creates the tree, optionally adds it to a parent and then calls bind, or
 * from bind directly on an already inflated root. bind resolves the eight children by id in
 * declaration order and stops at the first absent one, throwing with its resource name. On success
 * every field is non-null.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentPayDueAmountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddPayment;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTaxInfo;

  @NonNull
  public final TextView tvToolbar;

  public FragmentPayDueAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull LinearLayout layoutPrice,
      @NonNull RecyclerView rvCards, @NonNull Toolbar toolbar, @NonNull TextView tvAddPayment,
      @NonNull TextView tvPrice, @NonNull TextView tvTaxInfo, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutPrice = layoutPrice;
    this.rvCards = rvCards;
    this.toolbar = toolbar;
    this.tvAddPayment = tvAddPayment;
    this.tvPrice = tvPrice;
    this.tvTaxInfo = tvTaxInfo;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from the inflated root view.
    return rootView;
  }

  @NonNull
  public static FragmentPayDueAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayDueAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent can still supply layout parameters; attaching,
    // when asked, is a separate addView call, which throws NullPointerException when parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_pay_due_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayDueAmountBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.rv_cards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      // The same toolbar id is used in other layouts, but findChildViewById searches only under
      // this root, so it resolves to this layout's toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_payment;
      TextView tvAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPayment == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tax_info;
      TextView tvTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxInfo == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of another type fails with ClassCastException only
      // after all eight children have been found.
      return new FragmentPayDueAmountBinding((RelativeLayout) rootView, btnConfirm, layoutPrice,
          rvCards, toolbar, tvAddPayment, tvPrice, tvTaxInfo, tvToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
