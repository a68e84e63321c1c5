/*
 * Binds the msg_media_outgoing layout: the media image, a failure icon and text, a plain View
 * named layerTrans, and an included sub-layout exposed as its own binding. inflate hands the new
 * root to bind, which checks each id in turn and throws a NullPointerException naming the first
 * missing one. The group_sending child is not kept as a raw view. It is wrapped by
 * IncludeMsgSendingStateBinding.bind, so callers reach its contents through that nested binding.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.chat.R;

public final class MsgMediaOutgoingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeMsgSendingStateBinding groupSending;

  @NonNull
  public final ImageView icFailed;

  @NonNull
  public final SimpleDraweeView imgMedia;

  @NonNull
  public final View layerTrans;

  @NonNull
  public final TextView tvFailed;

  public MsgMediaOutgoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeMsgSendingStateBinding groupSending, @NonNull ImageView icFailed,
      @NonNull SimpleDraweeView imgMedia, @NonNull View layerTrans, @NonNull TextView tvFailed) {
    this.rootView = rootView;
    this.groupSending = groupSending;
    this.icFailed = icFailed;
    this.imgMedia = imgMedia;
    this.layerTrans = layerTrans;
    this.tvFailed = tvFailed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgMediaOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgMediaOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; attaching to
    // the parent is done separately.
    View root = inflater.inflate(R.layout.msg_media_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgMediaOutgoingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_sending;
      View groupSending = ViewBindings.findChildViewById(rootView, id);
      if (groupSending == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so any exception it throws
      // surfaces first, ahead of a missing ic_failed or any later view.
      IncludeMsgSendingStateBinding binding_groupSending = IncludeMsgSendingStateBinding.bind(groupSending);

      id = R.id.ic_failed;
      ImageView icFailed = ViewBindings.findChildViewById(rootView, id);
      if (icFailed == null) {
        break missingId;
      }

      id = R.id.img_media;
      SimpleDraweeView imgMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgMedia == null) {
        break missingId;
      }

      // layerTrans is bound as a plain View, so callers get no type-specific methods on it.
      id = R.id.layer_trans;
      View layerTrans = ViewBindings.findChildViewById(rootView, id);
      if (layerTrans == null) {
        break missingId;
      }

      id = R.id.tv_failed;
      TextView tvFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvFailed == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, and the nested binding is passed in place of
      // the raw group_sending view.
      return new MsgMediaOutgoingBinding((ConstraintLayout) rootView, binding_groupSending, icFailed,
          imgMedia, layerTrans, tvFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
