/*
 * Gives typed access to the item_wallet_source layout: a RelativeLayout root, two images and two
 * text views. inflate builds the layout and delegates to bind, which resolves four children in
 * declaration order and throws a NullPointerException naming the first one it cannot find.
 * layoutManapay is not looked up, because it is the root itself.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemWalletSourceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSelectManapay;

  @NonNull
  public final RelativeLayout layoutManapay;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvMyBalanceLabel;

  public ItemWalletSourceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSelectManapay, @NonNull RelativeLayout layoutManapay,
      @NonNull TextView tvBalanceValue, @NonNull TextView tvMyBalanceLabel) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivSelectManapay = ivSelectManapay;
    this.layoutManapay = layoutManapay;
    this.tvBalanceValue = tvBalanceValue;
    this.tvMyBalanceLabel = tvMyBalanceLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_source, parent, false);
    // If attachToParent is true and the parent is null, this addView call throws a
    // NullPointerException, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletSourceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip to the error path below. Because id is
    // reassigned just before each lookup, it still holds the missing ID after the break.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_select_manapay;
      ImageView ivSelectManapay = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectManapay == null) {
        break missingId;
      }

      // layoutManapay and rootView end up as the same object, so changes made through one show in
      // the other. A root that is not a RelativeLayout fails with ClassCastException here, before
      // the later lookups run.
      RelativeLayout layoutManapay = (RelativeLayout) rootView;

      id = R.id.tv_balance_value;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_my_balance_label;
      TextView tvMyBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalanceLabel == null) {
        break missingId;
      }

      return new ItemWalletSourceBinding((RelativeLayout) rootView, ivLogo, ivSelectManapay,
          layoutManapay, tvBalanceValue, tvMyBalanceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
