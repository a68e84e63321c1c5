/*
 * View binding for activity_video_call. bind looks up the call screen's child views by id below
 * the root and stops at the first one it does not find; otherwise it builds an instance that holds
 * each view as a final field. Both inflate overloads inflate the layout and finish through bind,
 * so every instance passes the same lookups. The RelativeLayout root is stored both as rootView
 * and as layoutContainer, so those two fields are one object. Once built, the instance keeps fixed
 * references and does no further lookup.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ActivityVideoCallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayoutControl;

  @NonNull
  public final ImageView btnAcceptCall;

  @NonNull
  public final ImageView btnCallCancel;

  @NonNull
  public final ImageView btnEndCall;

  @NonNull
  public final ImageView btnRejectCall;

  @NonNull
  public final ImageView imgRemoteMicrophone;

  /**
   * Typed as Fresco's SimpleDraweeView, so the view under iv_doctor_avatar must be of that class
   * for bind to succeed.
   */
  @NonNull
  public final SimpleDraweeView ivDoctorAvatar;

  @NonNull
  public final ImageView ivPipMode;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutBtnControl;

  @NonNull
  public final ConstraintLayout layoutBtnPending;

  /**
   * Same object as rootView; bind takes it from the root itself instead of finding it by id.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final ImageView localVideoActionFab;

  @NonNull
  public final ImageView muteActionFab;

  @NonNull
  public final FrameLayout thumbnailVideoContainer;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvNetworkStatus;

  @NonNull
  public final TextView tvRoomState;

  @NonNull
  public final TextView tvTimer;

  /**
   * Stores the given views without checking them; bind is the path that confirms each view exists
   * before calling this.
   */
  public ActivityVideoCallBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomLayoutControl, @NonNull ImageView btnAcceptCall,
      @NonNull ImageView btnCallCancel, @NonNull ImageView btnEndCall,
      @NonNull ImageView btnRejectCall, @NonNull ImageView imgRemoteMicrophone,
      @NonNull SimpleDraweeView ivDoctorAvatar, @NonNull ImageView ivPipMode,
      @NonNull ImageView ivSwitchCamera, @NonNull ConstraintLayout layoutBottom,
      @NonNull RelativeLayout layoutBtnControl, @NonNull ConstraintLayout layoutBtnPending,
      @NonNull RelativeLayout layoutContainer, @NonNull RelativeLayout layoutStatus,
      @NonNull ImageView localVideoActionFab, @NonNull ImageView muteActionFab,
      @NonNull FrameLayout thumbnailVideoContainer, @NonNull TextView tvDoctorName,
      @NonNull TextView tvNetworkStatus, @NonNull TextView tvRoomState, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.bottomLayoutControl = bottomLayoutControl;
    this.btnAcceptCall = btnAcceptCall;
    this.btnCallCancel = btnCallCancel;
    this.btnEndCall = btnEndCall;
    this.btnRejectCall = btnRejectCall;
    this.imgRemoteMicrophone = imgRemoteMicrophone;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.ivPipMode = ivPipMode;
    this.ivSwitchCamera = ivSwitchCamera;
    this.layoutBottom = layoutBottom;
    this.layoutBtnControl = layoutBtnControl;
    this.layoutBtnPending = layoutBtnPending;
    this.layoutContainer = layoutContainer;
    this.layoutStatus = layoutStatus;
    this.localVideoActionFab = localVideoActionFab;
    this.muteActionFab = muteActionFab;
    this.thumbnailVideoContainer = thumbnailVideoContainer;
    this.tvDoctorName = tvDoctorName;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvRoomState = tvRoomState;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater use the parent's layout params but
    // leaves attaching to the explicit addView below; parent must be non-null when attachToParent
    // is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same lookups as views passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Each null lookup breaks out of this labelled block to the error path below; reaching the
    // return means all the views were found.
    missingId: {
      id = R.id.bottom_layout_control;
      // findChildViewById searches below the root, and assigning its result casts it to the
      // local's type, so a view of the wrong class throws ClassCastException rather than the
      // missing-id error.
      ConstraintLayout bottomLayoutControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutControl == null) {
        break missingId;
      }

      id = R.id.btn_accept_call;
      ImageView btnAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptCall == null) {
        break missingId;
      }

      id = R.id.btn_call_cancel;
      ImageView btnCallCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCancel == null) {
        break missingId;
      }

      id = R.id.btn_end_call;
      ImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.btn_reject_call;
      ImageView btnRejectCall = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectCall == null) {
        break missingId;
      }

      id = R.id.img_remote_microphone;
      ImageView imgRemoteMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoteMicrophone == null) {
        break missingId;
      }

      id = R.id.iv_doctor_avatar;
      SimpleDraweeView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pip_mode;
      ImageView ivPipMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPipMode == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_btn_control;
      RelativeLayout layoutBtnControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnControl == null) {
        break missingId;
      }

      id = R.id.layout_btn_pending;
      ConstraintLayout layoutBtnPending = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnPending == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup, so this step cannot report a missing id; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layout_status;
      RelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.local_video_action_fab;
      ImageView localVideoActionFab = ViewBindings.findChildViewById(rootView, id);
      if (localVideoActionFab == null) {
        break missingId;
      }

      id = R.id.mute_action_fab;
      ImageView muteActionFab = ViewBindings.findChildViewById(rootView, id);
      if (muteActionFab == null) {
        break missingId;
      }

      id = R.id.thumbnail_video_container;
      FrameLayout thumbnailVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailVideoContainer == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_network_status;
      TextView tvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_room_state;
      TextView tvRoomState = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomState == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      // Lookups run in this fixed order; for example, if both tv_network_status and tv_timer are
      // absent, the error names tv_network_status because it is tried first.
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the same root view is passed for both
      // rootView and layoutContainer.
      return new ActivityVideoCallBinding((RelativeLayout) rootView, bottomLayoutControl,
          btnAcceptCall, btnCallCancel, btnEndCall, btnRejectCall, imgRemoteMicrophone,
          ivDoctorAvatar, ivPipMode, ivSwitchCamera, layoutBottom, layoutBtnControl,
          layoutBtnPending, layoutContainer, layoutStatus, localVideoActionFab, muteActionFab,
          thumbnailVideoContainer, tvDoctorName, tvNetworkStatus, tvRoomState, tvTimer);
    }
    // Converts the id to its full resource name, e.g. com.galvoro.evrovik:id/tv_timer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that resource name, and no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
