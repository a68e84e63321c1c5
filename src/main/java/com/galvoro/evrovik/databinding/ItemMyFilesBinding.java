/*
 * Collects the five children of the item_my_files layout under its LinearLayout root: a plain View
 * with id icon, an ImageView and three text views. inflate creates the hierarchy and calls bind.
 * bind resolves each id in turn and returns a holder only when all five exist; otherwise it throws
 * a NullPointerException carrying the missing resource name.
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

public final class ItemMyFilesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * icon is typed as a plain View, so whatever widget the layout uses for that id is accepted, and
   * callers need a cast for widget-specific calls.
   */
  @NonNull
  public final View icon;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemMyFilesBinding(@NonNull LinearLayout rootView, @NonNull View icon, @NonNull ImageView imgView, @NonNull TextView title, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgView = imgView;
    this.title = title;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; adding the view to it happens explicitly below
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFilesBinding bind(@NonNull View rootView) {
    int id;
    // The checks run icon, img_view, title, tv_time, tv_title; for example, a layout missing only
    // tv_time gets past the first three checks and reports R.id.tv_time.
    missingId: {
      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMyFilesBinding((LinearLayout) rootView, icon, imgView, title, tvTime, tvTitle);
    }
    // This is reached only through a break, with id still holding the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
