/*
 * Binds the bot_msg_finish_consult layout, a LinearLayout root containing title and body
 * TextViews. Both inflate overloads end in bind. bind finds tv_body and tv_title by ID and throws
 * a NullPointerException naming the first missing one, so a binding is only created once both
 * exist.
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

public final class BotMsgFinishConsultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  public BotMsgFinishConsultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBody,
      @NonNull TextView tvTitle) {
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
   * Inflate a new view binding. Use this only when the appropriate container
   * view type is not known.
   */
  @NonNull
  public static BotMsgFinishConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view binding to the provided parent.
   */
  @NonNull
  public static BotMsgFinishConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets the parent supply layout params. Actual attachment is
    // decided by the flag on the next line.
    View root = inflater.inflate(R.layout.bot_msg_finish_consult, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view.
   */
  @NonNull
  public static BotMsgFinishConsultBinding bind(@NonNull View rootView) {
    int rootId;
    // rootId always holds the ID being searched when a break occurs. A layout lacking tv_title but
    // having tv_body thus reports tv_title.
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

      // The LinearLayout cast happens only after both children are found, and a different root
      // type throws ClassCastException.
      return new BotMsgFinishConsultBinding((LinearLayout) rootView, tvBody, tvTitle);
    }
    // Turns the numeric ID left in rootId into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(rootId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
