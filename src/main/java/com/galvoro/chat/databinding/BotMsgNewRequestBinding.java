/*
 * Binds the bot_msg_new_request layout, a LinearLayout root with a single body TextView. inflate
 * builds the view and calls bind. bind resolves tv_body and throws NullPointerException with its
 * resource name if it is absent.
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

public final class BotMsgNewRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBody;

  public BotMsgNewRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBody) {
    this.rootView = rootView;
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
  public static BotMsgNewRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view binding to the provided parent.
   */
  @NonNull
  public static BotMsgNewRequestBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params, and
    // attachment is left to the flag below.
    View root = inflater.inflate(R.layout.bot_msg_new_request, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view.
   */
  @NonNull
  public static BotMsgNewRequestBinding bind(@NonNull View rootView) {
    int rootId;
    // With only one child to find, a plain if replaces the labelled block, and rootId here always
    // means tv_body.
    rootId = R.id.tv_body;
    TextView tvBody = ViewBindings.findChildViewById(rootView, rootId);
    // On a missing tv_body, the numeric ID is converted to its resource name for the exception.
    if (tvBody == null) {
      String missingId = rootView.getResources().getResourceName(rootId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new BotMsgNewRequestBinding((LinearLayout) rootView, tvBody);
  }
}
