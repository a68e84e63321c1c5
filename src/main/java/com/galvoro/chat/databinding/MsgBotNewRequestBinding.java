/*
 * Gives typed access to a bot new-request message layout: a LinearLayout root holding a quote
 * image, an icon, a reason text and a title. The inflate overloads create the tree and defer to
 * bind. bind looks up img_quote, iv_icon, tv_reason and tv_title in that order, and returns a
 * binding only if all four exist beneath the root. Otherwise it throws, naming the first id it
 * could not find.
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

public final class MsgBotNewRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgQuote;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  public MsgBotNewRequestBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQuote,
      @NonNull ImageView ivIcon, @NonNull TextView tvReason, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgQuote = imgQuote;
    this.ivIcon = ivIcon;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgBotNewRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgBotNewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params, and the flag below decides attachment. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.msg_bot_new_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgBotNewRequestBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // Each id is stored before its search, so a break leaves the failed id in place. For example,
    // if tv_reason is missing, img_quote and iv_icon were already found, tv_title is skipped, and
    // the error names tv_reason.
    missingId: {
      id = R.id.img_quote;
      // A view found under this id whose class is not ImageView throws ClassCastException here
      // rather than breaking out.
      ImageView imgQuote = ViewBindings.findChildViewById(rootView, id);
      if (imgQuote == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; a match on all four children does not prevent a
      // ClassCastException from this cast.
      return new MsgBotNewRequestBinding((LinearLayout) rootView, imgQuote, ivIcon, tvReason,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
