/*
 * Holds the avatar, patient name and subtitle views of the item_patient layout together with its
 * LinearLayout root. inflate creates the view tree unattached, adds it to the parent only on
 * request and delegates to bind; bind can also be called on a root inflated elsewhere. Each
 * required child is looked up in order, and the holder is built only when all three exist.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemPatientBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imgAvatar;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvSubTitle;

  public ItemPatientBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView imgAvatar, @NonNull TextView tvPatientName, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.tvPatientName = tvPatientName;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_avatar;
      // findChildViewById searches the descendants of rootView for the id and returns the match
      // typed as the expected view class, or null when nothing has that id.
      SimpleDraweeView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ItemPatientBinding((LinearLayout) rootView, imgAvatar, tvPatientName, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a package:type/entry name, so a missing subtitle
    // produces a message ending in id/tv_sub_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
