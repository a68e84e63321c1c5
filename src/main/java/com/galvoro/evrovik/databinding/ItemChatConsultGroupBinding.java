/*
 * Holds typed references to the eleven required child views of the item_chat_consult_group layout
 * and to its ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks
 * each child by id in a fixed order and throws at the first one that is absent, naming it. Several
 * ids, such as rl_status and tv_status, also appear in other layouts. The type declared here fixes
 * what each lookup must return, so the same id can be a ConstraintLayout here and a RelativeLayout
 * in another binding. Instances are immutable once built, and getRoot returns the root for placing
 * in a container.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.avatar.GroupAvatarWidget;
import com.galvoro.core.ui.view.RoundTextView;
import com.galvoro.evrovik.R;

public final class ItemChatConsultGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GroupAvatarWidget groupAvatar;

  @NonNull
  public final RoundTextView ivStatusIcon;

  @NonNull
  public final ConstraintLayout rlStatus;

  @NonNull
  public final RelativeLayout rlStatusDetail;

  @NonNull
  public final TextView tvBookedBy;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final RoundTextView tvNoUnreadMessage;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Assigns the views exactly as given; only bind checks beforehand that each one exists.
   */
  public ItemChatConsultGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull GroupAvatarWidget groupAvatar, @NonNull RoundTextView ivStatusIcon,
      @NonNull ConstraintLayout rlStatus, @NonNull RelativeLayout rlStatusDetail,
      @NonNull TextView tvBookedBy, @NonNull TextView tvLastMessage,
      @NonNull RoundTextView tvNoUnreadMessage, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvUsername, @NonNull View vLine) {
    this.rootView = rootView;
    this.groupAvatar = groupAvatar;
    this.ivStatusIcon = ivStatusIcon;
    this.rlStatus = rlStatus;
    this.rlStatusDetail = rlStatusDetail;
    this.tvBookedBy = tvBookedBy;
    this.tvLastMessage = tvLastMessage;
    this.tvNoUnreadMessage = tvNoUnreadMessage;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatConsultGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root has no container layout params and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatConsultGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that the parent's layout params still apply. The root is
    // attached afterward only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_consult_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatConsultGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every lookup records its id first, so a break carries the id of the first absent view to the
    // throw below. For example, if only vLine is missing, all ten earlier lookups pass and id ends
    // as R.id.vLine.
    missingId: {
      id = R.id.groupAvatar;
      GroupAvatarWidget groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      RoundTextView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.rl_status;
      // findChildViewById infers its return type from this variable. If rl_status in this layout
      // is not a ConstraintLayout, the assignment throws ClassCastException rather than returning
      // null.
      ConstraintLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rl_status_detail;
      RelativeLayout rlStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusDetail == null) {
        break missingId;
      }

      id = R.id.tv_booked_by;
      TextView tvBookedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvBookedBy == null) {
        break missingId;
      }

      id = R.id.tv_last_message;
      TextView tvLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tv_no_unread_message;
      RoundTextView tvNoUnreadMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUnreadMessage == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // This runs only when all eleven views exist. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemChatConsultGroupBinding((ConstraintLayout) rootView, groupAvatar, ivStatusIcon,
          rlStatus, rlStatusDetail, tvBookedBy, tvLastMessage, tvNoUnreadMessage, tvStatus, tvTime,
          tvUsername, vLine);
    }
    // The id becomes a package:id/entry name, so the exception message points at the specific view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
