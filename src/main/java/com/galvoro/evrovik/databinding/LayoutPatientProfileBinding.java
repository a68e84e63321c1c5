/*
 * Declares the data-binding type for the patient profile form. It exposes 22 views: seven edit
 * texts, ten LinearLayout rows, three spinners and two titles. Unlike the ViewBinding classes, it
 * extends ViewDataBinding and leaves inflating and lookup to that library. Every inflate and bind
 * overload passes the layout_patient_profile ID and a binding component to ViewDataBinding. The
 * overloads without a component use DataBindingUtil.getDefaultComponent. The class is abstract, so
 * the object returned from those calls is cast to this type.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public abstract class LayoutPatientProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etDateOfBirth;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etFirstname;

  @NonNull
  public final AppCompatEditText etIcNumber;

  @NonNull
  public final AppCompatEditText etLastname;

  @NonNull
  public final AppCompatEditText etPhonenumber;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutCountryOfResidence;

  @NonNull
  public final LinearLayout layoutDateOfBirth;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutFirstName;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutIcNumber;

  @NonNull
  public final LinearLayout layoutLastName;

  @NonNull
  public final LinearLayout layoutNationality;

  @NonNull
  public final LinearLayout layoutPhoneNumber;

  @NonNull
  public final AppCompatSpinner spnCountryOfResidence;

  @NonNull
  public final AppCompatSpinner spnGender;

  @NonNull
  public final AppCompatSpinner spnNationality;

  @NonNull
  public final TextView titleIcNumber;

  @NonNull
  public final TextView titlePhoneNumber;

  /**
   * The first three arguments go straight to ViewDataBinding. The view arguments are stored as
   * given, with no lookup or check here.
   */
  public LayoutPatientProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etAddress, AppCompatEditText etDateOfBirth, AppCompatEditText etEmail,
      AppCompatEditText etFirstname, AppCompatEditText etIcNumber, AppCompatEditText etLastname,
      AppCompatEditText etPhonenumber, LinearLayout layoutAddress,
      LinearLayout layoutCountryOfResidence, LinearLayout layoutDateOfBirth,
      LinearLayout layoutEmail, LinearLayout layoutFirstName, LinearLayout layoutGender,
      LinearLayout layoutIcNumber, LinearLayout layoutLastName, LinearLayout layoutNationality,
      LinearLayout layoutPhoneNumber, AppCompatSpinner spnCountryOfResidence,
      AppCompatSpinner spnGender, AppCompatSpinner spnNationality, TextView titleIcNumber,
      TextView titlePhoneNumber) {
    // super must run before the fields are assigned, as Java requires. It passes the root and
    // local field count on to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etDateOfBirth = etDateOfBirth;
    this.etEmail = etEmail;
    this.etFirstname = etFirstname;
    this.etIcNumber = etIcNumber;
    this.etLastname = etLastname;
    this.etPhonenumber = etPhonenumber;
    this.layoutAddress = layoutAddress;
    this.layoutCountryOfResidence = layoutCountryOfResidence;
    this.layoutDateOfBirth = layoutDateOfBirth;
    this.layoutEmail = layoutEmail;
    this.layoutFirstName = layoutFirstName;
    this.layoutGender = layoutGender;
    this.layoutIcNumber = layoutIcNumber;
    this.layoutLastName = layoutLastName;
    this.layoutNationality = layoutNationality;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.spnCountryOfResidence = spnCountryOfResidence;
    this.spnGender = spnGender;
    this.spnNationality = spnNationality;
    this.titleIcNumber = titleIcNumber;
    this.titlePhoneNumber = titlePhoneNumber;
  }

  @NonNull
  public static LayoutPatientProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload. That overload uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPatientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. That component may be null if none was ever set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPatientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is passed through to the library, and no
    // addView is done here. The result is cast to this type by the generic call.
    return ViewDataBinding.<LayoutPatientProfileBinding>inflateInternal(inflater, R.layout.layout_patient_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPatientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the inflated form is returned detached.
    return ViewDataBinding.<LayoutPatientProfileBinding>inflateInternal(inflater, R.layout.layout_patient_profile, null, false, component);
  }

  public static LayoutPatientProfileBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPatientProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding to bind the existing view as layout_patient_profile. The cast assumes
    // the library returns a binding of this type for that layout ID.
    return (LayoutPatientProfileBinding)bind(component, view, R.layout.layout_patient_profile);
  }
}
