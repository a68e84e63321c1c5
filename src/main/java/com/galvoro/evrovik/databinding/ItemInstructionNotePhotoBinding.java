/*
 * Holds direct references to the item_instruction_note_photo layout: a root LinearLayout, a
 * PhotoDraweeView for the image and a TextView for the file name. inflate builds the view tree and
 * passes it to bind. bind looks up iv_photo and then tv_file_name. If a child is missing, bind
 * throws a NullPointerException carrying that child's resource name.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import me.relex.photodraweeview.PhotoDraweeView;

public final class ItemInstructionNotePhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * ivPhoto is typed as PhotoDraweeView, so its image loading is configured through that class
   * rather than through ImageView calls.
   */
  @NonNull
  public final PhotoDraweeView ivPhoto;

  @NonNull
  public final TextView tvFileName;

  public ItemInstructionNotePhotoBinding(@NonNull LinearLayout rootView, @NonNull PhotoDraweeView ivPhoto, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructionNotePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionNotePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and added to parent only on request; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_instruction_note_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionNotePhotoBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor call and leaves id set to the child that was
    // not found.
    missingId: {
      id = R.id.iv_photo;
      PhotoDraweeView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Reached only if iv_photo was found. A miss here names tv_file_name in the exception.
      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, as the cast is unchecked.
      return new ItemInstructionNotePhotoBinding((LinearLayout) rootView, ivPhoto, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
