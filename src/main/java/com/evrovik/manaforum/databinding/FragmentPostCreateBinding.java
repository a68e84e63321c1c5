/*
 * Gives typed access to the post-creation screen inside a ConstraintLayout: action buttons, a text
 * input, image and YouTube preview groups with clear buttons, a YouTube player view, a topic
 * selector, draft controls and a fullscreen container. inflate creates the layout and delegates to
 * bind. bind walks a fixed list of ids, casts each child it finds and stops with an exception at
 * the first id that is absent. The constructor only copies references, so every field of a holder
 * from bind is non-null, while direct construction relies on the caller.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvoro.core.ui.view.RoundTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class FragmentPostCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final ImageView photoButton;

  @NonNull
  public final TextView postButton;

  @NonNull
  public final ImageView youtubeButton;

  @NonNull
  public final FrameLayout fullscreenContainer;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final FrameLayout imageGroup;

  @NonNull
  public final FrameLayout playerGroup;

  @NonNull
  public final LinearLayout youtubeGroup;

  @NonNull
  public final ImageView clearImageButton;

  @NonNull
  public final ImageView clearVideoButton;

  @NonNull
  public final ImageView topicImage;

  @NonNull
  public final ImageView postImage;

  /**
   * This field references the third-party YouTubePlayerView found under player_ytb. It is handed
   * out as-is and is not initialised or released by this class.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  @NonNull
  public final LinearLayout topicSelector;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView draftButton;

  /**
   * A RoundTextView from an external UI library, found under tv_draft_number. Nothing here sets
   * its content.
   */
  @NonNull
  public final RoundTextView draftCount;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final TextView videoName;

  public FragmentPostCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraButton, @NonNull ImageView photoButton,
      @NonNull TextView postButton, @NonNull ImageView youtubeButton,
      @NonNull FrameLayout fullscreenContainer, @NonNull EditText textInput,
      @NonNull FrameLayout imageGroup, @NonNull FrameLayout playerGroup,
      @NonNull LinearLayout youtubeGroup, @NonNull ImageView clearImageButton,
      @NonNull ImageView clearVideoButton, @NonNull ImageView topicImage,
      @NonNull ImageView postImage, @NonNull YouTubePlayerView youtubePlayer,
      @NonNull LinearLayout topicSelector, @NonNull Toolbar toolbar,
      @NonNull TextView draftButton, @NonNull RoundTextView draftCount,
      @NonNull TextView topicName, @NonNull TextView videoName) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.photoButton = photoButton;
    this.postButton = postButton;
    this.youtubeButton = youtubeButton;
    this.fullscreenContainer = fullscreenContainer;
    this.textInput = textInput;
    this.imageGroup = imageGroup;
    this.playerGroup = playerGroup;
    this.youtubeGroup = youtubeGroup;
    this.clearImageButton = clearImageButton;
    this.clearVideoButton = clearVideoButton;
    this.topicImage = topicImage;
    this.postImage = postImage;
    this.youtubePlayer = youtubePlayer;
    this.topicSelector = topicSelector;
    this.toolbar = toolbar;
    this.draftButton = draftButton;
    this.draftCount = draftCount;
    this.topicName = topicName;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and attaching is done below so bind always receives the layout's
    // own root rather than the parent. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_post_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and break out at the first null, so views listed after a
      // missing one are never searched.
      id = R.id.btn_camera;
      ImageView cameraButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      ImageView photoButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoButton == null) {
        break missingId;
      }

      id = R.id.btn_post;
      TextView postButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.btn_youtube;
      ImageView youtubeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (youtubeButton == null) {
        break missingId;
      }

      // container_fullscreen is resolved only within this rootView, so the same id in other
      // layouts does not interfere.
      id = R.id.container_fullscreen;
      FrameLayout fullscreenContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContainer == null) {
        break missingId;
      }

      id = R.id.edt_text;
      // The EditText cast fails with ClassCastException, not the missing-view error, if edt_text
      // is some other view type.
      EditText textInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      LinearLayout groupBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.group_image;
      FrameLayout imageGroup = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.group_player;
      FrameLayout playerGroup = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerGroup == null) {
        break missingId;
      }

      id = R.id.group_ytb_view;
      LinearLayout youtubeGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (youtubeGroup == null) {
        break missingId;
      }

      id = R.id.img_clear_image;
      ImageView clearImageButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearImageButton == null) {
        break missingId;
      }

      id = R.id.img_clear_video;
      ImageView clearVideoButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearVideoButton == null) {
        break missingId;
      }

      id = R.id.img_topic;
      ImageView topicImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topicImage == null) {
        break missingId;
      }

      id = R.id.iv_post;
      ImageView postImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.player_ytb;
      // The cast requires player_ytb to be a YouTubePlayerView or a subclass. A layout change to
      // another class breaks here at runtime rather than at compile time.
      YouTubePlayerView youtubePlayer = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      id = R.id.select_topic;
      LinearLayout topicSelector = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topicSelector == null) {
        break missingId;
      }

      // tool_bar also appears in other layouts. Because lookups are scoped to rootView's children,
      // only this screen's toolbar is returned.
      id = R.id.tool_bar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView draftButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (draftButton == null) {
        break missingId;
      }

      id = R.id.tv_draft_number;
      // The cast requires tv_draft_number to be a RoundTextView. A plain TextView under this id
      // would throw ClassCastException.
      RoundTextView draftCount = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (draftCount == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView topicName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView videoName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so each argument is non-null. The root is cast to
      // ConstraintLayout, and another root type throws.
      return new FragmentPostCreateBinding((ConstraintLayout) rootView, cameraButton, photoButton,
          postButton, youtubeButton, fullscreenContainer, textInput, imageGroup, playerGroup,
          youtubeGroup, clearImageButton, clearVideoButton, topicImage, postImage, youtubePlayer,
          topicSelector, toolbar, draftButton, draftCount, topicName, videoName);
    }
    // id names the first child that was not found. For example, if btn_post is missing while
    // btn_camera and btn_photo exist, the message ends with a name like package:id/btn_post.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
