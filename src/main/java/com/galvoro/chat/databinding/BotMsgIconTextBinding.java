/*
 * Binds the bot_msg_icon_text layout, a LinearLayout root holding an ImageView and a body
 * TextView. Inflation leads into bind. bind looks up iv_icon first and tv_body second and throws
 * NullPointerException naming the first missing ID, so the returned binding has every view
 * present.
 */
package com.galvoro.chat.databinding;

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

import com.galvoro.chat.R;

public final class BotMsgIconTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBody;

  public BotMsgIconTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
        @NonNull TextView tvBody) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvBody = tvBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view binding. Use this
   * only when the appropriate container
   * view type is not known.
   */
  @NonNull
  public static BotMsgIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view binding to the provided parent.
   */
  @NonNull
  public static BotMsgIconTextBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
    // The parent is used only to generate layout params for the root. Whether it is added is
    // handled by the following check.
    View root = inflater.inflate(R.layout.bot_msg_icon_text, parent, false);
    if (attachToParent) {
      // An attachToParent of true needs a real parent, which the one-argument overload avoids by
      // passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view.
   */
  @NonNull
  public static BotMsgIconTextBinding bind(@NonNull View rootView) {
    int rootId;
    // The icon is looked up before the body. If both are missing, rootId stays at R.id.iv_icon
    // when the block is left.
    missingId: {
      rootId = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, rootId);
      if (ivIcon == null) {
        break missingId;
      }

      rootId = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, rootId);
      if (tvBody == null) {
        break missingId;
      }

      // Reached only with both children found. Casting a root that is not a LinearLayout raises
      // ClassCastException here.
      return new BotMsgIconTextBinding((LinearLayout) rootView, ivIcon, tvBody);
    }
    // Only a break from the block reaches here. getResourceName makes the failing ID readable in
    // the thrown message.
    String missingId = rootView.getResources().getResourceName(rootId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
