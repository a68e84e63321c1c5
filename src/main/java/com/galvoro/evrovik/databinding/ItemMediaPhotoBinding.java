/*
 * Binds a layout whose ConstraintLayout root holds an image view and a file-name text view. bind
 * finds img_photo and then tv_file_name and throws, naming the first one it cannot find; otherwise
 * it builds the binding around the root.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemMediaPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Fresco SimpleDraweeView. Images are loaded into it by callers, for example through
   * setImageURI, not by this class.
   */
  @NonNull
  public final SimpleDraweeView imgPhoto;

  @NonNull
  public final TextView tvFileName;

  public ItemMediaPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imgPhoto, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_photo, parent, false);
    if (attachToParent) {
      // addView throws IllegalStateException for a view that already has a parent. Because
      // inflation here passes false, the root has no parent yet and can be attached once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaPhotoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img_photo;
      SimpleDraweeView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // Both children are known to be non-null at this point. Only the root cast can still fail,
      // throwing ClassCastException for a root that is not a ConstraintLayout.
      return new ItemMediaPhotoBinding((ConstraintLayout) rootView, imgPhoto, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
