/*
 * Binds msg_out_going_mana_chat, the smallest outgoing-message layout in this set: message text, a
 * failed icon and label, and the nested sending-state include, with no reply or file views.
 * inflate creates the layout, optionally attaches it, and passes it to bind. bind resolves the
 * four child references in order and throws on the first one that is absent.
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

public final class MsgOutGoingManaChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included sending-state layout, built from the view found under
   * group_sending.
   */
  @NonNull
  public final IncludeMsgSendingStateBinding groupSending;

  @NonNull
  public final ImageView icFailed;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvMessage;

  public MsgOutGoingManaChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeMsgSendingStateBinding groupSending, @NonNull ImageView icFailed,
      @NonNull TextView tvFailed, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.groupSending = groupSending;
    this.icFailed = icFailed;
    this.tvFailed = tvFailed;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgOutGoingManaChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgOutGoingManaChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.msg_out_going_mana_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgOutGoingManaChatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order group_sending, ic_failed, tv_failed, tv_message, so when several
    // are missing only the earliest in that order is reported.
    missingId: {
      id = R.id.group_sending;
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MsgOutGoingManaChatBinding((ConstraintLayout) rootView, binding_groupSending,
          icFailed, tvFailed, tvMessage);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
