/*
 * Binds the bot_msg_content_child layout, a LinearLayout root holding a title and a body TextView,
 * and exposes the three views as final fields. inflate builds the view tree and passes it to bind.
 * bind looks up each child by ID and throws if one is absent, so a binding it returns never has a
 * null field.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.chat.R;

public final class BotMsgContentChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  public BotMsgContentChildBinding(@NonNull LinearLayout rootView,
        @NonNull TextView tvBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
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
  public static BotMsgContentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view binding to the provided parent.
   */
  @NonNull
  public static BotMsgContentChildBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
    // The parent only supplies layout params here. Whether the root is added to it is decided
    // separately by attachToParent.
    View root = inflater.inflate(R.layout.bot_msg_content_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view.
   */
  @NonNull
  public static BotMsgContentChildBinding bind(@NonNull View rootView) {
    int rootId;
    // rootId is set before every lookup, so a break out of this labelled block leaves it naming
    // the first ID not found. Lookups run body first, then title, so a layout lacking both reports
    // tv_body.
    missingId: {
      rootId = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, rootId);
      if (tvBody == null) {
        break missingId;
      }

      rootId = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, rootId);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children were found. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new BotMsgContentChildBinding((LinearLayout) rootView, tvBody, tvTitle);
    }
    // Reached only after a failed lookup. getResourceName turns the numeric ID into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(rootId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
