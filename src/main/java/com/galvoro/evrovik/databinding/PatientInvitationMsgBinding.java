/*
 * Holds typed references to the views of the patient_invitation_msg layout, so callers need not
 * look them up again. The one-argument inflate passes a null parent and no attachment to the
 * three-argument inflate. That form inflates the layout detached, adds it to the parent only on
 * request, and hands the new root to bind. bind looks up nine child views in a fixed order and, if
 * all are found, wraps them with the root in a new instance. The first absent id aborts with a
 * NullPointerException that names it.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class PatientInvitationMsgBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it receives to LinearLayout, so this is that same
   * view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnDeny;

  @NonNull
  public final LinearLayout groupActions;

  @NonNull
  public final LinearLayout groupAvatar;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  /**
   * A LinearLayout despite its prefix, found under id tv_accepted; tvDenied is the same kind of
   * container under tv_denied.
   */
  @NonNull
  public final LinearLayout tvAccepted;

  @NonNull
  public final LinearLayout tvDenied;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  public PatientInvitationMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAccept,
      @NonNull TextView btnDeny, @NonNull LinearLayout groupActions,
      @NonNull LinearLayout groupAvatar, @NonNull SimpleDraweeView ivAvatar,
      @NonNull LinearLayout tvAccepted, @NonNull LinearLayout tvDenied,
      @NonNull TextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDeny = btnDeny;
    this.groupActions = groupActions;
    this.groupAvatar = groupAvatar;
    this.ivAvatar = ivAvatar;
    this.tvAccepted = tvAccepted;
    this.tvDenied = tvDenied;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientInvitationMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientInvitationMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the returned
    // view the layout's own root rather than parent; it is added by hand only when asked.
    View root = inflater.inflate(R.layout.patient_invitation_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientInvitationMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each step sets id before its lookup, so on a break id holds the first missing view in this
    // order; e.g. with btn_accept present but btn_deny absent, the error names btn_deny and later
    // views are never searched.
    missingId: {
      id = R.id.btn_accept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_deny;
      TextView btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.group_actions;
      LinearLayout groupActions = ViewBindings.findChildViewById(rootView, id);
      if (groupActions == null) {
        break missingId;
      }

      id = R.id.groupAvatar;
      LinearLayout groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_accepted;
      LinearLayout tvAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvAccepted == null) {
        break missingId;
      }

      id = R.id.tv_denied;
      LinearLayout tvDenied = ViewBindings.findChildViewById(rootView, id);
      if (tvDenied == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new PatientInvitationMsgBinding((LinearLayout) rootView, btnAccept, btnDeny,
          groupActions, groupAvatar, ivAvatar, tvAccepted, tvDenied, tvMessage, tvName);
    }
    // getResourceName turns the int id into its package:type/name form, e.g.
    // com.galvoro.evrovik:id/btn_deny.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
