/*
 * Holds the views of the item_dialog_bottom_chat_action layout: a ConstraintLayout root with copy
 * and reply text views. inflate builds the layout and hands its root to bind, and bind is also the
 * entry point for a view inflated elsewhere. In both cases bind looks up the two children by ID
 * and throws if either is absent, so the returned fields are set.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.chat.R;

public final class ItemDialogBottomChatActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvReply;

  public ItemDialogBottomChatActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCopy, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBottomChatActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBottomChatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout's root rather than parent;
    // parent only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.item_dialog_bottom_chat_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBottomChatActionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      return new ItemDialogBottomChatActionBinding((ConstraintLayout) rootView, tvCopy, tvReply);
    }
    // If tvCopy is missing, id still holds R.id.tvCopy, so the message names that view even when
    // tvReply is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
