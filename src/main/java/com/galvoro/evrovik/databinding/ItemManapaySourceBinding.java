/*
 * Binds a layout with a RelativeLayout root holding two images and a text view. bind looks up
 * img_menu_context, iv_payment and tv_payment in that order and throws, naming the first id that
 * is missing. layoutCardInfo is not looked up: it is the root itself. The inflate overloads
 * produce the root and pass it to bind.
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

public final class ItemManapaySourceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMenuContext;

  @NonNull
  public final ImageView ivPayment;

  /**
   * Holds the same RelativeLayout as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout layoutCardInfo;

  @NonNull
  public final TextView tvPayment;

  public ItemManapaySourceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMenuContext, @NonNull ImageView ivPayment,
      @NonNull RelativeLayout layoutCardInfo, @NonNull TextView tvPayment) {
    this.rootView = rootView;
    this.imgMenuContext = imgMenuContext;
    this.ivPayment = ivPayment;
    this.layoutCardInfo = layoutCardInfo;
    this.tvPayment = tvPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManapaySourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManapaySourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When called from the one-argument inflate, parent is null, so no layout params are built for
    // the root.
    View root = inflater.inflate(R.layout.item_manapay_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManapaySourceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img_menu_context;
      ImageView imgMenuContext = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuContext == null) {
        break missingId;
      }

      id = R.id.iv_payment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      // This field is taken from the root by a cast, so id is not updated here and still holds
      // iv_payment's id. That does no harm, because a break can only follow a failed lookup, and
      // every lookup sets id first.
      RelativeLayout layoutCardInfo = (RelativeLayout) rootView;

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      // Both RelativeLayout casts refer to one object, so layout changes made through
      // layoutCardInfo also apply to the view returned by getRoot().
      return new ItemManapaySourceBinding((RelativeLayout) rootView, imgMenuContext, ivPayment,
          layoutCardInfo, tvPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
