/*
 * Binds the item_post_in_draft layout, a ConstraintLayout root holding a delete icon, a divider
 * line, a progress bar and three text views. inflate builds the view tree and passes it to bind.
 * bind checks seven child ids in order, group_image first, and throws a NullPointerException
 * naming the first one it cannot find. group_image must be present for the bind to succeed but is
 * not kept as a field. The other six views are handed, with the root, to the constructor.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemPostInDraftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvText;

  /**
   * Takes views that have already been found. It does no lookups or null checks itself, so
   * anything passed here ends up in the fields unchanged.
   */
  public ItemPostInDraftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDelete,
      @NonNull View line, @NonNull ProgressBar progress, @NonNull TextView tvDes,
      @NonNull TextView tvSub, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.line = line;
    this.progress = progress;
    this.tvDes = tvDes;
    this.tvSub = tvSub;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostInDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostInDraftBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate with attach set to true would return the parent instead of the new root. Passing
    // false hands bind the root itself, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_post_in_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostInDraftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.group_image;
      // Looked up only as a presence check, since no field holds it. A layout lacking group_image
      // is still rejected with that id in the message.
      FrameLayout groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all seven lookups have passed.
      return new ItemPostInDraftBinding((ConstraintLayout) rootView, imgDelete, line, progress,
          tvDes, tvSub, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
