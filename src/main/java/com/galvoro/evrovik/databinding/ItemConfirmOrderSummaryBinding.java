/*
 * Holds references to the seven children of item_confirm_order_summary under a LinearLayout root:
 * an ImageView, a SimpleDraweeView and five TextViews. The inflate overloads build the tree
 * detached, optionally add it to the parent, and pass it to bind. bind resolves each child by ID
 * in declaration order, reports the first missing one by resource name, and otherwise returns a
 * fully populated holder.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemConfirmOrderSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain ImageView, unlike ivImage, so the layout's img_url element must be an
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView imgUrl;

  /**
   * Declared as Fresco's SimpleDraweeView; a different class at iv_image makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivImage;

  /**
   * priceText and tvPrice, like productName and tvName, are distinct views found under different
   * IDs, so updating one does not change the other.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Receives references already checked by bind; calling it directly skips those null checks.
   */
  public ItemConfirmOrderSummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUrl, @NonNull SimpleDraweeView ivImage, @NonNull TextView priceText, @NonNull TextView productName, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.imgUrl = imgUrl;
    this.ivImage = ivImage;
    this.priceText = priceText;
    this.productName = productName;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the summary root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned for bind to cast.
    View root = inflater.inflate(R.layout.item_confirm_order_summary, parent, false);
    // Attaching requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderSummaryBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so the failure path knows which lookup returned null.
    int id;
    // The seven lookups run from img_url to tv_quantity, and the first null breaks out. For
    // example, if price_text and tv_quantity were both missing, only price_text would be reported.
    missingId: {
      id = R.id.img_url;
      // Lookups cover descendants of rootView only, never rootView itself.
      ImageView imgUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeed; the cast requires a LinearLayout root.
      return new ItemConfirmOrderSummaryBinding((LinearLayout) rootView, imgUrl, ivImage, priceText, productName, tvName, tvPrice, tvQuantity);
    }
    // Resolves the failing ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
