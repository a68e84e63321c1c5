/*
 * Keeps direct references to the 22 child views of the chat menu layout plus its root ScrollView,
 * which fills two fields. Inflation always goes through bind, which checks each child id in
 * alphabetical order of its resource name and stops at the first gap by throwing
 * NullPointerException. A successful bind passes all 24 views to the constructor in field order,
 * and nothing reassigns them afterwards.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class FragmentChatMenuV2Binding implements ViewBinding {
  /**
   * Returned by getRoot and identical to layoutRoot, since bind passes the one root ScrollView for
   * both.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Looked up as a SimpleDraweeView, so a view of another class under avatar_doctor fails with
   * ClassCastException during bind rather than with the missing-view error.
   */
  @NonNull
  public final SimpleDraweeView avatarDoctor;

  @NonNull
  public final ConstraintLayout groupPatientFor;

  @NonNull
  public final ImageView imgFeeArrow;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Bound to iv_arrow_1, a separate id from iv_arrow above; both must exist for bind to succeed.
   */
  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final SimpleDraweeView ivPatientFor;

  @NonNull
  public final ConstraintLayout layoutDoctorProfile;

  @NonNull
  public final ConstraintLayout layoutFee;

  /**
   * Not found by id: bind casts the root itself to ScrollView and stores it here as well as in
   * rootView.
   */
  @NonNull
  public final ScrollView layoutRoot;

  @NonNull
  public final LinearLayout sectionInfo;

  @NonNull
  public final TextView tvAllMedia;

  @NonNull
  public final TextView tvCancelRequest;

  @NonNull
  public final TextView tvClinic;

  @NonNull
  public final TextView tvConsultFree;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvMakeAppointment;

  @NonNull
  public final TextView tvPatientForDesc;

  @NonNull
  public final TextView tvPatientForName;

  /**
   * Bound to the id tv_title_1; this class has no field for an id named tv_title.
   */
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView txtFeeEst;

  @NonNull
  public final ConstraintLayout viewPatientFor;

  public FragmentChatMenuV2Binding(@NonNull ScrollView rootView,
      @NonNull SimpleDraweeView avatarDoctor, @NonNull ConstraintLayout groupPatientFor,
      @NonNull ImageView imgFeeArrow, @NonNull ImageView ivArrow, @NonNull ImageView ivArrow1,
      @NonNull SimpleDraweeView ivPatientFor, @NonNull ConstraintLayout layoutDoctorProfile,
      @NonNull ConstraintLayout layoutFee, @NonNull ScrollView layoutRoot,
      @NonNull LinearLayout sectionInfo, @NonNull TextView tvAllMedia,
      @NonNull TextView tvCancelRequest, @NonNull TextView tvClinic, @NonNull TextView tvConsultFree,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorTitle, @NonNull TextView tvFeeTitle,
      @NonNull TextView tvMakeAppointment, @NonNull TextView tvPatientForDesc,
      @NonNull TextView tvPatientForName, @NonNull TextView tvTitle1, @NonNull TextView txtFeeEst,
      @NonNull ConstraintLayout viewPatientFor) {
    this.rootView = rootView;
    this.avatarDoctor = avatarDoctor;
    this.groupPatientFor = groupPatientFor;
    this.imgFeeArrow = imgFeeArrow;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivPatientFor = ivPatientFor;
    this.layoutDoctorProfile = layoutDoctorProfile;
    this.layoutFee = layoutFee;
    this.layoutRoot = layoutRoot;
    this.sectionInfo = sectionInfo;
    this.tvAllMedia = tvAllMedia;
    this.tvCancelRequest = tvCancelRequest;
    this.tvClinic = tvClinic;
    this.tvConsultFree = tvConsultFree;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvFeeTitle = tvFeeTitle;
    this.tvMakeAppointment = tvMakeAppointment;
    this.tvPatientForDesc = tvPatientForDesc;
    this.tvPatientForName = tvPatientForName;
    this.tvTitle1 = tvTitle1;
    this.txtFeeEst = txtFeeEst;
    this.viewPatientFor = viewPatientFor;
  }

  /**
   * Callers get the ScrollView, so adding this root places the whole scroll container, not just
   * its content, into a parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatMenuV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root gets no layout parameters from a container, and
    // attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatMenuV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the layout parameters while the
    // view stays detached until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_chat_menu_v2, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatMenuV2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.avatar_doctor;
      // findChildViewById yields null when no view under rootView carries the id, and that null
      // result is what triggers the break to the throw below.
      SimpleDraweeView avatarDoctor = ViewBindings.findChildViewById(rootView, id);
      if (avatarDoctor == null) {
        break missingId;
      }

      id = R.id.group_patient_for;
      ConstraintLayout groupPatientFor = ViewBindings.findChildViewById(rootView, id);
      if (groupPatientFor == null) {
        break missingId;
      }

      id = R.id.img_fee_arrow;
      ImageView imgFeeArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgFeeArrow == null) {
        break missingId;
      }

      // If iv_arrow and tv_clinic were both absent, this break skips the remaining lookups, so
      // only iv_arrow appears in the exception.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_patient_for;
      SimpleDraweeView ivPatientFor = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientFor == null) {
        break missingId;
      }

      id = R.id.layout_doctor_profile;
      ConstraintLayout layoutDoctorProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorProfile == null) {
        break missingId;
      }

      id = R.id.layout_fee;
      ConstraintLayout layoutFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutFee == null) {
        break missingId;
      }

      // The root is the view being searched, so it is cast, not looked up; a root other than a
      // ScrollView throws ClassCastException, and only after the eight lookups above have passed.
      ScrollView layoutRoot = (ScrollView) rootView;

      id = R.id.section_info;
      LinearLayout sectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (sectionInfo == null) {
        break missingId;
      }

      id = R.id.tv_all_media;
      TextView tvAllMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMedia == null) {
        break missingId;
      }

      id = R.id.tv_cancel_request;
      TextView tvCancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRequest == null) {
        break missingId;
      }

      id = R.id.tv_clinic;
      TextView tvClinic = ViewBindings.findChildViewById(rootView, id);
      if (tvClinic == null) {
        break missingId;
      }

      id = R.id.tv_consult_free;
      TextView tvConsultFree = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultFree == null) {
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

      id = R.id.tv_fee_title;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_make_appointment;
      TextView tvMakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeAppointment == null) {
        break missingId;
      }

      id = R.id.tv_patient_for_desc;
      TextView tvPatientForDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientForDesc == null) {
        break missingId;
      }

      id = R.id.tv_patient_for_name;
      TextView tvPatientForName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientForName == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_fee_est;
      TextView txtFeeEst = ViewBindings.findChildViewById(rootView, id);
      if (txtFeeEst == null) {
        break missingId;
      }

      id = R.id.view_patient_for;
      // This is the last of the 22 lookups; once it passes, every constructor argument below is
      // non-null.
      ConstraintLayout viewPatientFor = ViewBindings.findChildViewById(rootView, id);
      if (viewPatientFor == null) {
        break missingId;
      }

      // The cast rootView and layoutRoot are the same object and fill the first and tenth
      // parameters; reordering arguments of equal type here would mismatch fields without any
      // compile error.
      return new FragmentChatMenuV2Binding((ScrollView) rootView, avatarDoctor, groupPatientFor,
          imgFeeArrow, ivArrow, ivArrow1, ivPatientFor, layoutDoctorProfile, layoutFee, layoutRoot,
          sectionInfo, tvAllMedia, tvCancelRequest, tvClinic, tvConsultFree, tvDoctorName,
          tvDoctorTitle, tvFeeTitle, tvMakeAppointment, tvPatientForDesc, tvPatientForName,
          tvTitle1, txtFeeEst, viewPatientFor);
    }
    // id holds the last lookup tried, e.g. a missing tv_clinic gives
    // "com.galvoro.evrovik:id/tv_clinic" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the block returns on success and never completes
    // normally.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
