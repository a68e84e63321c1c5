/*
 * Declares the typed binding for the health-summary appointment layout, with inflate overloads and
 * a bind method that all delegate to ViewDataBinding using that layout id and no binding
 * component. The results are cast to this type, so the id must resolve to a binding of it.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHealthSummaryAppointmentBinding extends ViewDataBinding {
  @NonNull
  public static FragmentHealthSummaryAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (FragmentHealthSummaryAppointmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_summary_appointment, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentHealthSummaryAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentHealthSummaryAppointmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_summary_appointment, null, false, null);
  }

  public static FragmentHealthSummaryAppointmentBinding bind(@NonNull View view) {
    return (FragmentHealthSummaryAppointmentBinding)ViewDataBinding.bind(null, view, R.layout.fragment_health_summary_appointment);
  }

  /**
   * localFieldCount tells the superclass how many observable fields to track; the subclass passes
   * 0.
   */
  public FragmentHealthSummaryAppointmentBinding(View root, int localFieldCount, Object component) {
    super(component, root, localFieldCount);
  }
}
