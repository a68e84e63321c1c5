/*
 * Gives typed, final access to the views of the inflated item_post_detail layout. Views come from
 * inflate, which always finishes in bind, or from bind alone on an existing view. bind checks the
 * required IDs one after another and stops at the first one missing, so a returned instance never
 * holds a null field. Unlike the comment-detail binding, it also exposes the menu and pin images,
 * and it neither requires nor exposes the notification-action group, the go-forum text, the second
 * line or tv_mod.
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

public final class ItemPostDetailBinding implements ViewBinding {
  /**
   * Root of the layout after bind's cast to ConstraintLayout; getRoot hands back this object.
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
  public final RelativeLayout groupSensitive;

  @NonNull
  public final LinearLayout groupUnavailableVideo;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgPined;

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

  /**
   * Assigns each argument to the field of the same name with no validation. bind is the path that
   * guarantees every argument is non-null. Several adjacent parameters share a type, so the order
   * must follow the field list exactly, or views end up swapped without a compile error.
   */
  public ItemPostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnComment, @NonNull LinearLayout btnLike,
      @NonNull LinearLayout btnShare, @NonNull View divider1, @NonNull ConstraintLayout groupDoctor,
      @NonNull LinearLayout groupDoctorName, @NonNull FrameLayout groupImage,
      @NonNull RelativeLayout groupSensitive, @NonNull LinearLayout groupUnavailableVideo,
      @NonNull ImageView imgBackground, @NonNull ImageView imgLike, @NonNull ImageView imgMenu,
      @NonNull ImageView imgPined, @NonNull SimpleDraweeView ivAuthor, @NonNull ImageView ivPost,
      @NonNull YouTubePlayerView playerView, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull TextView tvAuthorId, @NonNull TextView tvComment, @NonNull TextView tvDoctorName,
      @NonNull TextView tvLike, @NonNull TextView tvPostContent, @NonNull TextView tvReveal,
      @NonNull TextView tvTime, @NonNull TextView tvTimeDoctorAnswer, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.divider1 = divider1;
    this.groupDoctor = groupDoctor;
    this.groupDoctorName = groupDoctorName;
    this.groupImage = groupImage;
    this.groupSensitive = groupSensitive;
    this.groupUnavailableVideo = groupUnavailableVideo;
    this.imgBackground = imgBackground;
    this.imgLike = imgLike;
    this.imgMenu = imgMenu;
    this.imgPined = imgPined;
    this.ivAuthor = ivAuthor;
    this.ivPost = ivPost;
    this.playerView = playerView;
    this.sdvAvatar = sdvAvatar;
    this.tvAuthorId = tvAuthorId;
    this.tvComment = tvComment;
    this.tvDoctorName = tvDoctorName;
    this.tvLike = tvLike;
    this.tvPostContent = tvPostContent;
    this.tvReveal = tvReveal;
    this.tvTime = tvTime;
    this.tvTimeDoctorAnswer = tvTimeDoctorAnswer;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier;
      // Only the presence of the barrier is enforced; the reference is discarded and no field
      // holds it.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      // The local's declared type fixes the expected view class; a view of another class under
      // this ID fails with ClassCastException at the assignment.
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

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_pined;
      ImageView imgPined = ViewBindings.findChildViewById(rootView, id);
      if (imgPined == null) {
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

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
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

      // Casting the root to ConstraintLayout happens only after all lookups succeed; a layout
      // whose root is a different class throws ClassCastException here.
      return new ItemPostDetailBinding((ConstraintLayout) rootView, btnComment, btnLike, btnShare,
          divider1, groupDoctor, groupDoctorName, groupImage, groupSensitive, groupUnavailableVideo,
          imgBackground, imgLike, imgMenu, imgPined, ivAuthor, ivPost, playerView, sdvAvatar,
          tvAuthorId, tvComment, tvDoctorName, tvLike, tvPostContent, tvReveal, tvTime,
          tvTimeDoctorAnswer, vLine);
    }
    // Turns the failing numeric ID into its resource name so the exception text identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
