/*
 * Binds the views of layout fragment_appt_detail to typed, non-null fields: three button
 * TextViews, several layout groups, SimpleDraweeView and ImageView images, a toolbar and text
 * fields. inflate builds the tree from the layout and passes its root to bind. bind checks 28
 * child ids in turn under that root and leaves at the first missing one to throw with its name;
 * otherwise it builds the binding through the constructor. Callers then read the public final
 * fields directly, and getRoot returns the ConstraintLayout that bind was given.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

/**
 * Each field is assigned once in the constructor, and bind only constructs an instance after all
 * 28 lookups succeed, so every field of a binding returned by bind is non-null.
 */
public final class FragmentApptDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBookAgain;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnReschedule;

  @NonNull
  public final LinearLayout groupAttachments;

  /**
   * Declared as ConstraintLayout here. The view with id group_bottom in this layout must therefore
   * be a ConstraintLayout or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout groupBottom;

  @NonNull
  public final LinearLayout groupButtons;

  @NonNull
  public final ConstraintLayout groupClinic;

  @NonNull
  public final ConstraintLayout groupDoctor;

  /**
   * ivClinic, ivDoctorAvatar and ivPatientForAvatar are typed SimpleDraweeView, while ivFeeInfo
   * and ivTimeInfo are plain ImageView. Each declared type must match the view class in the layout
   * for bind's cast to succeed.
   */
  @NonNull
  public final SimpleDraweeView ivClinic;

  @NonNull
  public final SimpleDraweeView ivDoctorAvatar;

  @NonNull
  public final ImageView ivFeeInfo;

  @NonNull
  public final SimpleDraweeView ivPatientForAvatar;

  @NonNull
  public final ImageView ivTimeInfo;

  @NonNull
  public final ConstraintLayout layoutForPatient;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvApptStatus;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFiles;

  @NonNull
  public final TextView tvPatientForName;

  @NonNull
  public final TextView tvPatientForTitle;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvVisitType;

  /**
   * Takes every view directly with no checks, so passing null here would break the non-null
   * contract of the fields; bind is the path that checks each view first.
   */
  public FragmentApptDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBookAgain, @NonNull TextView btnCancel, @NonNull TextView btnReschedule,
      @NonNull LinearLayout groupAttachments, @NonNull ConstraintLayout groupBottom,
      @NonNull LinearLayout groupButtons, @NonNull ConstraintLayout groupClinic,
      @NonNull ConstraintLayout groupDoctor, @NonNull SimpleDraweeView ivClinic,
      @NonNull SimpleDraweeView ivDoctorAvatar, @NonNull ImageView ivFeeInfo,
      @NonNull SimpleDraweeView ivPatientForAvatar, @NonNull ImageView ivTimeInfo,
      @NonNull ConstraintLayout layoutForPatient, @NonNull Toolbar toolBar,
      @NonNull TextView tvApptStatus, @NonNull TextView tvClinicName, @NonNull TextView tvDateTime,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorTitle, @NonNull TextView tvFee,
      @NonNull TextView tvFiles, @NonNull TextView tvPatientForName,
      @NonNull TextView tvPatientForTitle, @NonNull TextView tvReason,
      @NonNull TextView tvReceipt, @NonNull TextView tvRefund, @NonNull TextView tvVisitType) {
    this.rootView = rootView;
    this.btnBookAgain = btnBookAgain;
    this.btnCancel = btnCancel;
    this.btnReschedule = btnReschedule;
    this.groupAttachments = groupAttachments;
    this.groupBottom = groupBottom;
    this.groupButtons = groupButtons;
    this.groupClinic = groupClinic;
    this.groupDoctor = groupDoctor;
    this.ivClinic = ivClinic;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.ivFeeInfo = ivFeeInfo;
    this.ivPatientForAvatar = ivPatientForAvatar;
    this.ivTimeInfo = ivTimeInfo;
    this.layoutForPatient = layoutForPatient;
    this.toolBar = toolBar;
    this.tvApptStatus = tvApptStatus;
    this.tvClinicName = tvClinicName;
    this.tvDateTime = tvDateTime;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvFee = tvFee;
    this.tvFiles = tvFiles;
    this.tvPatientForName = tvPatientForName;
    this.tvPatientForTitle = tvPatientForTitle;
    this.tvReason = tvReason;
    this.tvReceipt = tvReceipt;
    this.tvRefund = tvRefund;
    this.tvVisitType = tvVisitType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the root element's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's root; a non-null parent
    // is used only to generate that root's layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_appt_detail, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the view is already attached before bind runs, so a bind failure
    // leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentApptDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each break missingId jumps straight to the code after this block, skipping the remaining
    // lookups and the constructor. Control can leave the block only that way or through the return
    // at its end.
    missingId: {
      id = R.id.btn_book_again;
      TextView btnBookAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnBookAgain == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_reschedule;
      TextView btnReschedule = ViewBindings.findChildViewById(rootView, id);
      if (btnReschedule == null) {
        break missingId;
      }

      id = R.id.group_attachments;
      LinearLayout groupAttachments = ViewBindings.findChildViewById(rootView, id);
      if (groupAttachments == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      // The generic lookup result is cast to ConstraintLayout on assignment. A different class
      // under group_bottom throws ClassCastException at this line, before any later id is checked.
      ConstraintLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.group_buttons;
      LinearLayout groupButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupButtons == null) {
        break missingId;
      }

      id = R.id.group_clinic;
      ConstraintLayout groupClinic = ViewBindings.findChildViewById(rootView, id);
      if (groupClinic == null) {
        break missingId;
      }

      id = R.id.group_doctor;
      ConstraintLayout groupDoctor = ViewBindings.findChildViewById(rootView, id);
      if (groupDoctor == null) {
        break missingId;
      }

      id = R.id.iv_clinic;
      SimpleDraweeView ivClinic = ViewBindings.findChildViewById(rootView, id);
      if (ivClinic == null) {
        break missingId;
      }

      id = R.id.iv_doctor_avatar;
      SimpleDraweeView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_fee_info;
      ImageView ivFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFeeInfo == null) {
        break missingId;
      }

      id = R.id.iv_patient_for_avatar;
      SimpleDraweeView ivPatientForAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientForAvatar == null) {
        break missingId;
      }

      id = R.id.iv_time_info;
      ImageView ivTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeInfo == null) {
        break missingId;
      }

      id = R.id.layout_for_patient;
      ConstraintLayout layoutForPatient = ViewBindings.findChildViewById(rootView, id);
      if (layoutForPatient == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_appt_status;
      TextView tvApptStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApptStatus == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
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

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      // The id and the field share the camelCase name tvFiles, unlike the snake_case ids used for
      // the other views. Renaming it in the layout changes this R.id field.
      id = R.id.tvFiles;
      TextView tvFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvFiles == null) {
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

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      TextView tvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_visit_type;
      TextView tvVisitType = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitType == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The arguments must follow the constructor's
      // parameter order, and many neighbouring parameters share a type such as TextView or
      // ConstraintLayout, so a swap would still compile but bind views to the wrong fields.
      return new FragmentApptDetailBinding((ConstraintLayout) rootView, btnBookAgain, btnCancel,
          btnReschedule, groupAttachments, groupBottom, groupButtons, groupClinic, groupDoctor,
          ivClinic, ivDoctorAvatar, ivFeeInfo, ivPatientForAvatar, ivTimeInfo, layoutForPatient,
          toolBar, tvApptStatus, tvClinicName, tvDateTime, tvDoctorName, tvDoctorTitle, tvFee,
          tvFiles, tvPatientForName, tvPatientForTitle, tvReason, tvReceipt, tvRefund, tvVisitType);
    }
    // id holds the value set just before the failed lookup. If only tv_fee is absent, the 20
    // lookups before it succeed and the message names tv_fee; if tool_bar and tv_fee are both
    // absent, it names tool_bar, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package:id/entry name, so the exception text identifies the
    // view by name instead of by its integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
