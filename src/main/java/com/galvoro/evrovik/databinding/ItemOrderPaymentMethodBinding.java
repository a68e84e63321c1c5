/*
 * Binds the payment-method row, whose root is a LinearLayout holding a card icon, a RelativeLayout
 * of card details and two text views. Inflation and binding from an existing view both go through
 * bind. Bind resolves the four children in order and throws with the first missing id, so a
 * returned binding never holds a null reference.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemOrderPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCardIcon;

  /**
   * Typed as a RelativeLayout; the generic lookup in bind casts to this type at the assignment, so
   * a view with this id of another type would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutCardInfo;

  @NonNull
  public final TextView tvCardIndicator;

  @NonNull
  public final TextView tvCardName;

  public ItemOrderPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCardIcon, @NonNull RelativeLayout layoutCardInfo,
      @NonNull TextView tvCardIndicator, @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.ivCardIcon = ivCardIcon;
    this.layoutCardInfo = layoutCardInfo;
    this.tvCardIndicator = tvCardIndicator;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given container layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent manually only when attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_order_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPaymentMethodBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each id is assigned before its lookup so that a break leaves the missing view's id for the
    // error message below; lookups stop at the first miss.
    missingId: {
      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      RelativeLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_card_indicator;
      TextView tvCardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIndicator == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemOrderPaymentMethodBinding((LinearLayout) rootView, ivCardIcon, layoutCardInfo,
          tvCardIndicator, tvCardName);
    }
    // Converts the stored id to its resource name so the exception text identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
