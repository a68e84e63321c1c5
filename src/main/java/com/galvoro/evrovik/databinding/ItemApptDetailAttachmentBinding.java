/*
 * Binds the appointment-detail attachment item layout, a LinearLayout root with one required
 * SimpleDraweeView for the image. inflate creates the tree and passes it to bind. bind finds
 * iv_image by id and throws if it is absent, so ivImage is always set on a returned instance.
 * Loading an image into the view is left to callers.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemApptDetailAttachmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivImage;

  public ItemApptDetailAttachmentBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApptDetailAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApptDetailAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; the parent, if given, supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_appt_detail_attachment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApptDetailAttachmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_image is the only required child and so the only id the exception can name.
      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the view given to bind must be this layout's root.
      return new ItemApptDetailAttachmentBinding((LinearLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name of iv_image goes into the message when it is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
