/*
 * Wraps the inflated item_post_in_detail_topic layout, a ConstraintLayout root, and holds typed
 * references to its author, content, time, like and comment views. Both inflate methods pass the
 * new view tree to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only once all sixteen have been found. The first absent id ends the lookups and is
 * reported in a NullPointerException. The barrier, groupAction and guideline views count toward
 * that check but get no field. Every field is final and set once, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemPostInDetailTopicBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts whatever view it is given to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before a binding
   * exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final SimpleDraweeView ivAuthor;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final TextView tvAuthorId;

  @NonNull
  public final TextView tvCommentsCount;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPostContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  /**
   * Stores the given views as they are and does no lookups or null checks of its own. bind is the
   * path that proves each view exists before calling this.
   */
  public ItemPostInDetailTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnComment, @NonNull LinearLayout btnLike, @NonNull View divider1,
      @NonNull ImageView imgLike, @NonNull SimpleDraweeView ivAuthor, @NonNull ImageView ivPost,
      @NonNull TextView tvAuthorId, @NonNull TextView tvCommentsCount, @NonNull TextView tvLike,
      @NonNull TextView tvLikeCount, @NonNull TextView tvPostContent, @NonNull TextView tvTime,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.divider1 = divider1;
    this.imgLike = imgLike;
    this.ivAuthor = ivAuthor;
    this.ivPost = ivPost;
    this.tvAuthorId = tvAuthorId;
    this.tvCommentsCount = tvCommentsCount;
    this.tvLike = tvLike;
    this.tvLikeCount = tvLikeCount;
    this.tvPostContent = tvPostContent;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostInDetailTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params, because there is no container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostInDetailTopicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it build the root's layout params from the XML. Passing false keeps the
    // returned view the inflated root rather than the parent, which bind needs, and leaves any
    // attaching to the next step.
    View root = inflater.inflate(R.layout.item_post_in_detail_topic, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostInDetailTopicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. Here the barrier is
      // checked first, so it is named even if later views are also missing.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      LinearLayout btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_like;
      LinearLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.groupAction;
      // Fetched only to prove it exists. Like the barrier and the guideline, it has no field, yet
      // a layout without it still fails the bind.
      RelativeLayout groupAction = ViewBindings.findChildViewById(rootView, id);
      if (groupAction == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgLike;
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

      id = R.id.tv_author_id;
      TextView tvAuthorId = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorId == null) {
        break missingId;
      }

      id = R.id.tv_comments_count;
      TextView tvCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_post_content;
      TextView tvPostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPostContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no field of the new binding can
      // be null.
      return new ItemPostInDetailTopicBinding((ConstraintLayout) rootView, btnComment, btnLike,
          divider1, imgLike, ivAuthor, ivPost, tvAuthorId, tvCommentsCount, tvLike, tvLikeCount,
          tvPostContent, tvTime, vLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tv_time shows up as com.evrovik.manaforum:id/tv_time rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
