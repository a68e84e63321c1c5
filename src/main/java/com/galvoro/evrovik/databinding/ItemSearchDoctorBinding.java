/*
 * Holds direct references to the views of the item_search_doctor layout: a ConstraintLayout root
 * with an avatar image, a stamp image, a name container and three text views. inflate creates the
 * layout and hands its root to bind. bind looks up each child by id in a fixed order and builds
 * the holder only when all six are found. The first id that cannot be found is turned into its
 * resource name and thrown in a NullPointerException, so a partly filled binding is never
 * returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemSearchDoctorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imgAvatar;

  @NonNull
  public final ImageView imgTrustedStamp;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView tvClinic;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  public ItemSearchDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imgAvatar, @NonNull ImageView imgTrustedStamp,
      @NonNull LinearLayout layoutName, @NonNull TextView tvClinic,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorTitle) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgTrustedStamp = imgTrustedStamp;
    this.layoutName = layoutName;
    this.tvClinic = tvClinic;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the new root; parent still supplies layout params. With attachToParent
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_search_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDoctorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found; the return inside the block is the only success path.
    missingId: {
      id = R.id.img_avatar;
      SimpleDraweeView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_trusted_stamp;
      ImageView imgTrustedStamp = ViewBindings.findChildViewById(rootView, id);
      if (imgTrustedStamp == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.tv_clinic;
      TextView tvClinic = ViewBindings.findChildViewById(rootView, id);
      if (tvClinic == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_title;
      TextView tvDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemSearchDoctorBinding((ConstraintLayout) rootView, imgAvatar, imgTrustedStamp,
          layoutName, tvClinic, tvDoctorName, tvDoctorTitle);
    }
    // getResourceName yields the full form, such as package:id/img_avatar, which names the missing
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
