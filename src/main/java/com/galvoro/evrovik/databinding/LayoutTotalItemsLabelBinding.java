/*
 * Holds typed references to the views of layout_total_items_label: a LinearLayout root with a note
 * ImageView and a TextView. Both inflate overloads end in bind, which looks up each child id in
 * turn and builds the binding only when every one is found.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class LayoutTotalItemsLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTotalNote;

  @NonNull
  public final TextView tvTotalItems;

  public LayoutTotalItemsLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTotalNote, @NonNull TextView tvTotalItems) {
    this.rootView = rootView;
    this.ivTotalNote = ivTotalNote;
    this.tvTotalItems = tvTotalItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTotalItemsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTotalItemsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent,
    // while attaching is done separately by the addView below.
    View root = inflater.inflate(R.layout.layout_total_items_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTotalItemsLabelBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the first id not found, for example iv_total_note when both views
    // are absent, and falls through to the throw below.
    missingId: {
      id = R.id.iv_total_note;
      ImageView ivTotalNote = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalNote == null) {
        break missingId;
      }

      id = R.id.tv_total_items;
      TextView tvTotalItems = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalItems == null) {
        break missingId;
      }

      return new LayoutTotalItemsLabelBinding((LinearLayout) rootView, ivTotalNote, tvTotalItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
