/*
 * Gives typed access to the activity_upload_photo views: three text buttons, a PhotoDraweeView and
 * a title under a ConstraintLayout root. Inflating hands the root to bind. bind finds the five
 * children by ID in a fixed order and builds the binding only when all are present, otherwise
 * throwing with the name of the first missing ID.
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

import com.galvoro.evrovik.R;

import me.relex.photodraweeview.PhotoDraweeView;

public final class ActivityUploadPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnUpload;

  /**
   * Typed as PhotoDraweeView, so the lookup in bind assigns the found view to that class and a
   * view of another class under iv_photo fails with ClassCastException.
   */
  @NonNull
  public final PhotoDraweeView ivPhoto;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the arguments unchanged; bind is what ensures none of them is null.
   */
  public ActivityUploadPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnDelete, @NonNull TextView btnUpload,
      @NonNull PhotoDraweeView ivPhoto, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnUpload = btnUpload;
    this.ivPhoto = ivPhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters at inflation; attaching, if requested, happens
    // afterwards by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, searches the children of rootView and breaks on null; with btn_delete
    // missing the search stops there, so btn_upload, iv_photo and tv_title are never looked for
    // and btn_delete is named.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      TextView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      PhotoDraweeView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must be given this layout's root or it
      // throws ClassCastException.
      return new ActivityUploadPhotoBinding((ConstraintLayout) rootView, btnCancel, btnDelete,
          btnUpload, ivPhoto, tvTitle);
    }
    // getResourceName maps the stored numeric id to its resource name so the exception message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
