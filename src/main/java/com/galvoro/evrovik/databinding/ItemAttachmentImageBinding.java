/*
 * Binds the attachment image item layout, a LinearLayout root with ten required children. These
 * are two ImageViews, a SimpleDraweeView avatar, a PhotoDraweeView, a WidgetLoadingSuccess, three
 * TextViews and a nested LinearLayout. inflate creates the tree and passes it to bind. bind looks
 * the children up by id in field order and throws on the first one absent, so every field of a
 * returned instance is non-null. This class only exposes the views; showing, hiding or loading
 * them is up to callers.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.custom.WidgetLoadingSuccess;
import me.relex.photodraweeview.PhotoDraweeView;

public final class ItemAttachmentImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageLoader;

  @NonNull
  public final ImageView imgUrl;

  /**
   * A SimpleDraweeView found by iv_patient_for_avatar; the photo itself is a different view,
   * ivPhoto.
   */
  @NonNull
  public final SimpleDraweeView ivPatientForAvatar;

  /**
   * A PhotoDraweeView from the photodraweeview library, bound by iv_photo and kept separate from
   * the two plain ImageViews.
   */
  @NonNull
  public final PhotoDraweeView ivPhoto;

  /**
   * An app-defined custom widget found by id like the standard views; bind requires it to be
   * present.
   */
  @NonNull
  public final WidgetLoadingSuccess loading;

  @NonNull
  public final TextView tvPatientForName;

  @NonNull
  public final TextView tvPatientForTitle;

  @NonNull
  public final TextView tvReasonRequired;

  /**
   * A LinearLayout found by view_loading inside the root; it is distinct from rootView even though
   * both have the same type.
   */
  @NonNull
  public final LinearLayout viewLoading;

  public ItemAttachmentImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLoader, @NonNull ImageView imgUrl, @NonNull SimpleDraweeView ivPatientForAvatar, @NonNull PhotoDraweeView ivPhoto, @NonNull WidgetLoadingSuccess loading, @NonNull TextView tvPatientForName, @NonNull TextView tvPatientForTitle, @NonNull TextView tvReasonRequired, @NonNull LinearLayout viewLoading) {
    this.rootView = rootView;
    this.imageLoader = imageLoader;
    this.imgUrl = imgUrl;
    this.ivPatientForAvatar = ivPatientForAvatar;
    this.ivPhoto = ivPhoto;
    this.loading = loading;
    this.tvPatientForName = tvPatientForName;
    this.tvPatientForTitle = tvPatientForTitle;
    this.tvReasonRequired = tvReasonRequired;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the item root rather than the parent; the parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.item_attachment_image, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentImageBinding bind(@NonNull View rootView) {
    // Each lookup sets this before searching, so after a break it identifies the missing view.
    int id;
    // A break jumps past the constructor to the exception; the return is reached only after all
    // ten lookups find a view.
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the
      // earliest; with both ImageViews missing it names image_loader.
      id = R.id.image_loader;
      ImageView imageLoader = ViewBindings.findChildViewById(rootView, id);
      if (imageLoader == null) {
        break missingId;
      }

      id = R.id.img_url;
      ImageView imgUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.iv_patient_for_avatar;
      SimpleDraweeView ivPatientForAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientForAvatar == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      PhotoDraweeView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The custom loading widget is checked like any other child, so a layout without it fails
      // here.
      id = R.id.loading;
      WidgetLoadingSuccess loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_patient_for_name;
      TextView tvPatientForName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientForName == null) {
        break missingId;
      }

      id = R.id.tv_patient_for_title;
      TextView tvPatientForTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientForTitle == null) {
        break missingId;
      }

      id = R.id.tv_reason_required;
      TextView tvReasonRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonRequired == null) {
        break missingId;
      }

      // The nested LinearLayout is the last lookup, so its absence is reported only after the nine
      // views before it have been found.
      id = R.id.view_loading;
      LinearLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given this layout's root.
      return new ItemAttachmentImageBinding((LinearLayout) rootView, imageLoader, imgUrl, ivPatientForAvatar, ivPhoto, loading, tvPatientForName, tvPatientForTitle, tvReasonRequired, viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the first id that was not found goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
