/*
 * Binds a bot finish-consult message layout, a LinearLayout root with four required descendants.
 * Either inflate overload creates the tree and passes it to bind. bind finds group_content,
 * iv_icon, tv_time and tv_title in that order and returns a binding that holds them. If one is
 * absent, it throws a NullPointerException naming the first one missing.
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

public final class MsgBotFinishConsultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public MsgBotFinishConsultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupContent, @NonNull ImageView ivIcon, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.ivIcon = ivIcon;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgBotFinishConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params; the caller owns where it ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgBotFinishConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; any attaching happens below. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.msg_bot_finish_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgBotFinishConsultBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // The first failed lookup ends the block with id still set to it. If iv_icon is missing, for
    // instance, the message names iv_icon, and tv_time and tv_title are not searched at all.
    missingId: {
      id = R.id.group_content;
      // Only descendants of rootView are searched, so a rootView that is not a ViewGroup fails at
      // this first lookup.
      LinearLayout groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs the given view to be a LinearLayout; any other root throws ClassCastException here
      // after all four children were found.
      return new MsgBotFinishConsultBinding((LinearLayout) rootView, groupContent, ivIcon, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
