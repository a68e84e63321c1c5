/*
 * Binds item_youtube_player, a FrameLayout root holding a single YouTubePlayerView found by the
 * ytb id. inflate creates the tree without letting the inflater attach it, optionally adds it to
 * the parent, then bind resolves the player view and casts the root, throwing if either step
 * fails.
 */
package com.evrovik.manasocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrovik.manasocial.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ItemYoutubePlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final YouTubePlayerView ytb;

  public ItemYoutubePlayerBinding(@NonNull FrameLayout rootView, @NonNull YouTubePlayerView ytb) {
    this.rootView = rootView;
    this.ytb = ytb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means root is always the FrameLayout from the layout, never the parent, so the
    // cast in bind holds for both overloads.
    View root = inflater.inflate(R.layout.item_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYoutubePlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ytb;
      YouTubePlayerView ytb = ViewBindings.findChildViewById(rootView, id);
      if (ytb == null) {
        break missingId;
      }

      return new ItemYoutubePlayerBinding((FrameLayout) rootView, ytb);
    }
    // With a single lookup, the only id that can reach here is ytb, and its resource name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
