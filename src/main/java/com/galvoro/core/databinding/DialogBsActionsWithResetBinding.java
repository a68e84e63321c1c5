/*
 * Binds the dialog_bs_actions_with_reset layout to eleven child views: an action text, a reset
 * Button, an actions LinearLayout, four images (centre, check, close, left), title and message
 * texts, and two plain Views. A caller inflates through this class or passes an inflated root to
 * bind. Each route runs the same ordered lookups, which throw at the first absent view, so a
 * binding that bind returns has every field filled. getRoot returns the root LinearLayout.
 */
package com.galvoro.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.core.R;

public final class DialogBsActionsWithResetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnAction;

  /**
   * Declared as Button while btnAction is a TextView; bind's assignment requires the btn_reset
   * view to be a Button.
   */
  @NonNull
  public final Button btnReset;

  /**
   * A LinearLayout, so callers can add or remove children of the action group directly.
   */
  @NonNull
  public final LinearLayout groupActions;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * A plain View; changing anything beyond View properties needs a cast.
   */
  @NonNull
  public final View vLineBottom;

  /**
   * Assigns the views in parameter order with no checks; building one by hand skips bind's
   * verification.
   */
  public DialogBsActionsWithResetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAction, @NonNull Button btnReset, @NonNull LinearLayout groupActions, @NonNull ImageView ivCenter, @NonNull ImageView ivCheck, @NonNull ImageView ivClose, @NonNull ImageView ivLeft, @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull View vLine, @NonNull View vLineBottom) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnReset = btnReset;
    this.groupActions = groupActions;
    this.ivCenter = ivCenter;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBsActionsWithResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBsActionsWithResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind; when asked, addView attaches it
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_bs_actions_with_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBsActionsWithResetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order; id is set before each one, so a break leaves it on the first
    // absent view and the later ones are not searched.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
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

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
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

      // Unlike the rest, this id is camelCase, and the lookup uses it exactly as written.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; otherwise ClassCastException is thrown here.
      return new DialogBsActionsWithResetBinding((LinearLayout) rootView, btnAction, btnReset, groupActions, ivCenter, ivCheck, ivClose, ivLeft, tvMessage, tvTitle, vLine, vLineBottom);
    }
    // getResourceName renders the failing id as package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
