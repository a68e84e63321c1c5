/*
 * Binds the item_clinic_search_in_find_book row, a root LinearLayout holding an ImageView avatar,
 * a SimpleDraweeView ivClinic and a TextView tvClinicName. inflate builds the row and passes its
 * root to bind. bind finds the three children in order and returns them wrapped in one instance,
 * or throws a NullPointerException naming the first id it could not resolve.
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

public final class ItemClinicSearchInFindBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final SimpleDraweeView ivClinic;

  @NonNull
  public final TextView tvClinicName;

  public ItemClinicSearchInFindBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull SimpleDraweeView ivClinic, @NonNull TextView tvClinicName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivClinic = ivClinic;
    this.tvClinicName = tvClinicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicSearchInFindBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicSearchInFindBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the row root that bind expects. The parent only
    // lends layout params, and if attachToParent is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.item_clinic_search_in_find_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicSearchInFindBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_clinic;
      // findChildViewById is generic, so the assignment fixes the result type. A view with this id
      // but another class would fail the cast here rather than come back as null.
      SimpleDraweeView ivClinic = ViewBindings.findChildViewById(rootView, id);
      if (ivClinic == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicName == null) {
        break missingId;
      }

      return new ItemClinicSearchInFindBookBinding((LinearLayout) rootView, avatar, ivClinic, tvClinicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
