/*
 * Wraps the layout_pip_mode layout in an object that holds its RelativeLayout root and seven child
 * views: loading and network-quality images, two avatar views, a mic-off image, a self-connecting
 * container and a duration text. Both inflate overloads end in bind, which looks the seven ids up
 * one after another. Because any missing id aborts with an exception, a returned binding always
 * has all seven fields set. The avatar fields come from two separate ids, so the connecting and
 * in-call avatars are distinct views in one tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.video.R;

public final class LayoutPipModeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivNetworkQuality;

  @NonNull
  public final SimpleDraweeView ivPartyConnectingAvatar;

  @NonNull
  public final SimpleDraweeView ivPartyIncallAvatar;

  @NonNull
  public final ImageView ivPartyOffMic;

  @NonNull
  public final LinearLayout layoutSelfConnecting;

  @NonNull
  public final TextView tvDuration;

  /**
   * Stores the references as given without checking them; only bind guarantees that they are
   * non-null and belong to one tree.
   */
  public LayoutPipModeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoading,
      @NonNull ImageView ivNetworkQuality, @NonNull SimpleDraweeView ivPartyConnectingAvatar,
      @NonNull SimpleDraweeView ivPartyIncallAvatar, @NonNull ImageView ivPartyOffMic,
      @NonNull LinearLayout layoutSelfConnecting, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.ivNetworkQuality = ivNetworkQuality;
    this.ivPartyConnectingAvatar = ivPartyConnectingAvatar;
    this.ivPartyIncallAvatar = ivPartyIncallAvatar;
    this.ivPartyOffMic = ivPartyOffMic;
    this.layoutSelfConnecting = layoutSelfConnecting;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPipModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPipModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that a non-null parent only lends layout params. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_pip_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPipModeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // The seven lookups run in declaration order, and the first missing one decides which id the
    // exception reports. For example, if ivNetworkQuality and tvDuration were both absent, the
    // message would name ivNetworkQuality.
    missingId: {
      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivNetworkQuality;
      ImageView ivNetworkQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkQuality == null) {
        break missingId;
      }

      // The connecting and in-call avatars are looked up by different ids, so the layout must
      // contain both views even if only one is shown at a time.
      id = R.id.iv_party_connecting_avatar;
      SimpleDraweeView ivPartyConnectingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyConnectingAvatar == null) {
        break missingId;
      }

      id = R.id.iv_party_incall_avatar;
      SimpleDraweeView ivPartyIncallAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyIncallAvatar == null) {
        break missingId;
      }

      id = R.id.ivPartyOffMic;
      ImageView ivPartyOffMic = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyOffMic == null) {
        break missingId;
      }

      // layoutSelfConnecting is found as a LinearLayout by id only; its own children are not bound
      // here.
      id = R.id.layout_self_connecting;
      LinearLayout layoutSelfConnecting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelfConnecting == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutPipModeBinding((RelativeLayout) rootView, ivLoading, ivNetworkQuality,
          ivPartyConnectingAvatar, ivPartyIncallAvatar, ivPartyOffMic, layoutSelfConnecting,
          tvDuration);
    }
    // This runs only when a break left the block, so id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
