/*
 * Binds the msg_out_going_doc layout, a document-style outgoing message with a content group,
 * file-type icon, message text, failed indicator and nested sending-state include. inflate creates
 * the layout without attaching it, optionally adds it to the parent, then defers to bind. bind
 * resolves all six child references in a fixed order and either returns a fully populated holder
 * or throws, naming the first absent id.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.chat.R;

public final class MsgOutGoingDocBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupContent;

  /**
   * Wraps the included layout under group_sending in its own binding, so that include's children
   * are reached through it instead of through this class.
   */
  @NonNull
  public final IncludeMsgSendingStateBinding groupSending;

  @NonNull
  public final ImageView icFailed;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvMessage;

  public MsgOutGoingDocBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupContent, @NonNull IncludeMsgSendingStateBinding groupSending,
      @NonNull ImageView icFailed, @NonNull ImageView ivFileType, @NonNull TextView tvFailed,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.groupSending = groupSending;
    this.icFailed = icFailed;
    this.ivFileType = ivFileType;
    this.tvFailed = tvFailed;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgOutGoingDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgOutGoingDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so bind gets the inflated root itself; if attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.msg_out_going_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgOutGoingDocBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed null check jump straight to the error path with id still
    // set to the view just searched for.
    missingId: {
      id = R.id.group_content;
      ConstraintLayout groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.group_sending;
      View groupSending = ViewBindings.findChildViewById(rootView, id);
      if (groupSending == null) {
        break missingId;
      }
      // The include's bind runs only after the null check, so it is given an actual view.
      IncludeMsgSendingStateBinding binding_groupSending = IncludeMsgSendingStateBinding.bind(groupSending);

      id = R.id.ic_failed;
      ImageView icFailed = ViewBindings.findChildViewById(rootView, id);
      if (icFailed == null) {
        break missingId;
      }

      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MsgOutGoingDocBinding((ConstraintLayout) rootView, groupContent,
          binding_groupSending, icFailed, ivFileType, tvFailed, tvMessage);
    }
    // Example: a layout without tv_failed passes the first four lookups, breaks there, and the
    // message carries tv_failed's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
