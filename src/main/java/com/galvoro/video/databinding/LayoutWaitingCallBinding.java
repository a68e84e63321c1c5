/*
 * Binds the views of the layout_waiting_call layout to typed fields: a RelativeLayout root with
 * accept and reject buttons, an avatar, a pending-buttons container, a status container and two
 * text views. inflate builds the view tree and passes its root to bind. bind looks up every view
 * by id and fails on the first one that is absent, naming it by resource name. Callers then read
 * the final fields or getRoot().
 */
package com.galvoro.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.video.R;

public final class LayoutWaitingCallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAccept;

  @NonNull
  public final ImageView btnReject;

  @NonNull
  public final SimpleDraweeView ivPartyAvatar;

  @NonNull
  public final ConstraintLayout layoutBtnPending;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextView tvPartyName;

  @NonNull
  public final TextView tvRoomState;

  /**
   * Stores the views as given, with no checks; bind is the path that makes sure each one was
   * actually found before it calls this.
   */
  public LayoutWaitingCallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAccept,
      @NonNull ImageView btnReject, @NonNull SimpleDraweeView ivPartyAvatar,
      @NonNull ConstraintLayout layoutBtnPending, @NonNull LinearLayout layoutStatus,
      @NonNull TextView tvPartyName, @NonNull TextView tvRoomState) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.ivPartyAvatar = ivPartyAvatar;
    this.layoutBtnPending = layoutBtnPending;
    this.layoutStatus = layoutStatus;
    this.tvPartyName = tvPartyName;
    this.tvRoomState = tvRoomState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaitingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaitingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to work out LayoutParams. Attaching is done separately, so that
    // bind gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_waiting_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaitingCallBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below; only a run where
    // all seven lookups succeed reaches the return inside it.
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the earliest
      // one, for example btn_accept before tv_room_state.
      id = R.id.btn_accept;
      ImageView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      ImageView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.iv_party_avatar;
      SimpleDraweeView ivPartyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyAvatar == null) {
        break missingId;
      }

      id = R.id.layout_btn_pending;
      ConstraintLayout layoutBtnPending = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnPending == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.tv_party_name;
      TextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      id = R.id.tv_room_state;
      TextView tvRoomState = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // seven views were found.
      return new LayoutWaitingCallBinding((RelativeLayout) rootView, btnAccept, btnReject,
          ivPartyAvatar, layoutBtnPending, layoutStatus, tvPartyName, tvRoomState);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message;
    // it throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
