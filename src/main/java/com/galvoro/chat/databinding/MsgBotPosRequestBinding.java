/*
 * Binds a bot POS-request message layout, a LinearLayout root with five required descendants,
 * among them an action row and a paid icon. Both inflate overloads build the tree and call bind.
 * bind looks up divider, group_actions, group_content_child, ic_pos_paid and tv_message in that
 * order. It then either returns a binding over them or throws, naming the first id that is absent.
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

public final class MsgBotPosRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class under R.id.divider is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout groupActions;

  @NonNull
  public final LinearLayout groupContentChild;

  @NonNull
  public final ImageView icPosPaid;

  @NonNull
  public final TextView tvMessage;

  /**
   * Assigns the views as given; non-null holds because bind checks each one before calling this.
   */
  public MsgBotPosRequestBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout groupActions, @NonNull LinearLayout groupContentChild,
      @NonNull ImageView icPosPaid, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.divider = divider;
    this.groupActions = groupActions;
    this.groupContentChild = groupContentChild;
    this.icPosPaid = icPosPaid;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgBotPosRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgBotPosRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets it supply layout params, while the flag below
    // controls attaching. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.msg_bot_pos_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgBotPosRequestBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // The id of the current lookup is kept in id, so the first failure is the one reported. If
    // group_content_child is missing, for example, the divider and group_actions were found,
    // ic_pos_paid and tv_message are never searched, and the message names group_content_child.
    missingId: {
      id = R.id.divider;
      // Only descendants are searched: a rootView that is not a ViewGroup yields null here, so
      // divider is then the id reported.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_actions;
      LinearLayout groupActions = ViewBindings.findChildViewById(rootView, id);
      if (groupActions == null) {
        break missingId;
      }

      id = R.id.group_content_child;
      LinearLayout groupContentChild = ViewBindings.findChildViewById(rootView, id);
      if (groupContentChild == null) {
        break missingId;
      }

      id = R.id.ic_pos_paid;
      ImageView icPosPaid = ViewBindings.findChildViewById(rootView, id);
      if (icPosPaid == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // was found.
      return new MsgBotPosRequestBinding((LinearLayout) rootView, divider, groupActions,
          groupContentChild, icPosPaid, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
