/*
 * Binds an evrovik_bundle_item_v2 row with a LinearLayout root, an info button and a prefix text.
 * inflate always inflates with attach false and adds the root to the parent itself. bind then
 * checks btnInfo before tvPrefix and throws on the first one it cannot find.
 */
package com.galvoro.developer.databinding;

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

import com.galvoro.developer.R;

/**
 * Like EvrovikBundleItemBinding but without btnRemove. It binds only btnInfo and tvPrefix of
 * evrovik_bundle_item_v2.
 */
public final class EvrovikBundleItemV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnInfo;

  @NonNull
  public final TextView tvPrefix;

  public EvrovikBundleItemV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnInfo, @NonNull TextView tvPrefix) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.tvPrefix = tvPrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvrovikBundleItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvrovikBundleItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only for its layout params, and attaching happens on the next
    // lines, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.evrovik_bundle_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvrovikBundleItemV2Binding bind(@NonNull View rootView) {
    int id;
    // On a break, the id last assigned names the missing view. getResourceName turns it into the
    // package:type/name string used in the exception message.
    missingId: {
      id = R.id.btn_info;
      AppCompatButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      return new EvrovikBundleItemV2Binding((LinearLayout) rootView, btnInfo, tvPrefix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
