/*
 * Holds typed references to the views of the msg_in_coming layout so callers avoid repeated
 * lookups by id. Both inflate overloads inflate the layout and pass the new root to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when all nine
 * are found. If any lookup returns null, bind turns the id it was trying into its resource name
 * and throws a NullPointerException naming it. Instances never change: every field is final and is
 * set once by the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.chat.R;

public final class MsgInComingBinding implements ViewBinding {
  /**
   * The layout's own top view, returned by getRoot; bind casts the view it is given to this type,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupContent;

  @NonNull
  public final SimpleDraweeView imgReplyIncoming;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final LinearLayout llReplyText;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyIncoming;

  @NonNull
  public final TextView tvReplyIncomingSender;

  public MsgInComingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupContent, @NonNull SimpleDraweeView imgReplyIncoming,
      @NonNull SimpleDraweeView ivAvatar, @NonNull ImageView ivFileType,
      @NonNull LinearLayout llReplyText, @NonNull TextView tvMessage, @NonNull TextView tvName,
      @NonNull TextView tvReplyIncoming, @NonNull TextView tvReplyIncomingSender) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.imgReplyIncoming = imgReplyIncoming;
    this.ivAvatar = ivAvatar;
    this.ivFileType = ivFileType;
    this.llReplyText = llReplyText;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvReplyIncoming = tvReplyIncoming;
    this.tvReplyIncomingSender = tvReplyIncomingSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgInComingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgInComingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself, which is
    // what bind needs; the parent is still used to build the root's layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.msg_in_coming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgInComingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. The
    // checks run in field order and stop at the first missing view, so only that one is reported.
    missingId: {
      id = R.id.group_content;
      ConstraintLayout groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.imgReplyIncoming;
      SimpleDraweeView imgReplyIncoming = ViewBindings.findChildViewById(rootView, id);
      if (imgReplyIncoming == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.ll_reply_text;
      LinearLayout llReplyText = ViewBindings.findChildViewById(rootView, id);
      if (llReplyText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReplyIncoming;
      TextView tvReplyIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyIncoming == null) {
        break missingId;
      }

      id = R.id.tvReplyIncomingSender;
      TextView tvReplyIncomingSender = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyIncomingSender == null) {
        break missingId;
      }

      return new MsgInComingBinding((ConstraintLayout) rootView, groupContent, imgReplyIncoming,
          ivAvatar, ivFileType, llReplyText, tvMessage, tvName, tvReplyIncoming,
          tvReplyIncomingSender);
    }
    // Turns the numeric id into its full resource name for the message; for example, a missing
    // tv_name is reported by its qualified name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
