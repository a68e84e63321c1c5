/*
 * Binds the views of the msg_out_going layout: a message body with a reply preview (label, text,
 * image, file-type icon), a failed indicator and a nested sending-state include. Callers either
 * use inflate, which creates the layout and then delegates to bind, or call bind on a root they
 * inflated themselves. bind resolves all eleven child references before any object is built, so an
 * instance never holds a null view. The public final fields then give direct access to the views
 * with no further lookups.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class MsgOutGoingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupReply;

  /**
   * Holds a nested binding, not a view; its root is the view found under group_sending, so the
   * include's children are reached through this object.
   */
  @NonNull
  public final IncludeMsgSendingStateBinding groupSending;

  @NonNull
  public final ImageView icFailed;

  @NonNull
  public final SimpleDraweeView imgReply;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyLabel;

  @NonNull
  public final FrameLayout vMessage;

  public MsgOutGoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupReply, @NonNull IncludeMsgSendingStateBinding groupSending,
      @NonNull ImageView icFailed, @NonNull SimpleDraweeView imgReply,
      @NonNull ImageView ivFileType, @NonNull LinearLayout llReply, @NonNull TextView tvFailed,
      @NonNull TextView tvMessage, @NonNull TextView tvReply, @NonNull TextView tvReplyLabel,
      @NonNull FrameLayout vMessage) {
    this.rootView = rootView;
    this.groupReply = groupReply;
    this.groupSending = groupSending;
    this.icFailed = icFailed;
    this.imgReply = imgReply;
    this.ivFileType = ivFileType;
    this.llReply = llReply;
    this.tvFailed = tvFailed;
    this.tvMessage = tvMessage;
    this.tvReply = tvReply;
    this.tvReplyLabel = tvReplyLabel;
    this.vMessage = vMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static MsgOutGoingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-supplied layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgOutGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, and
    // bind then receives the layout's own root rather than the parent that inflating with
    // attachment would return.
    View root = inflater.inflate(R.layout.msg_out_going, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgOutGoingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found; the return at the end of the block is reached only when all eleven lookups succeed.
    missingId: {
      id = R.id.group_reply;
      ConstraintLayout groupReply = ViewBindings.findChildViewById(rootView, id);
      if (groupReply == null) {
        break missingId;
      }

      id = R.id.group_sending;
      // Looked up as a plain View because it is the root of an included layout, then handed to
      // that include's own bind.
      View groupSending = ViewBindings.findChildViewById(rootView, id);
      if (groupSending == null) {
        break missingId;
      }
      IncludeMsgSendingStateBinding binding_groupSending = IncludeMsgSendingStateBinding.bind(groupSending);

      id = R.id.ic_failed;
      ImageView icFailed = ViewBindings.findChildViewById(rootView, id);
      if (icFailed == null) {
        break missingId;
      }

      id = R.id.imgReply;
      SimpleDraweeView imgReply = ViewBindings.findChildViewById(rootView, id);
      if (imgReply == null) {
        break missingId;
      }

      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.tv_failed;
      TextView tvFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvReplyLabel;
      TextView tvReplyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyLabel == null) {
        break missingId;
      }

      id = R.id.v_message;
      FrameLayout vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MsgOutGoingBinding((ConstraintLayout) rootView, groupReply, binding_groupSending,
          icFailed, imgReply, ivFileType, llReply, tvFailed, tvMessage, tvReply, tvReplyLabel,
          vMessage);
    }
    // Example: if ic_failed is absent, id still equals R.id.ic_failed here, and the message ends
    // with that id's full resource name as getResourceName returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
