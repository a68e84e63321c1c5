/*
 * Gives typed access to the delivery label, delivery type, address text and divider view of the
 * item_order_delivery layout, under a LinearLayout root. The inflate overloads create the views
 * and delegate to bind. bind searches tv_address, tv_label, tvTypeDelivery and vLine in that
 * order. It builds the holder only when all four are found, and otherwise throws with the first
 * missing id.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemOrderDeliveryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTypeDelivery;

  /**
   * Typed as plain View, so any view class under vLine is accepted without a cast failure.
   */
  @NonNull
  public final View vLine;

  public ItemOrderDeliveryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvLabel, @NonNull TextView tvTypeDelivery, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvLabel = tvLabel;
    this.tvTypeDelivery = tvTypeDelivery;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters. The explicit addView
    // below throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_order_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDeliveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id at the failed lookup. With
    // tv_label and vLine both missing, the message names tv_label.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTypeDelivery;
      TextView tvTypeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDelivery == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Unlike the TextView lookups, this one can't fail on type because the target is View. Only
      // a missing id breaks out.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children resolve. Another root type
      // then throws ClassCastException instead of the missing-id error.
      return new ItemOrderDeliveryBinding((LinearLayout) rootView, tvAddress, tvLabel,
          tvTypeDelivery, vLine);
    }
    // getResourceName turns the stored id into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
