/*
 * Binds pickimage_dialog, a CardView holding four text views: a title and camera, gallery and
 * cancel entries. inflate creates the layout, optionally attaches it, then defers to bind. bind
 * resolves the four views in order and throws naming the first missing id. Callers then reach each
 * entry through the public fields.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.chat.R;

public final class PickimageDialogBinding implements ViewBinding {
  /**
   * The root here is a CardView, so getRoot and the cast in bind use that type.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView gallery;

  @NonNull
  public final TextView title;

  public PickimageDialogBinding(@NonNull CardView rootView, @NonNull TextView camera,
      @NonNull TextView cancel, @NonNull TextView gallery, @NonNull TextView title) {
    this.rootView = rootView;
    this.camera = camera;
    this.cancel = cancel;
    this.gallery = gallery;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickimageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickimageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.pickimage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickimageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run camera, cancel, gallery, title; a break at any step leaves id set to that entry.
    missingId: {
      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gallery;
      TextView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a CardView.
      return new PickimageDialogBinding((CardView) rootView, camera, cancel, gallery, title);
    }
    // Example: a layout without a gallery view reports gallery's resource name, even if title is
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
