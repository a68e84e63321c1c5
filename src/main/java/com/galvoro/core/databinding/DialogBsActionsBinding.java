/*
 * Binds the dialog_bs_actions layout: an action text, a LinearLayout of actions, centre and close
 * images, title and message texts, and two plain Views, all under a root LinearLayout. inflate
 * builds the tree and passes it to bind, which looks up the eight views in field order. bind
 * throws at the first absent view, so a binding it returns has every field set.
 */
package com.galvoro.core.databinding;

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

import com.galvoro.core.R;

public final class DialogBsActionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnAction;

  /**
   * Typed as LinearLayout, so callers can add or remove its children directly.
   */
  @NonNull
  public final LinearLayout groupActions;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View members such as visibility are reachable without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineAction;

  /**
   * Takes the views as found and checks nothing; bind is where their presence is verified.
   */
  public DialogBsActionsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAction, @NonNull LinearLayout groupActions, @NonNull ImageView ivCenter, @NonNull ImageView ivClose, @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull View vLine, @NonNull View vLineAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.groupActions = groupActions;
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLineAction = vLineAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBsActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBsActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root itself rather than the parent,
    // which bind expects; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_bs_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBsActionsBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so when a view is absent, the break leaves id on it and
    // skips the rest.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.group_actions;
      LinearLayout groupActions = ViewBindings.findChildViewById(rootView, id);
      if (groupActions == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This id is camelCase while the others use underscores; the lookup uses it exactly as
      // written.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_action;
      View vLineAction = ViewBindings.findChildViewById(rootView, id);
      if (vLineAction == null) {
        break missingId;
      }

      return new DialogBsActionsBinding((LinearLayout) rootView, btnAction, groupActions, ivCenter, ivClose, tvMessage, tvTitle, vLine, vLineAction);
    }
    // Reached only after a break; getResourceName gives package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
