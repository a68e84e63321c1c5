/*
 * Binds the dialog_correct_market layout: a LinearLayout root with close and support ImageViews, a
 * go-to-setting Button, and an ImageView and TextView for the market. Inflation and binding are
 * separate steps, so a root from any source can be bound, and the two-argument inflate path always
 * reaches bind. Lookups run in declaration order and stop at the first absent id, which becomes a
 * NullPointerException naming that resource.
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

import com.galvoro.evrovik.R;

public final class DialogCorrectMarketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnGoToSetting;

  @NonNull
  public final ImageView btnSupport;

  @NonNull
  public final ImageView ivMarket;

  @NonNull
  public final TextView tvMarket;

  public DialogCorrectMarketBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull Button btnGoToSetting, @NonNull ImageView btnSupport, @NonNull ImageView ivMarket, @NonNull TextView tvMarket) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGoToSetting = btnGoToSetting;
    this.btnSupport = btnSupport;
    this.ivMarket = ivMarket;
    this.tvMarket = tvMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCorrectMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCorrectMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build the root's layout params. Passing false here
    // leaves attachment to the attachToParent flag below.
    View root = inflater.inflate(R.layout.dialog_correct_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCorrectMarketBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in order; if the fourth, iv_market, returns null, id equals R.id.iv_market
    // at the break and tv_market is never looked up.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_go_to_setting;
      Button btnGoToSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToSetting == null) {
        break missingId;
      }

      id = R.id.btn_support;
      ImageView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.iv_market;
      ImageView ivMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivMarket == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      return new DialogCorrectMarketBinding((LinearLayout) rootView, btnClose, btnGoToSetting, btnSupport, ivMarket, tvMarket);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, which
    // is what the error message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
