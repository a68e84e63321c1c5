/*
 * Binds the item_payment_header layout, whose root view is itself a TextView. bind casts the given
 * view once and stores that single object in both rootView and tvPaymentMethod, so the two fields
 * always refer to the same view. The inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and pass the root to bind.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.evrovik.R;

public final class ItemPaymentHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvPaymentMethod;

  public ItemPaymentHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvPaymentMethod) {
    this.rootView = rootView;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHeaderBinding bind(@NonNull View rootView) {
    // Checks for null first so the exception names the argument; a root that is not a TextView
    // fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;
    return new ItemPaymentHeaderBinding((TextView) rootView, view);
  }

  @NonNull
  public static ItemPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while the inflated
    // root itself is returned. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_payment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
