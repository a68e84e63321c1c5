/*
 * Binds the item_outgoing_attachment_btn_vh layout to typed fields: an avatar drawee view, an
 * order id text and a price text under a LinearLayout root. Callers either inflate the layout,
 * optionally attaching it to a parent, or pass an already inflated root straight to bind. bind
 * checks the three views in declaration order and throws a NullPointerException naming the first
 * absent one instead of returning a partly filled holder.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemOutgoingAttachmentBtnVhBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * SimpleDraweeView is the Fresco image view, so the avatar is shown by giving it an image URI or
   * controller rather than a bitmap.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPrice;

  public ItemOutgoingAttachmentBtnVhBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivAvatar, @NonNull TextView tvOrderId, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutgoingAttachmentBtnVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutgoingAttachmentBtnVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout parameters; attaching is done by hand afterwards,
    // so inflate always returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.item_outgoing_attachment_btn_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutgoingAttachmentBtnVhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemOutgoingAttachmentBtnVhBinding((LinearLayout) rootView, ivAvatar, tvOrderId, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
