/*
 * Binds the dialog_sort_product layout: a root LinearLayout with a close ImageView and a
 * RecyclerView of sort options. inflate builds the tree and passes it to bind, which resolves both
 * children by id and throws if either is missing. The returned holder is how callers reach the
 * root for the dialog content and the two children for the close action and the list adapter.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class DialogSortProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvSort;

  public DialogSortProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull RecyclerView rvSort) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvSort = rvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below attaches when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sort_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortProductBinding bind(@NonNull View rootView) {
    int id;
    // Each successful lookup moves on to the next. A null result breaks out with id naming the
    // missing view, img_close being checked before rv_sort.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rv_sort;
      RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
      if (rvSort == null) {
        break missingId;
      }

      return new DialogSortProductBinding((LinearLayout) rootView, imgClose, rvSort);
    }
    // The id is converted to its resource name so the message reads like Missing required view
    // with ID: package:id/rv_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
