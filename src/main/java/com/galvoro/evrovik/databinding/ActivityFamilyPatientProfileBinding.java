/*
 * Binds the family patient profile layout to sixteen typed child references under a
 * ConstraintLayout root. These are a delete button, avatar and camera images, ten ip-prefixed
 * custom widgets (eight WidgetTwoColumnString and two WidgetMedicalCondition), a scroll view, a
 * toolbar and a name label. The inflate overloads create the layout and pass its root to bind.
 * bind looks up each child by id in a fixed order and returns a binding only when every one is
 * present. The first missing view stops the lookup and is reported by resource name, so ids after
 * it are never checked.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.custom.WidgetMedicalCondition;
import com.galvoro.evrovik.ui.custom.WidgetTwoColumnString;

/**
 * Every view field is final and set once in the constructor, so a binding is tied to the one view
 * tree it was built from; a new tree needs a new instance.
 */
public final class ActivityFamilyPatientProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final SimpleDraweeView imgAvatar;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final WidgetTwoColumnString ipAddress;

  @NonNull
  public final WidgetTwoColumnString ipCountryOfResidence;

  @NonNull
  public final WidgetTwoColumnString ipDoB;

  /**
   * Unlike most neighbouring ip fields, this one and ipMedical are WidgetMedicalCondition rather
   * than WidgetTwoColumnString, so they expose that widget's API instead.
   */
  @NonNull
  public final WidgetMedicalCondition ipDrug;

  @NonNull
  public final WidgetTwoColumnString ipGender;

  @NonNull
  public final WidgetMedicalCondition ipMedical;

  @NonNull
  public final WidgetTwoColumnString ipName;

  @NonNull
  public final WidgetTwoColumnString ipNationality;

  @NonNull
  public final WidgetTwoColumnString ipPatientID;

  @NonNull
  public final WidgetTwoColumnString ipRelationship;

  @NonNull
  public final ScrollView scMain;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the views bind has already found and does no lookup or null checking of its own.
   */
  public ActivityFamilyPatientProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDelete, @NonNull SimpleDraweeView imgAvatar,
      @NonNull ImageView imgCamera, @NonNull WidgetTwoColumnString ipAddress,
      @NonNull WidgetTwoColumnString ipCountryOfResidence, @NonNull WidgetTwoColumnString ipDoB,
      @NonNull WidgetMedicalCondition ipDrug, @NonNull WidgetTwoColumnString ipGender,
      @NonNull WidgetMedicalCondition ipMedical, @NonNull WidgetTwoColumnString ipName,
      @NonNull WidgetTwoColumnString ipNationality, @NonNull WidgetTwoColumnString ipPatientID,
      @NonNull WidgetTwoColumnString ipRelationship, @NonNull ScrollView scMain,
      @NonNull Toolbar toolBar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgAvatar = imgAvatar;
    this.imgCamera = imgCamera;
    this.ipAddress = ipAddress;
    this.ipCountryOfResidence = ipCountryOfResidence;
    this.ipDoB = ipDoB;
    this.ipDrug = ipDrug;
    this.ipGender = ipGender;
    this.ipMedical = ipMedical;
    this.ipName = ipName;
    this.ipNationality = ipNationality;
    this.ipPatientID = ipPatientID;
    this.ipRelationship = ipRelationship;
    this.scMain = scMain;
    this.toolBar = toolBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyPatientProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyPatientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false defers
    // attaching so that it happens only through addView below.
    View root = inflater.inflate(R.layout.activity_family_patient_profile, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException; the
    // one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyPatientProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the alphabetical order of the field names, which decides the reported id
      // when several views are missing. If both imgCamera and tvName are absent, only img_camera
      // appears in the message.
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      SimpleDraweeView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // Id spellings differ from the field names (img_camera for imgCamera,
      // ip_country_of_residence, tool_bar), so search the layout by the id shown here.
      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.ipAddress;
      WidgetTwoColumnString ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.ip_country_of_residence;
      WidgetTwoColumnString ipCountryOfResidence = ViewBindings.findChildViewById(rootView, id);
      if (ipCountryOfResidence == null) {
        break missingId;
      }

      id = R.id.ipDoB;
      WidgetTwoColumnString ipDoB = ViewBindings.findChildViewById(rootView, id);
      if (ipDoB == null) {
        break missingId;
      }

      id = R.id.ipDrug;
      WidgetMedicalCondition ipDrug = ViewBindings.findChildViewById(rootView, id);
      if (ipDrug == null) {
        break missingId;
      }

      id = R.id.ipGender;
      WidgetTwoColumnString ipGender = ViewBindings.findChildViewById(rootView, id);
      if (ipGender == null) {
        break missingId;
      }

      id = R.id.ipMedical;
      WidgetMedicalCondition ipMedical = ViewBindings.findChildViewById(rootView, id);
      if (ipMedical == null) {
        break missingId;
      }

      id = R.id.ipName;
      WidgetTwoColumnString ipName = ViewBindings.findChildViewById(rootView, id);
      if (ipName == null) {
        break missingId;
      }

      id = R.id.ipNationality;
      WidgetTwoColumnString ipNationality = ViewBindings.findChildViewById(rootView, id);
      if (ipNationality == null) {
        break missingId;
      }

      id = R.id.ipPatientID;
      WidgetTwoColumnString ipPatientID = ViewBindings.findChildViewById(rootView, id);
      if (ipPatientID == null) {
        break missingId;
      }

      id = R.id.ipRelationship;
      WidgetTwoColumnString ipRelationship = ViewBindings.findChildViewById(rootView, id);
      if (ipRelationship == null) {
        break missingId;
      }

      id = R.id.scMain;
      ScrollView scMain = ViewBindings.findChildViewById(rootView, id);
      if (scMain == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException only
      // after all sixteen lookups have succeeded.
      return new ActivityFamilyPatientProfileBinding((ConstraintLayout) rootView, btnDelete,
          imgAvatar, imgCamera, ipAddress, ipCountryOfResidence, ipDoB, ipDrug, ipGender, ipMedical,
          ipName, ipNationality, ipPatientID, ipRelationship, scMain, toolBar, tvName);
    }
    // Reached only through break; getResourceName turns the stored int into a name of the form
    // package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
