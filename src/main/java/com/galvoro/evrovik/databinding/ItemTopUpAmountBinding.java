/*
 * Binds the item_top_up_amount layout, whose only element is a TextView, so rootView and
 * tvTopUpValue are the same view. inflate inflates detached, adds the view to the parent only on
 * request, and passes the result to bind, which casts the root rather than looking up children.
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

public final class ItemTopUpAmountBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvTopUpValue;

  public ItemTopUpAmountBinding(@NonNull TextView rootView, @NonNull TextView tvTopUpValue) {
    this.rootView = rootView;
    this.tvTopUpValue = tvTopUpValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopUpAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopUpAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_up_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopUpAmountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting a null reference succeeds, which is why the explicit null check above is needed; a
    // root that is not a TextView throws ClassCastException here.
    TextView tvTopUpValue = (TextView) rootView;

    return new ItemTopUpAmountBinding((TextView) rootView, tvTopUpValue);
  }
}
