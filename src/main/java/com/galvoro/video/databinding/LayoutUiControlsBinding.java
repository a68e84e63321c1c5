/*
 * Wraps the layout_ui_controls layout in an object that holds its LinearLayout root, six
 * ImageViews, two TextViews and five LinearLayout containers. The inflate overloads build the tree
 * and call bind, which first takes the root itself as actionBar and then looks up the thirteen
 * other views by id in a fixed order. Any id that is not found stops bind with an exception naming
 * it, so a returned binding has every field set. Since actionBar and rootView are the same object,
 * changes made through one field show through the other.
 */
package com.galvoro.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.video.R;

public final class LayoutUiControlsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * When built by bind, this is the same view object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView iconAudioMode;

  @NonNull
  public final ImageView iconChangeBg;

  @NonNull
  public final ImageView iconEndCall;

  @NonNull
  public final ImageView iconFlip;

  @NonNull
  public final ImageView iconMic;

  @NonNull
  public final ImageView iconVideo;

  @NonNull
  public final TextView tvLocalMic;

  @NonNull
  public final TextView tvLocalVideoStatus;

  @NonNull
  public final LinearLayout vAudioMode;

  @NonNull
  public final LinearLayout vChangeBg;

  @NonNull
  public final LinearLayout vFlip;

  @NonNull
  public final LinearLayout vLocalMic;

  @NonNull
  public final LinearLayout vLocalVideo;

  /**
   * Stores the references as given; only bind ensures that they are non-null and that actionBar
   * equals rootView.
   */
  public LayoutUiControlsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBar,
      @NonNull ImageView iconAudioMode, @NonNull ImageView iconChangeBg,
      @NonNull ImageView iconEndCall, @NonNull ImageView iconFlip, @NonNull ImageView iconMic,
      @NonNull ImageView iconVideo, @NonNull TextView tvLocalMic,
      @NonNull TextView tvLocalVideoStatus, @NonNull LinearLayout vAudioMode,
      @NonNull LinearLayout vChangeBg, @NonNull LinearLayout vFlip, @NonNull LinearLayout vLocalMic,
      @NonNull LinearLayout vLocalVideo) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.iconAudioMode = iconAudioMode;
    this.iconChangeBg = iconChangeBg;
    this.iconEndCall = iconEndCall;
    this.iconFlip = iconFlip;
    this.iconMic = iconMic;
    this.iconVideo = iconVideo;
    this.tvLocalMic = tvLocalMic;
    this.tvLocalVideoStatus = tvLocalVideoStatus;
    this.vAudioMode = vAudioMode;
    this.vChangeBg = vChangeBg;
    this.vFlip = vFlip;
    this.vLocalMic = vLocalMic;
    this.vLocalVideo = vLocalVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUiControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUiControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; attaching happens
    // separately below. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_ui_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUiControlsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // The actionBar cast happens before any lookup, so a root of the wrong type throws
    // ClassCastException before any missing-view check runs.
    missingId: {
      // The root view itself is the action bar.
      LinearLayout actionBar = (LinearLayout) rootView;

      // The thirteen lookups run top to bottom, and id is overwritten before each one. When
      // several views are missing, the exception names the first one in this order:
      // icon_audio_mode before icon_change_bg, and so on through v_local_video.
      id = R.id.icon_audio_mode;
      ImageView iconAudioMode = ViewBindings.findChildViewById(rootView, id);
      if (iconAudioMode == null) {
        break missingId;
      }

      id = R.id.icon_change_bg;
      ImageView iconChangeBg = ViewBindings.findChildViewById(rootView, id);
      if (iconChangeBg == null) {
        break missingId;
      }

      id = R.id.icon_end_call;
      ImageView iconEndCall = ViewBindings.findChildViewById(rootView, id);
      if (iconEndCall == null) {
        break missingId;
      }

      id = R.id.icon_flip;
      ImageView iconFlip = ViewBindings.findChildViewById(rootView, id);
      if (iconFlip == null) {
        break missingId;
      }

      id = R.id.icon_mic;
      ImageView iconMic = ViewBindings.findChildViewById(rootView, id);
      if (iconMic == null) {
        break missingId;
      }

      id = R.id.icon_video;
      ImageView iconVideo = ViewBindings.findChildViewById(rootView, id);
      if (iconVideo == null) {
        break missingId;
      }

      id = R.id.tv_local_mic;
      TextView tvLocalMic = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalMic == null) {
        break missingId;
      }

      id = R.id.tv_local_video_status;
      TextView tvLocalVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalVideoStatus == null) {
        break missingId;
      }

      // The v_ containers are bound as LinearLayouts separately from the icon and text views, even
      // if those views sit inside them.
      id = R.id.v_audio_mode;
      LinearLayout vAudioMode = ViewBindings.findChildViewById(rootView, id);
      if (vAudioMode == null) {
        break missingId;
      }

      id = R.id.v_change_bg;
      LinearLayout vChangeBg = ViewBindings.findChildViewById(rootView, id);
      if (vChangeBg == null) {
        break missingId;
      }

      id = R.id.v_flip;
      LinearLayout vFlip = ViewBindings.findChildViewById(rootView, id);
      if (vFlip == null) {
        break missingId;
      }

      id = R.id.v_local_mic;
      LinearLayout vLocalMic = ViewBindings.findChildViewById(rootView, id);
      if (vLocalMic == null) {
        break missingId;
      }

      id = R.id.v_local_video;
      LinearLayout vLocalVideo = ViewBindings.findChildViewById(rootView, id);
      if (vLocalVideo == null) {
        break missingId;
      }

      // The root is passed twice, once cast as rootView and once as actionBar, so both fields
      // refer to the same view.
      return new LayoutUiControlsBinding((LinearLayout) rootView, actionBar, iconAudioMode,
          iconChangeBg, iconEndCall, iconFlip, iconMic, iconVideo, tvLocalMic, tvLocalVideoStatus,
          vAudioMode, vChangeBg, vFlip, vLocalMic, vLocalVideo);
    }
    // Reached only through a break, with id left at the lookup that failed. getResourceName turns
    // it into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
