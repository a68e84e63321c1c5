/*
 * Binds the item_post_detail_shimmer layout, exposing its root and a few child views typed only as
 * plain View. Callers inflate it through inflate, which ends in bind, or call bind on an existing
 * view. bind requires twelve child IDs, keeps seven of them and throws at the first one that is
 * missing.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemPostDetailShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  /**
   * Plain View rather than ImageView, so callers can only use generic View methods on it.
   */
  @NonNull
  public final View imgLike;

  @NonNull
  public final View ivPost;

  @NonNull
  public final View tvAuthorId;

  @NonNull
  public final View tvPostContent;

  @NonNull
  public final View tvTime;

  @NonNull
  public final View vLine;

  public ItemPostDetailShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View imgLike, @NonNull View ivPost,
      @NonNull View tvAuthorId, @NonNull View tvPostContent, @NonNull View tvTime,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.imgLike = imgLike;
    this.ivPost = ivPost;
    this.tvAuthorId = tvAuthorId;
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
  public static ItemPostDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when requested; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_post_detail_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Looked up under R.id.imgLike rather than the img_like id the detail layouts use, so
      // this layout must declare that id.
      id = R.id.imgLike;
      View imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.iv_author;
      SimpleDraweeView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.iv_post;
      // Typed as plain View, so any view class placed under iv_post in this layout passes the
      // lookup.
      View ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.tv_author_id;
      View tvAuthorId = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorId == null) {
        break missingId;
      }

      id = R.id.tv_post_content;
      View tvPostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPostContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      View tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after all twelve lookups succeed; another root
      // class throws ClassCastException here.
      return new ItemPostDetailShimmerBinding((ConstraintLayout) rootView, divider1, imgLike, ivPost,
          tvAuthorId, tvPostContent, tvTime, vLine);
    }
    // Reached only through a break; it reports the missing view by resource name rather than by
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
