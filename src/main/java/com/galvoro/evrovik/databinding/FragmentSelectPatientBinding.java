/*
 * Gives data binding typed access to the patient-selection layout's five views, while
 * FragmentSelectPatientBindingImpl fills the fields and keeps the rebinding state. The inflate
 * overloads all end in inflateInternal with this layout's id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component substitute DataBindingUtil's default
 * component.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvoro.evrovik.R;

public abstract class FragmentSelectPatientBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddPerson;

  @NonNull
  public final RecyclerView rvPatient;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppointmentRequest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already located by the subclass; _localFieldCount is how many observable fields
   * the binding tracks, and the subclass passes zero.
   */
  public FragmentSelectPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddPerson, RecyclerView rvPatient, Toolbar toolbar,
      TextView tvAppointmentRequest, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddPerson = ivAddPerson;
    this.rvPatient = rvPatient;
    this.toolbar = toolbar;
    this.tvAppointmentRequest = tvAppointmentRequest;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSelectPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, so the result is the binding
    // class registered for fragment_select_patient, cast to this type.
    return ViewDataBinding.<FragmentSelectPatientBinding>inflateInternal(inflater, R.layout.fragment_select_patient, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPatientBinding>inflateInternal(inflater, R.layout.fragment_select_patient, null, false, component);
  }

  public static FragmentSelectPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPatientBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id to this class.
    return (FragmentSelectPatientBinding)bind(component, view, R.layout.fragment_select_patient);
  }
}
