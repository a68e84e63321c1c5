/*
 * Binds the views of the fragment_consult_patient_details layout into typed final fields so
 * callers reach them without repeated lookups. The inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up each required child by id in a fixed order and,
 * at the first one it cannot find, throws a NullPointerException naming that id. The patient
 * display section is exposed as its own nested binding rather than as a plain view. Every field is
 * set once in the constructor, so one instance stays tied to the one view tree it was built from.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.galvoro.evrovik.R;

public final class FragmentConsultPatientDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind gets it by casting the view it is
   * given, so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final EditText edtDrugAllergies;

  @NonNull
  public final EditText edtMedicalCondition;

  @NonNull
  public final EditText edtReason;

  @NonNull
  public final FrameLayout groupBottom;

  @NonNull
  public final LinearLayout groupDoctor;

  @NonNull
  public final LinearLayout groupRestrictionAge;

  @NonNull
  public final SimpleDraweeView ivDoctorAvatar;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ConstraintLayout layoutDoctor;

  @NonNull
  public final RelativeLayout layoutReasonLabel;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAttachmentTitle;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvDrugAllergiesRequired;

  @NonNull
  public final TextView tvMedicalConditionRequired;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonRequired;

  @NonNull
  public final TextView tvSubWeightMgmt;

  /**
   * Not a view but the binding of an included sub-layout, built in bind from the view with id
   * vDisplayPatient; the views inside that section are reached through its own fields.
   */
  @NonNull
  public final LayoutDisplayPatientInConsultDetailsBinding vDisplayPatient;

  /**
   * A ComposeView, so this spot in the XML layout shows Jetpack Compose content that is set on it
   * at run time instead of inflated child views.
   */
  @NonNull
  public final ComposeView vReasonList;

  public FragmentConsultPatientDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull EditText edtDrugAllergies,
      @NonNull EditText edtMedicalCondition, @NonNull EditText edtReason,
      @NonNull FrameLayout groupBottom, @NonNull LinearLayout groupDoctor,
      @NonNull LinearLayout groupRestrictionAge, @NonNull SimpleDraweeView ivDoctorAvatar,
      @NonNull ImageView ivHelp, @NonNull ConstraintLayout layoutDoctor,
      @NonNull RelativeLayout layoutReasonLabel, @NonNull RecyclerView rvMedia,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull Toolbar toolBar,
      @NonNull TextView tvAttachmentTitle, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorTitle, @NonNull TextView tvDrugAllergiesRequired,
      @NonNull TextView tvMedicalConditionRequired, @NonNull TextView tvReason,
      @NonNull TextView tvReasonRequired, @NonNull TextView tvSubWeightMgmt,
      @NonNull LayoutDisplayPatientInConsultDetailsBinding vDisplayPatient,
      @NonNull ComposeView vReasonList) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtDrugAllergies = edtDrugAllergies;
    this.edtMedicalCondition = edtMedicalCondition;
    this.edtReason = edtReason;
    this.groupBottom = groupBottom;
    this.groupDoctor = groupDoctor;
    this.groupRestrictionAge = groupRestrictionAge;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.ivHelp = ivHelp;
    this.layoutDoctor = layoutDoctor;
    this.layoutReasonLabel = layoutReasonLabel;
    this.rvMedia = rvMedia;
    this.shimmerView = shimmerView;
    this.toolBar = toolBar;
    this.tvAttachmentTitle = tvAttachmentTitle;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvDrugAllergiesRequired = tvDrugAllergiesRequired;
    this.tvMedicalConditionRequired = tvMedicalConditionRequired;
    this.tvReason = tvReason;
    this.tvReasonRequired = tvReasonRequired;
    this.tvSubWeightMgmt = tvSubWeightMgmt;
    this.vDisplayPatient = vDisplayPatient;
    this.vReasonList = vReasonList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultPatientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
    // against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because LayoutInflater would otherwise return the parent
    // instead of the inflated root, and bind needs the root itself; passing parent still lets the
    // root's layout params be generated for that parent.
    View root = inflater.inflate(R.layout.fragment_consult_patient_details, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true the caller must pass
    // a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultPatientDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being attempted, so after a break it names exactly the view that
    // was not found; for example, if edt_reason is absent the checks stop there with id equal to
    // R.id.edt_reason, and no later id is tried.
    int id;
    // Labeled block used as a single exit: each failed lookup breaks out to the throw below, and
    // the return inside the block runs only when every lookup has succeeded.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById looks among the descendants of rootView, so each of these ids must
      // belong to a view inside the layout root.
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edt_drug_allergies;
      EditText edtDrugAllergies = ViewBindings.findChildViewById(rootView, id);
      if (edtDrugAllergies == null) {
        break missingId;
      }

      id = R.id.edt_medical_condition;
      EditText edtMedicalCondition = ViewBindings.findChildViewById(rootView, id);
      if (edtMedicalCondition == null) {
        break missingId;
      }

      id = R.id.edt_reason;
      EditText edtReason = ViewBindings.findChildViewById(rootView, id);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      FrameLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.group_doctor;
      LinearLayout groupDoctor = ViewBindings.findChildViewById(rootView, id);
      if (groupDoctor == null) {
        break missingId;
      }

      id = R.id.group_restriction_age;
      LinearLayout groupRestrictionAge = ViewBindings.findChildViewById(rootView, id);
      if (groupRestrictionAge == null) {
        break missingId;
      }

      id = R.id.iv_doctor_avatar;
      SimpleDraweeView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.layout_doctor;
      ConstraintLayout layoutDoctor = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctor == null) {
        break missingId;
      }

      id = R.id.layout_reason_label;
      RelativeLayout layoutReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutReasonLabel == null) {
        break missingId;
      }

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_attachment_title;
      TextView tvAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentTitle == null) {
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

      id = R.id.tv_drug_allergies_required;
      TextView tvDrugAllergiesRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugAllergiesRequired == null) {
        break missingId;
      }

      id = R.id.tv_medical_condition_required;
      TextView tvMedicalConditionRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalConditionRequired == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_required;
      TextView tvReasonRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonRequired == null) {
        break missingId;
      }

      id = R.id.tv_sub_weight_mgmt;
      TextView tvSubWeightMgmt = ViewBindings.findChildViewById(rootView, id);
      if (tvSubWeightMgmt == null) {
        break missingId;
      }

      id = R.id.vDisplayPatient;
      // Looked up as a plain View because it is the root of an included layout whose typed views
      // come from the nested binding built next.
      View vDisplayPatient = ViewBindings.findChildViewById(rootView, id);
      if (vDisplayPatient == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks and throws its own error if one fails,
      // before v_reason_list is even looked up.
      LayoutDisplayPatientInConsultDetailsBinding binding_vDisplayPatient = LayoutDisplayPatientInConsultDetailsBinding.bind(vDisplayPatient);

      id = R.id.v_reason_list;
      ComposeView vReasonList = ViewBindings.findChildViewById(rootView, id);
      if (vReasonList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, and only after
      // all 24 child lookups have passed.
      return new FragmentConsultPatientDetailsBinding((ConstraintLayout) rootView, btnContinue,
          edtDrugAllergies, edtMedicalCondition, edtReason, groupBottom, groupDoctor,
          groupRestrictionAge, ivDoctorAvatar, ivHelp, layoutDoctor, layoutReasonLabel, rvMedia,
          shimmerView, toolBar, tvAttachmentTitle, tvDoctorName, tvDoctorTitle,
          tvDrugAllergiesRequired, tvMedicalConditionRequired, tvReason, tvReasonRequired,
          tvSubWeightMgmt, binding_vDisplayPatient, vReasonList);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:id/name form so the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames any of these ids therefore fails at bind time with this
    // message, not later on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
