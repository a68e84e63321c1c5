package com.evrovik.manaforum.databinding;

import ai.dordevik.anurasdk.output.bl.r1;
import ai.dordevik.anurasdk.output.c9.a;
import ai.dordevik.anurasdk.output.ov.f;
import ai.dordevik.anurasdk.output.ov.g;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the single avatar view of the post-detail topic item.
 */
public final class ItemCreatePostDetailTopicBinding implements a {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SimpleDraweeView imgAvatar;

  public ItemCreatePostDetailTopicBinding(@NonNull LinearLayout root,
      @NonNull SimpleDraweeView imgAvatar) {
    this.root = root;
    this.imgAvatar = imgAvatar;
  }

  @NonNull
  public static ItemCreatePostDetailTopicBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any failure reports imgAvatar's resource name.
    missingId: {
      id = f.imgAvatar;
      SimpleDraweeView imgAvatar = (SimpleDraweeView) r1.a(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCreatePostDetailTopicBinding((LinearLayout) rootView, imgAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCreatePostDetailTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemCreatePostDetailTopicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(g.item_create_post_detail_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
