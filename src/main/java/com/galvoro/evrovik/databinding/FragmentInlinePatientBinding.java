/*
 * Holds direct references to the views of the fragment_inline_patient layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind finds each of the seventeen child views by ID and calls the constructor only after
 * all of them are found. Every field is final and set once in the constructor, so an instance
 * never points at a different view later. A missing view stops construction with an exception, so
 * no field is left null.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class FragmentInlinePatientBinding implements ViewBinding {
  /**
   * Root of the layout, typed LinearLayout because bind casts the view it receives to that class;
   * getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbMarkAsDefault;

  @NonNull
  public final ImageView imgArrowLeft;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final SimpleDraweeView imgBot;

  @NonNull
  public final SimpleDraweeView imgMid;

  @NonNull
  public final SimpleDraweeView imgTop;

  @NonNull
  public final FrameLayout layoutAtClinic;

  @NonNull
  public final LinearLayout layoutDoctorInfo;

  @NonNull
  public final LinearLayout layoutMarkDefault;

  @NonNull
  public final TextView tvAppointmentAt;

  @NonNull
  public final TextView tvAtClinic;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvEstimateTitle;

  @NonNull
  public final TextView tvSeeDoctorAt;

  @NonNull
  public final TextView tvWaitingPatient;

  @NonNull
  public final TextView tvWaitingPatientText;

  @NonNull
  public final TextView tvWaitingTime;

  /**
   * Stores the given views without checking them. bind is the path that ensures each one is
   * non-null and was found under rootView, so a direct caller must keep that rule itself.
   */
  public FragmentInlinePatientBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbMarkAsDefault, @NonNull ImageView imgArrowLeft,
      @NonNull ImageView imgArrowRight, @NonNull SimpleDraweeView imgBot,
      @NonNull SimpleDraweeView imgMid, @NonNull SimpleDraweeView imgTop,
      @NonNull FrameLayout layoutAtClinic, @NonNull LinearLayout layoutDoctorInfo,
      @NonNull LinearLayout layoutMarkDefault, @NonNull TextView tvAppointmentAt,
      @NonNull TextView tvAtClinic, @NonNull TextView tvDoctorName,
      @NonNull TextView tvEstimateTitle, @NonNull TextView tvSeeDoctorAt,
      @NonNull TextView tvWaitingPatient, @NonNull TextView tvWaitingPatientText,
      @NonNull TextView tvWaitingTime) {
    this.rootView = rootView;
    this.cbMarkAsDefault = cbMarkAsDefault;
    this.imgArrowLeft = imgArrowLeft;
    this.imgArrowRight = imgArrowRight;
    this.imgBot = imgBot;
    this.imgMid = imgMid;
    this.imgTop = imgTop;
    this.layoutAtClinic = layoutAtClinic;
    this.layoutDoctorInfo = layoutDoctorInfo;
    this.layoutMarkDefault = layoutMarkDefault;
    this.tvAppointmentAt = tvAppointmentAt;
    this.tvAtClinic = tvAtClinic;
    this.tvDoctorName = tvDoctorName;
    this.tvEstimateTitle = tvEstimateTitle;
    this.tvSeeDoctorAt = tvSeeDoctorAt;
    this.tvWaitingPatient = tvWaitingPatient;
    this.tvWaitingPatientText = tvWaitingPatientText;
    this.tvWaitingTime = tvWaitingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root element's layout_ attributes get no container to build params
   * from; this is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentInlinePatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInlinePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets parent supply the root's layout params. It also makes
    // inflate return the layout root itself rather than the parent, which is what bind needs.
    // Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_inline_patient, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInlinePatientBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be named in the exception.
    int id;
    // Labelled block: a lookup that returns null breaks out with id still holding that lookup's
    // ID. That skips the return, so control reaches the throw below only on failure.
    missingId: {
      id = R.id.cb_mark_as_default;
      // Lookups run in the same order as the constructor parameters. If several views are missing,
      // only the first in this order is reported; for example, with both tv_at_clinic and
      // tv_doctor_name absent, the message names tv_at_clinic.
      AppCompatCheckBox cbMarkAsDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbMarkAsDefault == null) {
        break missingId;
      }

      id = R.id.img_arrow_left;
      ImageView imgArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowLeft == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.img_bot;
      SimpleDraweeView imgBot = ViewBindings.findChildViewById(rootView, id);
      if (imgBot == null) {
        break missingId;
      }

      id = R.id.img_mid;
      SimpleDraweeView imgMid = ViewBindings.findChildViewById(rootView, id);
      if (imgMid == null) {
        break missingId;
      }

      id = R.id.img_top;
      SimpleDraweeView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.layout_at_clinic;
      FrameLayout layoutAtClinic = ViewBindings.findChildViewById(rootView, id);
      if (layoutAtClinic == null) {
        break missingId;
      }

      id = R.id.layout_doctor_info;
      LinearLayout layoutDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorInfo == null) {
        break missingId;
      }

      id = R.id.layout_mark_default;
      LinearLayout layoutMarkDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarkDefault == null) {
        break missingId;
      }

      id = R.id.tv_appointment_at;
      TextView tvAppointmentAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentAt == null) {
        break missingId;
      }

      id = R.id.tv_at_clinic;
      TextView tvAtClinic = ViewBindings.findChildViewById(rootView, id);
      if (tvAtClinic == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_estimate_title;
      TextView tvEstimateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_doctor_at;
      TextView tvSeeDoctorAt = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDoctorAt == null) {
        break missingId;
      }

      id = R.id.tv_waiting_patient;
      TextView tvWaitingPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingPatient == null) {
        break missingId;
      }

      id = R.id.tv_waiting_patient_text;
      TextView tvWaitingPatientText = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingPatientText == null) {
        break missingId;
      }

      id = R.id.tv_waiting_time;
      TextView tvWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout, so bind must be given the root of this layout.
      return new FragmentInlinePatientBinding((LinearLayout) rootView, cbMarkAsDefault, imgArrowLeft,
          imgArrowRight, imgBot, imgMid, imgTop, layoutAtClinic, layoutDoctorInfo, layoutMarkDefault,
          tvAppointmentAt, tvAtClinic, tvDoctorName, tvEstimateTitle, tvSeeDoctorAt,
          tvWaitingPatient, tvWaitingPatientText, tvWaitingTime);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form, so the message
    // reads like id/img_top instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
