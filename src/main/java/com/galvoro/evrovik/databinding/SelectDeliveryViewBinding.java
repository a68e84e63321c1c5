/*
 * Binds the select_delivery_view layout into an existing parent. Its views are inflated directly
 * into that parent, which then serves as the root, and bind fetches the two required TextViews.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

/**
 * This class provides binding for all views in xml layout resource file
 */
public final class SelectDeliveryViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvSelfPick;

  public SelectDeliveryViewBinding(@NonNull View rootView, @NonNull TextView tvDelivery,
      @NonNull TextView tvSelfPick) {
    this.rootView = rootView;
    this.tvDelivery = tvDelivery;
    this.tvSelfPick = tvSelfPick;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDeliveryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached overload, so parent is required, and a null one fails here with a
    // NullPointerException named "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind then searches parent
    // itself, so the tvDelivery and tvSelfPick lookups cover everything parent contains, not only
    // this layout.
    inflater.inflate(R.layout.select_delivery_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SelectDeliveryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDelivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvSelfPick;
      TextView tvSelfPick = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPick == null) {
        break missingId;
      }

      // No cast is made here; the parent is kept as a plain View.
      return new SelectDeliveryViewBinding(rootView, tvDelivery, tvSelfPick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
