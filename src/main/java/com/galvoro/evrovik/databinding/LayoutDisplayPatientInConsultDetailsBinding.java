/*
 * Binds the layout_display_patient_in_consult_details layout, whose LinearLayout root holds eleven
 * children. They are an ImageView, a SimpleDraweeView, a plain View, a RelativeLayout, four
 * TextViews, a ConstraintLayout and two LinearLayouts. inflate inflates the layout without
 * attaching, optionally adds it to the parent, and then calls bind. bind resolves the children in
 * declaration order and stops at the first one it cannot find, throwing a NullPointerException
 * with that ID's resource name, so every field of a returned binding is set.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class LayoutDisplayPatientInConsultDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * This field is typed as a plain View, so only View methods are available without a cast. The
   * lookup accepts any view type with this ID.
   */
  @NonNull
  public final View ivAvatarHolder;

  @NonNull
  public final SimpleDraweeView ivPatientForAvatar;

  @NonNull
  public final RelativeLayout layoutConsultFor;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelForRequired;

  @NonNull
  public final TextView tvPatientForName;

  @NonNull
  public final TextView tvPatientForTitle;

  @NonNull
  public final ConstraintLayout vPatient;

  @NonNull
  public final LinearLayout vPatientInfo;

  @NonNull
  public final LinearLayout vSelectPatient;

  public LayoutDisplayPatientInConsultDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull View ivAvatarHolder,
      @NonNull SimpleDraweeView ivPatientForAvatar, @NonNull RelativeLayout layoutConsultFor,
      @NonNull TextView tvLabel, @NonNull TextView tvLabelForRequired,
      @NonNull TextView tvPatientForName, @NonNull TextView tvPatientForTitle,
      @NonNull ConstraintLayout vPatient, @NonNull LinearLayout vPatientInfo,
      @NonNull LinearLayout vSelectPatient) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivAvatarHolder = ivAvatarHolder;
    this.ivPatientForAvatar = ivPatientForAvatar;
    this.layoutConsultFor = layoutConsultFor;
    this.tvLabel = tvLabel;
    this.tvLabelForRequired = tvLabelForRequired;
    this.tvPatientForName = tvPatientForName;
    this.tvPatientForTitle = tvPatientForTitle;
    this.vPatient = vPatient;
    this.vPatientInfo = vPatientInfo;
    this.vSelectPatient = vSelectPatient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisplayPatientInConsultDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisplayPatientInConsultDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return this layout's root, which bind
    // casts to LinearLayout. The parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.layout_display_patient_in_consult_details, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisplayPatientInConsultDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so whichever check breaks leaves its own ID for the error message
    // after the block. Lookups after a failed one never run.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar_holder;
      View ivAvatarHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarHolder == null) {
        break missingId;
      }

      id = R.id.iv_patient_for_avatar;
      SimpleDraweeView ivPatientForAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientForAvatar == null) {
        break missingId;
      }

      id = R.id.layout_consult_for;
      RelativeLayout layoutConsultFor = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsultFor == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_for_required;
      TextView tvLabelForRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelForRequired == null) {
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

      id = R.id.v_patient;
      ConstraintLayout vPatient = ViewBindings.findChildViewById(rootView, id);
      if (vPatient == null) {
        break missingId;
      }

      // vPatientInfo and vSelectPatient use camelCase IDs while the rest of this layout uses
      // snake_case. These R.id names must match the layout exactly.
      id = R.id.vPatientInfo;
      LinearLayout vPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (vPatientInfo == null) {
        break missingId;
      }

      id = R.id.vSelectPatient;
      LinearLayout vSelectPatient = ViewBindings.findChildViewById(rootView, id);
      if (vSelectPatient == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all eleven
      // lookups have succeeded.
      return new LayoutDisplayPatientInConsultDetailsBinding((LinearLayout) rootView, ivArrow,
          ivAvatarHolder, ivPatientForAvatar, layoutConsultFor, tvLabel, tvLabelForRequired,
          tvPatientForName, tvPatientForTitle, vPatient, vPatientInfo, vSelectPatient);
    }
    // getResourceName yields a readable name, such as one ending in tv_label, so the message
    // points to the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
