/*
 * Binds the fragment_step_2_oder_medicine layout to typed fields for a next button, a consent
 * image, four text inputs, a bottom container, a scroll view, a toolbar and two text views. The
 * inflate overloads inflate the layout without attaching it and then hand the root to bind. bind
 * checks eleven views in a fixed order, stops at the first one that is absent, and throws with its
 * resource name. When all are found, it wraps them in a new binding whose fields never change.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentStep2OderMedicineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * This view is held as an ImageView, so the binding exposes no checked state for it. bind fails
   * with ClassCastException if the XML declares a class that is not an ImageView.
   */
  @NonNull
  public final ImageView cbConsent;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final LinearLayout groupBottom;

  @NonNull
  public final ScrollView svStep2;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvEnterAddress;

  @NonNull
  public final TextView txtDoctorName;

  public FragmentStep2OderMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ImageView cbConsent, @NonNull EditText edtAddress,
      @NonNull EditText edtName, @NonNull EditText edtNote, @NonNull EditText edtPhoneNumber,
      @NonNull LinearLayout groupBottom, @NonNull ScrollView svStep2, @NonNull Toolbar toolBar,
      @NonNull TextView tvEnterAddress, @NonNull TextView txtDoctorName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbConsent = cbConsent;
    this.edtAddress = edtAddress;
    this.edtName = edtName;
    this.edtNote = edtNote;
    this.edtPhoneNumber = edtPhoneNumber;
    this.groupBottom = groupBottom;
    this.svStep2 = svStep2;
    this.toolBar = toolBar;
    this.tvEnterAddress = tvEnterAddress;
    this.txtDoctorName = txtDoctorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStep2OderMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so the caller gets a detached root to attach
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep2OderMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The optional addView afterwards keeps the layout root as
    // the view being bound, and it throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_step_2_oder_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStep2OderMedicineBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after any break, it identifies the missing view
    // for the error message. The checks follow the alphabetical order of the IDs, from btn_next to
    // txt_doctor_name.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_consent;
      ImageView cbConsent = ViewBindings.findChildViewById(rootView, id);
      if (cbConsent == null) {
        break missingId;
      }

      id = R.id.edt_address;
      // The four EditText fields are each looked up separately. A view found under one of these
      // IDs that is not an EditText throws ClassCastException rather than being treated as
      // missing.
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_note;
      EditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      LinearLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.sv_step2;
      ScrollView svStep2 = ViewBindings.findChildViewById(rootView, id);
      if (svStep2 == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_enter_address;
      TextView tvEnterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterAddress == null) {
        break missingId;
      }

      id = R.id.txt_doctor_name;
      TextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass. The root is then cast to ConstraintLayout,
      // which is the type getRoot returns.
      return new FragmentStep2OderMedicineBinding((ConstraintLayout) rootView, btnNext, cbConsent,
          edtAddress, edtName, edtNote, edtPhoneNumber, groupBottom, svStep2, toolBar,
          tvEnterAddress, txtDoctorName);
    }
    // Example: with every view present except txt_doctor_name, the first ten checks pass, id ends
    // as R.id.txt_doctor_name, and the exception names package:id/txt_doctor_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
