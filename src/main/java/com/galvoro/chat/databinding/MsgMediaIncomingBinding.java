/*
 * Binds the msg_media_incoming layout and gives direct references to the media image, the sender
 * avatar and the sender name. The image and avatar are Fresco SimpleDraweeView instances. inflate
 * inflates the layout detached, optionally adds it to a parent, then calls bind. bind checks
 * img_media, iv_avatar and tv_name in that order and throws a NullPointerException with the
 * resource name of the first one it cannot find.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.chat.R;

public final class MsgMediaIncomingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imgMedia;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvName;

  public MsgMediaIncomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imgMedia, @NonNull SimpleDraweeView ivAvatar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgMedia = imgMedia;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgMediaIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgMediaIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects, while a non-null
    // parent still determines its layout params.
    View root = inflater.inflate(R.layout.msg_media_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgMediaIncomingBinding bind(@NonNull View rootView) {
    // Records the id under test so the failure path after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.img_media;
      SimpleDraweeView imgMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgMedia == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new MsgMediaIncomingBinding((ConstraintLayout) rootView, imgMedia, ivAvatar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
