/*
 * Exposes the avatar, check mark and name and title TextViews of
 * item_clinic_visit_detail_patient_for, under a LinearLayout root. The inflate overloads create
 * the tree without attaching it and then call bind. bind finds each child by ID in turn and either
 * returns a complete instance or throws a NullPointerException naming the first absent ID.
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

public final class ItemClinicVisitDetailPatientForBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The IDs iv_avatar and iv_check also occur in other item layouts. That is harmless here because
   * lookups are confined to the subtree below rootView.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvPatientForName;

  @NonNull
  public final TextView tvPatientForTitle;

  public ItemClinicVisitDetailPatientForBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivAvatar, @NonNull ImageView ivCheck, @NonNull TextView tvPatientForName, @NonNull TextView tvPatientForTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCheck = ivCheck;
    this.tvPatientForName = tvPatientForName;
    this.tvPatientForTitle = tvPatientForTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicVisitDetailPatientForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicVisitDetailPatientForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the item root, which bind casts; the parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.item_clinic_visit_detail_patient_for, parent, false);
    // A true flag with a null parent fails inside addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicVisitDetailPatientForBinding bind(@NonNull View rootView) {
    int id;
    // Every break targets this label, and the in-block return covers success, so the code after
    // the block only handles the missing-view case.
    missingId: {
      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // Children are searched below rootView only. A tv_patient_for_name on the root itself would
      // not be found.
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

      // Casts the root and hands over the four verified children; any non-LinearLayout root throws
      // ClassCastException.
      return new ItemClinicVisitDetailPatientForBinding((LinearLayout) rootView, ivAvatar, ivCheck, tvPatientForName, tvPatientForTitle);
    }
    // Resolves the integer ID to its resource name for the message, for example
    // …:id/tv_patient_for_title when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
