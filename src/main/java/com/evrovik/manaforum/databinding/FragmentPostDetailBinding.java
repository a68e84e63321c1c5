/*
 * Maps the post-detail layout, a ConstraintLayout, to its more and send buttons, a fullscreen
 * container, a mention-aware comment input, a Fresco avatar view, a comment RecyclerView, a
 * Toolbar and two TextViews. inflate produces the view tree and passes its root to bind, which can
 * also be called on an already inflated root. bind fetches the children by id in a fixed order and
 * throws at the first absent one. The holder is built only when every lookup succeeds.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import co.velvezo.view.mention_comment.CommentEditText;

public final class FragmentPostDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final FrameLayout fullscreenContainer;

  /**
   * Typed as the external CommentEditText, so callers get its mention-handling API without
   * casting.
   */
  @NonNull
  public final CommentEditText commentInput;

  /**
   * A Fresco SimpleDraweeView. Image loading is left to callers and not done here.
   */
  @NonNull
  public final SimpleDraweeView yourAvatar;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Copies references only. Non-null fields are guaranteed when the holder comes from bind, and
   * otherwise depend on the caller.
   */
  public FragmentPostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView moreButton, @NonNull TextView sendButton,
      @NonNull FrameLayout fullscreenContainer, @NonNull CommentEditText commentInput,
      @NonNull SimpleDraweeView yourAvatar, @NonNull RecyclerView commentList,
      @NonNull Toolbar toolbar, @NonNull TextView commentCount, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.sendButton = sendButton;
    this.fullscreenContainer = fullscreenContainer;
    this.commentInput = commentInput;
    this.yourAvatar = yourAvatar;
    this.commentList = commentList;
    this.toolbar = toolbar;
    this.commentCount = commentCount;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the manual addView runs only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id before searching, which lets the exception after the block
      // report which id failed.
      id = R.id.btn_post_more;
      ImageView moreButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView sendButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // container_fullscreen uses the same id as in the post-create layout. The lookup is limited
      // to rootView's children, so there is no conflict.
      id = R.id.container_fullscreen;
      FrameLayout fullscreenContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContainer == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      // The cast requires edt_comment to be a CommentEditText. A plain EditText under this id
      // throws ClassCastException.
      CommentEditText commentInput = (CommentEditText) ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      ConstraintLayout groupBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.iv_your_ava;
      // iv_your_ava must be a SimpleDraweeView, or the cast throws before any null check can run.
      SimpleDraweeView yourAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (yourAvatar == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView commentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView commentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // All children are non-null here, and the root must be a ConstraintLayout for the cast to
      // succeed.
      return new FragmentPostDetailBinding((ConstraintLayout) rootView, moreButton, sendButton,
          fullscreenContainer, commentInput, yourAvatar, commentList, toolbar, commentCount,
          toolbarTitle);
    }
    // If every view before tv_toolbar exists but tv_toolbar does not, id still equals tv_toolbar
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
