/*
 * Binds the item_media_in_collection layout: a ConstraintLayout root with a SimpleDraweeView for
 * the photo and a text view for the time. Both inflate overloads end in bind, which resolves
 * img_photo and then tv_time by ID and builds the holder only when both are found.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.chat.R;

public final class ItemMediaInCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imgPhoto;

  @NonNull
  public final TextView tvTime;

  public ItemMediaInCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imgPhoto, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaInCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaInCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, so bind receives the
    // ConstraintLayout and not parent; addView attaches it afterwards when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_media_in_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaInCollectionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_photo;
      // The lookup takes its type from the variable, so a view with this ID that is not a
      // SimpleDraweeView fails with ClassCastException.
      SimpleDraweeView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMediaInCollectionBinding((ConstraintLayout) rootView, imgPhoto, tvTime);
    }
    // id is whichever lookup failed first, so a layout missing both views reports img_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
