/*
 * Binds the item_create_forum_profile layout, a LinearLayout holding a text input, a drawee view,
 * an image view and three text views, to final fields. inflate creates the tree and calls bind,
 * which resolves six ids in order. Callers get either every view or an exception naming the first
 * missing id.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemCreateForumProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView imgPickImage;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvAvatarRandom;

  @NonNull
  public final TextView tvNameRandom;

  @NonNull
  public final TextView tvRequire;

  /**
   * The parameter order matches the field order, and bind passes the views positionally in that
   * order.
   */
  public ItemCreateForumProfileBinding(@NonNull LinearLayout root, @NonNull EditText edtName,
      @NonNull ImageView imgPickImage, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvAvatarRandom, @NonNull TextView tvNameRandom,
      @NonNull TextView tvRequire) {
    this.root = root;
    this.edtName = edtName;
    this.imgPickImage = imgPickImage;
    this.sdvImage = sdvImage;
    this.tvAvatarRandom = tvAvatarRandom;
    this.tvNameRandom = tvNameRandom;
    this.tvRequire = tvRequire;
  }

  @NonNull
  public static ItemCreateForumProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as the single exit for every failed lookup: each check breaks out,
    // skipping the return, and the code after the block turns the current id into the error
    // message.
    missingId: {
      id = R.id.edt_name;
      EditText edtName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.imgPickImage;
      ImageView imgPickImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPickImage == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      // sdv_image must be a SimpleDraweeView; a plain ImageView under that id fails this cast with
      // ClassCastException rather than reaching the missing-view error.
      SimpleDraweeView sdvImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_avatar_random;
      TextView tvAvatarRandom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarRandom == null) {
        break missingId;
      }

      id = R.id.tv_name_random;
      TextView tvNameRandom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameRandom == null) {
        break missingId;
      }

      id = R.id.tv_require;
      TextView tvRequire = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCreateForumProfileBinding((LinearLayout) rootView, edtName, imgPickImage,
          sdvImage, tvAvatarRandom, tvNameRandom, tvRequire);
    }
    // For example, if edt_name, imgPickImage, sdv_image and tv_avatar_random are found but
    // tv_name_random is not, the message ends in "id/tv_name_random" and tv_require is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCreateForumProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemCreateForumProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_forum_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
