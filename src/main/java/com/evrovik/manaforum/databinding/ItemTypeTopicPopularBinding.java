/*
 * Binds item_type_topic_popular, whose root view is itself a RecyclerView and has no child ids to
 * look up. bind null-checks the view, casts it and wraps it. inflate feeds it a freshly inflated
 * tree.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemTypeTopicPopularBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public ItemTypeTopicPopularBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeTopicPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeTopicPopularBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_topic_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeTopicPopularBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast unchanged and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView throws ClassCastException here.
    return new ItemTypeTopicPopularBinding((RecyclerView) rootView);
  }
}
