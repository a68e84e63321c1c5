/*
 * Wraps an inflated item_post_comment_detail layout in typed, final references to its child views,
 * so callers can reach them without repeated findViewById calls. Callers use one of the two
 * inflate overloads, which both end in bind, or call bind directly on a view that is already
 * inflated. bind resolves every required ID under the root in a fixed order and throws as soon as
 * one is absent, so a binding it returns has a non-null reference in every field. The instance
 * holds no other state: each field is set once in the constructor and never reassigned.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ItemPostCommentDetailBinding implements ViewBinding {
  /**
   * The layout's root, stored as the ConstraintLayout that bind casts the inflated view to;
   * getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final View divider1;

  @NonNull
  public final ConstraintLayout groupDoctor;

  @NonNull
  public final LinearLayout groupDoctorName;

  @NonNull
  public final FrameLayout groupImage;

  @NonNull
  public final LinearLayout groupNotificationAction;

  @NonNull
  public final RelativeLayout groupSensitive;

  @NonNull
  public final LinearLayout groupUnavailableVideo;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final SimpleDraweeView ivAuthor;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final YouTubePlayerView playerView;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvAuthorId;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvGoForum;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPostContent;

  @NonNull
  public final TextView tvReveal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDoctorAnswer;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  public ItemPostCommentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnComment, @NonNull LinearLayout btnLike,
      @NonNull LinearLayout btnShare, @NonNull View divider1, @NonNull ConstraintLayout groupDoctor,
      @NonNull LinearLayout groupDoctorName, @NonNull FrameLayout groupImage,
      @NonNull LinearLayout groupNotificationAction, @NonNull RelativeLayout groupSensitive,
      @NonNull LinearLayout groupUnavailableVideo, @NonNull ImageView imgBackground,
      @NonNull ImageView imgLike, @NonNull SimpleDraweeView ivAuthor, @NonNull ImageView ivPost,
      @NonNull YouTubePlayerView playerView, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull TextView tvAuthorId, @NonNull TextView tvComment, @NonNull TextView tvDoctorName,
      @NonNull TextView tvGoForum, @NonNull TextView tvLike, @NonNull TextView tvPostContent,
      @NonNull TextView tvReveal, @NonNull TextView tvTime, @NonNull TextView tvTimeDoctorAnswer,
      @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.divider1 = divider1;
    this.groupDoctor = groupDoctor;
    this.groupDoctorName = groupDoctorName;
    this.groupImage = groupImage;
    this.groupNotificationAction = groupNotificationAction;
    this.groupSensitive = groupSensitive;
    this.groupUnavailableVideo = groupUnavailableVideo;
    this.imgBackground = imgBackground;
    this.imgLike = imgLike;
    this.ivAuthor = ivAuthor;
    this.ivPost = ivPost;
    this.playerView = playerView;
    this.sdvAvatar = sdvAvatar;
    this.tvAuthorId = tvAuthorId;
    this.tvComment = tvComment;
    this.tvDoctorName = tvDoctorName;
    this.tvGoForum = tvGoForum;
    this.tvLike = tvLike;
    this.tvPostContent = tvPostContent;
    this.tvReveal = tvReveal;
    this.tvTime = tvTime;
    this.tvTimeDoctorAnswer = tvTimeDoctorAnswer;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostCommentDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier;
      // The barrier must exist, but it is not kept in any field; this lookup only enforces its
      // presence.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      // Each local's declared type is the view class the layout is expected to use; a view found
      // under the right ID but of another class fails with ClassCastException here, not with the
      // missing-view message.
      LinearLayout btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_like;
      LinearLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.group_doctor;
      ConstraintLayout groupDoctor = ViewBindings.findChildViewById(rootView, id);
      if (groupDoctor == null) {
        break missingId;
      }

      id = R.id.group_doctor_name;
      LinearLayout groupDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (groupDoctorName == null) {
        break missingId;
      }

      id = R.id.group_image;
      FrameLayout groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.group_notification_action;
      LinearLayout groupNotificationAction = ViewBindings.findChildViewById(rootView, id);
      if (groupNotificationAction == null) {
        break missingId;
      }

      id = R.id.group_sensitive;
      RelativeLayout groupSensitive = ViewBindings.findChildViewById(rootView, id);
      if (groupSensitive == null) {
        break missingId;
      }

      id = R.id.group_unavailable_video;
      LinearLayout groupUnavailableVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupUnavailableVideo == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.iv_author;
      SimpleDraweeView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.iv_post;
      ImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.player_view;
      YouTubePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_author_id;
      TextView tvAuthorId = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorId == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_go_forum;
      TextView tvGoForum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoForum == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_mod;
      // tv_mod is also required and then dropped: no field or constructor argument receives it.
      TextView tvMod = ViewBindings.findChildViewById(rootView, id);
      if (tvMod == null) {
        break missingId;
      }

      id = R.id.tv_post_content;
      TextView tvPostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPostContent == null) {
        break missingId;
      }

      id = R.id.tvReveal;
      TextView tvReveal = ViewBindings.findChildViewById(rootView, id);
      if (tvReveal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_doctor_answer;
      TextView tvTimeDoctorAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDoctorAnswer == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child check has already passed.
      return new ItemPostCommentDetailBinding((ConstraintLayout) rootView, btnComment, btnLike,
          btnShare, divider1, groupDoctor, groupDoctorName, groupImage, groupNotificationAction,
          groupSensitive, groupUnavailableVideo, imgBackground, imgLike, ivAuthor, ivPost,
          playerView, sdvAvatar, tvAuthorId, tvComment, tvDoctorName, tvGoForum, tvLike,
          tvPostContent, tvReveal, tvTime, tvTimeDoctorAnswer, vLine, vLine2);
    }
    // Reached only through a break. It turns the numeric ID into its resource name, so the
    // exception names the absent view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
