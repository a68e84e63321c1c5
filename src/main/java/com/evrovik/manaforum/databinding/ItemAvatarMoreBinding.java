/*
 * Wraps the item_avatar_more layout by holding its root as a plain View. No child ids are looked
 * up, so bind only rejects null and wraps whatever view it is given.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public final class ItemAvatarMoreBinding implements ViewBinding {
  @NonNull
  public final View root;

  public ItemAvatarMoreBinding(@NonNull View root) {
    this.root = root;
  }

  @NonNull
  public static ItemAvatarMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no cast, any view passes here, including one inflated from another layout; the null
    // check is the only input bind rejects.
    return new ItemAvatarMoreBinding(rootView);
  }

  @NonNull
  public static ItemAvatarMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemAvatarMoreBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_avatar_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
