/*
 * Gives typed access to the root of the fullscreen YouTube layout. Both inflate overloads end in
 * bind, which confirms that the container and the player view exist below the root and throws if
 * either is absent; neither view is kept.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Binding for the R.layout.activity_fullscreen_youtube layout. Only the root ConstraintLayout is kept as
 * a field.
 */
public final class ActivityFullscreenYoutubeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityFullscreenYoutubeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated view itself, which bind needs, while the
    // parent still supplies layout params; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fullscreen_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenYoutubeBinding bind(@NonNull View rootView) {
    // The labelled block is left with the id of the first view that is missing.
    int id;
    missingId: {
      // The check order decides which id the exception names: if both views are missing, the
      // container is reported.
      id = R.id.full_screen_view_container;
      FrameLayout fullScreenViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenViewContainer == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityFullscreenYoutubeBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
