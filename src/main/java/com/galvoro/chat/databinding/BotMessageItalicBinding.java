/*
 * Binds the bot_message_italic layout, whose root is itself the TextView showing the message, so
 * rootView and tvMessage refer to the same view. The inflate overloads build the view, optionally
 * attach it to a parent, and then hand it to bind.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.chat.R;

public final class BotMessageItalicBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvMessage;

  public BotMessageItalicBinding(
        @NonNull TextView rootView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view binding. Use this
   * only when the appropriate container
   * view type is not known.
   */
  @NonNull
  public static BotMessageItalicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view binding to the provided parent.
   */
  @NonNull
  public static BotMessageItalicBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
    // Passing the parent while leaving attach false lets the inflater give the root layout params
    // from that container. Attachment then happens only on request below.
    View root = inflater.inflate(R.layout.bot_message_italic, parent, false);
    if (attachToParent) {
      // An attachToParent of true needs a non-null parent, so the one-argument inflate always
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view.
   */
  @NonNull
  public static BotMessageItalicBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root cast to TextView doubles as the message view. A
    // root of any other type fails with ClassCastException.
    TextView tvMessage = (TextView) rootView;

    return new BotMessageItalicBinding((TextView) rootView, tvMessage);
  }
}
