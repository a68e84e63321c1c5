/*
 * Binds the fragment_book_clinic_vist layout, a LinearLayout root holding fifteen required views:
 * TextViews, two ConstraintLayout groups, two SimpleDraweeViews from Fresco, ImageViews, a nested
 * LinearLayout and a Toolbar. inflate inflates it detached, optionally attaches it, and passes it
 * to bind. bind resolves every child by id in the same order as the constructor parameters. Only
 * if all fifteen are found does it build the binding; otherwise it throws a NullPointerException
 * naming the first id that failed.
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

public final class FragmentBookClinicVistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a TextView, so anything the layout puts at btn_continue must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ConstraintLayout groupClinic;

  @NonNull
  public final ConstraintLayout groupDoctor;

  /**
   * SimpleDraweeView is the Fresco image view; this field and ivDoctorAvatar share that type.
   */
  @NonNull
  public final SimpleDraweeView ivClinic;

  @NonNull
  public final ImageView ivCloseWarning;

  @NonNull
  public final SimpleDraweeView ivDoctorAvatar;

  @NonNull
  public final ImageView ivTimeInfo;

  /**
   * A LinearLayout nested inside the root LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutWarning;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvClinicName;

  /**
   * Looked up by R.id.tvContact, the one camel-case id in this layout; renaming either side breaks
   * the lookup.
   */
  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvVisitType;

  /**
   * Parameter order matches both the field order and the lookup order in bind.
   */
  public FragmentBookClinicVistBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue, @NonNull ConstraintLayout groupClinic, @NonNull ConstraintLayout groupDoctor, @NonNull SimpleDraweeView ivClinic, @NonNull ImageView ivCloseWarning, @NonNull SimpleDraweeView ivDoctorAvatar, @NonNull ImageView ivTimeInfo, @NonNull LinearLayout layoutWarning, @NonNull Toolbar toolBar, @NonNull TextView tvClinicName, @NonNull TextView tvContact, @NonNull TextView tvDateTime, @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorTitle, @NonNull TextView tvVisitType) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.groupClinic = groupClinic;
    this.groupDoctor = groupDoctor;
    this.ivClinic = ivClinic;
    this.ivCloseWarning = ivCloseWarning;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.ivTimeInfo = ivTimeInfo;
    this.layoutWarning = layoutWarning;
    this.toolBar = toolBar;
    this.tvClinicName = tvClinicName;
    this.tvContact = tvContact;
    this.tvDateTime = tvDateTime;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvVisitType = tvVisitType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookClinicVistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookClinicVistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the root handed to bind is the layout root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_book_clinic_vist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookClinicVistBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break always leaves id pointing at the view just
    // missed. Later views are never searched once one is missing.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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
      // ViewBindings.findChildViewById returns a generic type, so a view of an unrelated class at
      // iv_clinic fails with ClassCastException at this assignment rather than returning null.
      SimpleDraweeView ivClinic = ViewBindings.findChildViewById(rootView, id);
      if (ivClinic == null) {
        break missingId;
      }

      id = R.id.iv_close_warning;
      ImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarning == null) {
        break missingId;
      }

      id = R.id.iv_doctor_avatar;
      SimpleDraweeView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_time_info;
      ImageView ivTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeInfo == null) {
        break missingId;
      }

      id = R.id.layout_warning;
      LinearLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicName == null) {
        break missingId;
      }

      // If tvContact is missing but all earlier views exist, the message reports the tvContact id
      // rather than any later one.
      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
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

      id = R.id.tv_visit_type;
      TextView tvVisitType = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitType == null) {
        break missingId;
      }

      // All fifteen views were found; the root cast still throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentBookClinicVistBinding((LinearLayout) rootView, btnContinue, groupClinic, groupDoctor, ivClinic, ivCloseWarning, ivDoctorAvatar, ivTimeInfo, layoutWarning, toolBar, tvClinicName, tvContact, tvDateTime, tvDoctorName, tvDoctorTitle, tvVisitType);
    }
    // For example, with tv_date_time and tv_visit_type both absent, id is R.id.tv_date_time here,
    // because the search stopped at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
