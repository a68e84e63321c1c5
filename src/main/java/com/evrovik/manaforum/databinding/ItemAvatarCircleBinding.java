/*
 * Wraps the item_avatar_circle layout, whose root view is itself a SimpleDraweeView, so bind looks
 * up no children and only casts the root.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemAvatarCircleBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView root;

  public ItemAvatarCircleBinding(@NonNull SimpleDraweeView root) {
    this.root = root;
  }

  @NonNull
  public static ItemAvatarCircleBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and does not stop a null argument at run time; without this
    // check, the cast below would let null through into the field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new ItemAvatarCircleBinding((SimpleDraweeView) rootView);
  }

  @NonNull
  public static ItemAvatarCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemAvatarCircleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_avatar_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
