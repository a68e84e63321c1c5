/*
 * Binds the common bot message layout, a ConstraintLayout root with a divider, an action row, a
 * content container and a message text. Both inflate overloads create the tree and pass it to
 * bind. bind finds the four children in that order and constructs the binding. If one is absent,
 * it throws a NullPointerException naming the first id it could not find.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.chat.R;

public final class MsgCommonBotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so whatever widget carries R.id.divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout groupActions;

  @NonNull
  public final LinearLayout groupContentChild;

  @NonNull
  public final TextView tvMessage;

  public MsgCommonBotBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout groupActions, @NonNull LinearLayout groupContentChild,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.divider = divider;
    this.groupActions = groupActions;
    this.groupContentChild = groupContentChild;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgCommonBotBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgCommonBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens in the next step. attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.msg_common_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgCommonBotBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // id always names the lookup in progress, so a break reports the first gap. For example, if
    // group_actions is missing, the error names group_actions and neither group_content_child nor
    // tv_message is searched.
    missingId: {
      id = R.id.divider;
      // findChildViewById looks below rootView only, so a rootView that is not a ViewGroup fails
      // on the divider lookup.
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

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even with all four
      // children present.
      return new MsgCommonBotBinding((ConstraintLayout) rootView, divider, groupActions,
          groupContentChild, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
