/*
 * Binds the dialog_comfirm_raise_issue layout, a ConstraintLayout root holding a title, a message
 * inside a section container, an accept button inside an actions group, two ImageViews and a plain
 * View named vLine. The inflate overloads create the tree and defer to bind. bind resolves the
 * eight children by ID in a fixed order and stops at the first absent one, reporting its resource
 * name in a NullPointerException. The binding is built only after all eight are found, so every
 * public field of a returned binding is non-null.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.chat.R;

public final class DialogComfirmRaiseIssueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final LinearLayout groupActions;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout sectionMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  public DialogComfirmRaiseIssueBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button btnAccept, @NonNull LinearLayout groupActions,
        @NonNull ImageView ivCenter, @NonNull ImageView ivClose,
        @NonNull LinearLayout sectionMessage, @NonNull TextView tvMessage,
        @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.groupActions = groupActions;
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.sectionMessage = sectionMessage;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view binding. Use this
   * only when the appropriate container
   * view type is not known.
   */
  @NonNull
  public static DialogComfirmRaiseIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view binding to the provided parent.
   */
  @NonNull
  public static DialogComfirmRaiseIssueBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. Attaching follows
    // separately, depending on the flag.
    View root = inflater.inflate(R.layout.dialog_comfirm_raise_issue, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view.
   */
  @NonNull
  public static DialogComfirmRaiseIssueBinding bind(@NonNull View rootView) {
    int rootId;
    // The lookup order is btn_accept, group_actions, iv_center, iv_close, section_message,
    // tv_message, tv_title, vLine. rootId tracks the current ID, so a layout missing both iv_close
    // and tv_title reports iv_close.
    missingId: {
      rootId = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, rootId);
      if (btnAccept == null) {
        break missingId;
      }

      rootId = R.id.group_actions;
      LinearLayout groupActions = ViewBindings.findChildViewById(rootView, rootId);
      if (groupActions == null) {
        break missingId;
      }

      rootId = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, rootId);
      if (ivCenter == null) {
        break missingId;
      }

      rootId = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, rootId);
      if (ivClose == null) {
        break missingId;
      }

      rootId = R.id.section_message;
      LinearLayout sectionMessage = ViewBindings.findChildViewById(rootView, rootId);
      if (sectionMessage == null) {
        break missingId;
      }

      rootId = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, rootId);
      if (tvMessage == null) {
        break missingId;
      }

      rootId = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, rootId);
      if (tvTitle == null) {
        break missingId;
      }

      // vLine is bound as a plain View, so a view of any type under this ID is accepted.
      rootId = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, rootId);
      if (vLine == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type could
      // raise ClassCastException.
      return new DialogComfirmRaiseIssueBinding((ConstraintLayout) rootView, btnAccept, groupActions,
          ivCenter, ivClose, sectionMessage, tvMessage, tvTitle, vLine);
    }
    // Reached only through a break. getResourceName turns the failing numeric ID into its full
    // resource name so that the error names the missing view.
    String missingId = rootView.getResources().getResourceName(rootId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
