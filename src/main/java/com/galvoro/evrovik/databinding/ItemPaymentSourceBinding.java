/*
 * Binds the item_payment_source layout, which has a ConstraintLayout root and three required
 * children. bind looks up each child by id in a fixed order. On the first one that is missing it
 * leaves the labeled block and throws, naming that id's resource. The inflate overloads inflate
 * the layout unattached, add it to the parent only on request, and hand the root to bind.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemPaymentSourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvPayment;

  public ItemPaymentSourceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMark, @NonNull TextView tvPayment) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMark = ivMark;
    this.tvPayment = tvPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSourceBinding bind(@NonNull View rootView) {
    // Keeps the id most recently searched, so the error path after the block reports the view that
    // was missing.
    int id;
    // A break from this block skips the return and falls through to the exception below.
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById searches the views below rootView, not rootView itself.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; if the root is not a ConstraintLayout, the
      // cast throws ClassCastException.
      return new ItemPaymentSourceBinding((ConstraintLayout) rootView, ivIcon, ivMark, tvPayment);
    }
    // If iv_mark is absent, id still holds R.id.iv_mark, so the message ends with that id's full
    // resource name, such as package:id/iv_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPaymentSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added explicitly, so the returned root is the
    // inflated view and not the parent.
    View root = inflater.inflate(R.layout.item_payment_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
