/*
 * Gives typed access to the layout_shopping_cart layout: its LinearLayout root and a cart badge
 * text view. inflate creates the view and passes it to bind, which requires tv_cart_badge and
 * throws a NullPointerException with that id's resource name when it is missing.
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

public final class LayoutShoppingCartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCartBadge;

  public LayoutShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCartBadge) {
    this.rootView = rootView;
    this.tvCartBadge = tvCartBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only sets layout parameters; the addView below
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id is always tv_cart_badge when control reaches the exception below.
    missingId: {
      id = R.id.tv_cart_badge;
      TextView tvCartBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBadge == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other type throws ClassCastException.
      return new LayoutShoppingCartBinding((LinearLayout) rootView, tvCartBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
