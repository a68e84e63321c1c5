/*
 * Binds the item_create_post_detail_topic layout, a LinearLayout root holding one SimpleDraweeView
 * found under the id imgAvatar. inflate loads the layout and calls bind, which throws if that
 * child is missing or if the root is not a LinearLayout.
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

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemCreatePostDetailTopicBinding implements ViewBinding {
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
    // With only one lookup the block has a single break, so the error below always names
    // imgAvatar.
    missingId: {
      id = R.id.imgAvatar;
      SimpleDraweeView imgAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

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
    // Inflating against parent without attaching gives the new root parent's layout params while
    // the return value stays the layout root, which bind needs to cast; addView then attaches it
    // if asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_create_post_detail_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
