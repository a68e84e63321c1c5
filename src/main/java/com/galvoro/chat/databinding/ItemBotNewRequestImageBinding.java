/*
 * Wraps the item_bot_new_request_image layout, whose root is itself a SimpleDraweeView, so
 * rootView and ivImage are the same object. inflate creates the view, and bind only checks and
 * casts it, with no child lookup.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.chat.R;

public final class ItemBotNewRequestImageBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView ivImage;

  public ItemBotNewRequestImageBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBotNewRequestImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBotNewRequestImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the drawee itself, not parent; attaching is
    // done by addView only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bot_new_request_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBotNewRequestImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    SimpleDraweeView ivImage = (SimpleDraweeView) rootView;

    return new ItemBotNewRequestImageBinding((SimpleDraweeView) rootView, ivImage);
  }
}
