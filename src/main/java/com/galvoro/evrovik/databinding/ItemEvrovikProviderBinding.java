/*
 * Wraps a layout whose root view is itself a SimpleDraweeView, exposing that one view both as
 * rootView and as imgAvatar. Both inflate overloads inflate the layout and pass its root into
 * bind, and bind can also wrap a view that already exists.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemEvrovikProviderBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView imgAvatar;

  public ItemEvrovikProviderBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView imgAvatar) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvrovikProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvrovikProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_evrovik_provider, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvrovikProviderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a SimpleDraweeView or this cast throws ClassCastException. rootView and
    // imgAvatar end up as the same object.
    SimpleDraweeView imgAvatar = (SimpleDraweeView) rootView;

    return new ItemEvrovikProviderBinding((SimpleDraweeView) rootView, imgAvatar);
  }
}
