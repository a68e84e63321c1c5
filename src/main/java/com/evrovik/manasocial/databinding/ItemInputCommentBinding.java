/*
 * Wraps the item_input_comment layout, whose root is itself a CommentEditText with no child views
 * looked up, so the binding holds just that one view. inflate builds it detached, or adds it to
 * the parent by hand, and bind only checks for null before casting.
 */
package com.evrovik.manasocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.velvezo.view.mention_comment.CommentEditText;

import com.evrovik.manasocial.R;

public final class ItemInputCommentBinding implements ViewBinding {
  @NonNull
  public final CommentEditText rootView;

  public ItemInputCommentBinding(@NonNull CommentEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommentEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_input_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputCommentBinding bind(@NonNull View rootView) {
    // This check fails early on a null root; a non-null root of another type fails instead at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemInputCommentBinding((CommentEditText) rootView);
  }
}
