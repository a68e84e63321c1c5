/*
 * Holds typed references to the nine required child views of the item_chat_consult layout and to
 * its LinearLayout root. Both inflate overloads inflate the layout and then call bind. bind looks
 * up each child by id in declaration order, and one absent view makes the whole bind fail with an
 * exception that names it. No binding is returned until every view is present, so the final fields
 * are never null afterward. getRoot hands back that same root for adding to a container or
 * returning from an adapter.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemChatConsultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imgAvatar;

  @NonNull
  public final ImageView ivStatusEnd;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvIsFree;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvNoUnreadMessage;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only assigns its arguments; bind is the method that guarantees each of them was found under
   * the root.
   */
  public ItemChatConsultBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView imgAvatar, @NonNull ImageView ivStatusEnd,
      @NonNull RelativeLayout rlStatus, @NonNull TextView tvIsFree, @NonNull TextView tvLastMessage,
      @NonNull TextView tvNoUnreadMessage, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.ivStatusEnd = ivStatusEnd;
    this.rlStatus = rlStatus;
    this.tvIsFree = tvIsFree;
    this.tvLastMessage = tvLastMessage;
    this.tvNoUnreadMessage = tvNoUnreadMessage;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and attachToParent set to false, so the result is a detached
    // tree without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params come from it. Attaching stays a
    // separate addView step that runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatConsultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order and id is updated before each null test. If tv_status is
    // missing, for example, the first six lookups succeed, the seventh breaks out, and id still
    // holds R.id.tv_status.
    missingId: {
      id = R.id.img_avatar;
      SimpleDraweeView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_status_end;
      ImageView ivStatusEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusEnd == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.tv_is_free;
      TextView tvIsFree = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFree == null) {
        break missingId;
      }

      id = R.id.tv_last_message;
      TextView tvLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tv_no_unread_message;
      TextView tvNoUnreadMessage = ViewBindings.findChildViewById(rootView, id);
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

      // Reaching this return means all nine lookups succeeded. Casting rootView to LinearLayout
      // throws ClassCastException if the layout's root is another type.
      return new ItemChatConsultBinding((LinearLayout) rootView, imgAvatar, ivStatusEnd, rlStatus,
          tvIsFree, tvLastMessage, tvNoUnreadMessage, tvStatus, tvTime, tvUsername);
    }
    // The id is turned into its full resource name so that the NullPointerException message
    // identifies the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
