/*
 * Binds the views of the patient profile layout to typed fields, so callers can reach each child
 * without looking it up themselves. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes a root that is already inflated straight to
 * bind. bind looks up every required child by ID in a fixed order. It stops at the first child
 * that is absent and throws with that ID's resource name; otherwise it hands all the found views
 * to the constructor. The resulting object only holds references to views in the inflated
 * hierarchy and keeps no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.custom.WidgetMedicalCondition;
import com.galvoro.evrovik.ui.custom.WidgetTwoColumnString;

/**
 * Implements ViewBinding, so getRoot gives the top of the hierarchy whose children the fields
 * point to; every field is final and set once in the constructor.
 */
public final class ContentPatientMyProfileBinding implements ViewBinding {
  /**
   * The scroll view at the top of the layout; bind passes the same object again as
   * nestedScrollView, so both fields refer to one view.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout groupVitalInfo;

  @NonNull
  public final ImageView imgApple;

  @NonNull
  public final SimpleDraweeView imgAvatar;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgGoogle;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgSing;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout llLinkAccount;

  /**
   * Not found by ID: bind casts the root itself into this field, so it is always the same instance
   * as rootView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final WidgetTwoColumnString tvAddress;

  @NonNull
  public final WidgetTwoColumnString tvDob;

  @NonNull
  public final WidgetMedicalCondition tvDrugAllergy;

  @NonNull
  public final WidgetTwoColumnString tvEmail;

  @NonNull
  public final TextView tvEmailRequestVerify;

  @NonNull
  public final TextView tvEmailUnverified;

  @NonNull
  public final WidgetTwoColumnString tvGender;

  @NonNull
  public final WidgetTwoColumnString tvInsuranceCompany;

  @NonNull
  public final WidgetMedicalCondition tvMedicalCondition;

  @NonNull
  public final WidgetTwoColumnString tvMedicalID;

  @NonNull
  public final WidgetTwoColumnString tvName;

  @NonNull
  public final WidgetTwoColumnString tvNationality;

  @NonNull
  public final WidgetTwoColumnString tvPatientID;

  @NonNull
  public final WidgetTwoColumnString tvPhone;

  @NonNull
  public final WidgetTwoColumnString tvResidentCountry;

  @NonNull
  public final WidgetTwoColumnString tvWorkCompany;

  /**
   * Stores the given views as they are, with no checks; bind only calls this after every lookup
   * has returned a non-null view.
   */
  public ContentPatientMyProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout groupVitalInfo, @NonNull ImageView imgApple,
      @NonNull SimpleDraweeView imgAvatar, @NonNull ImageView imgCamera,
      @NonNull ImageView imgGoogle, @NonNull ImageView imgNext, @NonNull ImageView imgSing,
      @NonNull RelativeLayout layoutAvatar, @NonNull LinearLayout layoutEmail,
      @NonNull LinearLayout layoutPhone, @NonNull LinearLayout llLinkAccount,
      @NonNull NestedScrollView nestedScrollView, @NonNull WidgetTwoColumnString tvAddress,
      @NonNull WidgetTwoColumnString tvDob, @NonNull WidgetMedicalCondition tvDrugAllergy,
      @NonNull WidgetTwoColumnString tvEmail, @NonNull TextView tvEmailRequestVerify,
      @NonNull TextView tvEmailUnverified, @NonNull WidgetTwoColumnString tvGender,
      @NonNull WidgetTwoColumnString tvInsuranceCompany,
      @NonNull WidgetMedicalCondition tvMedicalCondition,
      @NonNull WidgetTwoColumnString tvMedicalID, @NonNull WidgetTwoColumnString tvName,
      @NonNull WidgetTwoColumnString tvNationality, @NonNull WidgetTwoColumnString tvPatientID,
      @NonNull WidgetTwoColumnString tvPhone, @NonNull WidgetTwoColumnString tvResidentCountry,
      @NonNull WidgetTwoColumnString tvWorkCompany) {
    this.rootView = rootView;
    this.groupVitalInfo = groupVitalInfo;
    this.imgApple = imgApple;
    this.imgAvatar = imgAvatar;
    this.imgCamera = imgCamera;
    this.imgGoogle = imgGoogle;
    this.imgNext = imgNext;
    this.imgSing = imgSing;
    this.layoutAvatar = layoutAvatar;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.llLinkAccount = llLinkAccount;
    this.nestedScrollView = nestedScrollView;
    this.tvAddress = tvAddress;
    this.tvDob = tvDob;
    this.tvDrugAllergy = tvDrugAllergy;
    this.tvEmail = tvEmail;
    this.tvEmailRequestVerify = tvEmailRequestVerify;
    this.tvEmailUnverified = tvEmailUnverified;
    this.tvGender = tvGender;
    this.tvInsuranceCompany = tvInsuranceCompany;
    this.tvMedicalCondition = tvMedicalCondition;
    this.tvMedicalID = tvMedicalID;
    this.tvName = tvName;
    this.tvNationality = tvNationality;
    this.tvPatientID = tvPatientID;
    this.tvPhone = tvPhone;
    this.tvResidentCountry = tvResidentCountry;
    this.tvWorkCompany = tvWorkCompany;
  }

  /**
   * Returns the scroll view the whole layout was inflated into, which is the view to add to a
   * container or set as content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it.
   */
  @NonNull
  public static ContentPatientMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPatientMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, because with true LayoutInflater returns the
    // parent rather than the new layout root, and bind needs the layout root; the parent is still
    // given so the root's layout params suit that container.
    View root = inflater.inflate(R.layout.content_patient_my_profile, parent, false);
    // With attachToParent true the parent is dereferenced here, so it must be non-null; with false
    // it may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a hierarchy inflated elsewhere, as long as its root is a NestedScrollView and it
   * holds every listed ID; a root of another type fails at the cast further down with
   * ClassCastException.
   */
  @NonNull
  public static ContentPatientMyProfileBinding bind(@NonNull View rootView) {
    // Each step writes the ID it is about to look for into this variable before the lookup, so
    // when a break leaves the block the variable still holds the ID that was not found.
    int id;
    // Labeled block used as a single failure exit: any null lookup breaks out past the return, so
    // the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.group_vital_info;
      // findChildViewById searches below rootView for the ID and yields null when no such view
      // exists; the lookup order decides which ID is reported, e.g. with both group_vital_info and
      // tv_address absent, only group_vital_info is named.
      LinearLayout groupVitalInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupVitalInfo == null) {
        break missingId;
      }

      id = R.id.imgApple;
      ImageView imgApple = ViewBindings.findChildViewById(rootView, id);
      if (imgApple == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      SimpleDraweeView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgGoogle;
      ImageView imgGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imgGoogle == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgSing;
      ImageView imgSing = ViewBindings.findChildViewById(rootView, id);
      if (imgSing == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_email;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.llLinkAccount;
      LinearLayout llLinkAccount = ViewBindings.findChildViewById(rootView, id);
      if (llLinkAccount == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step can never break out of the block; it
      // throws ClassCastException if the root is not a NestedScrollView.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.tv_address;
      WidgetTwoColumnString tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDob;
      WidgetTwoColumnString tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_drug_allergy;
      WidgetMedicalCondition tvDrugAllergy = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugAllergy == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      WidgetTwoColumnString tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_request_verify;
      TextView tvEmailRequestVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailRequestVerify == null) {
        break missingId;
      }

      id = R.id.tv_email_unverified;
      TextView tvEmailUnverified = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailUnverified == null) {
        break missingId;
      }

      id = R.id.tvGender;
      WidgetTwoColumnString tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_insurance_company;
      WidgetTwoColumnString tvInsuranceCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.tv_medical_condition;
      WidgetMedicalCondition tvMedicalCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalCondition == null) {
        break missingId;
      }

      id = R.id.tvMedicalID;
      WidgetTwoColumnString tvMedicalID = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalID == null) {
        break missingId;
      }

      id = R.id.tvName;
      WidgetTwoColumnString tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      WidgetTwoColumnString tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tvPatientID;
      WidgetTwoColumnString tvPatientID = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientID == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      WidgetTwoColumnString tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_resident_country;
      WidgetTwoColumnString tvResidentCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentCountry == null) {
        break missingId;
      }

      id = R.id.tv_work_company;
      WidgetTwoColumnString tvWorkCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCompany == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null, so every @NonNull field of the new
      // binding holds a view.
      return new ContentPatientMyProfileBinding((NestedScrollView) rootView, groupVitalInfo,
          imgApple, imgAvatar, imgCamera, imgGoogle, imgNext, imgSing, layoutAvatar, layoutEmail,
          layoutPhone, llLinkAccount, nestedScrollView, tvAddress, tvDob, tvDrugAllergy, tvEmail,
          tvEmailRequestVerify, tvEmailUnverified, tvGender, tvInsuranceCompany, tvMedicalCondition,
          tvMedicalID, tvName, tvNationality, tvPatientID, tvPhone, tvResidentCountry,
          tvWorkCompany);
    }
    // Turns the numeric ID left by the failed step into its package:id/name form, so the message
    // names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
