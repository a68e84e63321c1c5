package com.galvoro.evrovik.databinding;

import ai.dordevik.anurasdk.output.res.Layouts;
import ai.dordevik.anurasdk.output.databinding.DataBinderMapperHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract type. The mapper supplies the concrete binding for fragment_health_summary_appointment.
 */
public abstract class FragmentHealthSummaryAppointmentBinding extends ViewDataBinding {
  @NonNull
  public static FragmentHealthSummaryAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // attachToRoot true needs a non-null root to attach to.
    return (FragmentHealthSummaryAppointmentBinding)ViewDataBinding.inflateInternal(inflater, Layouts.fragment_health_summary_appointment, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentHealthSummaryAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (FragmentHealthSummaryAppointmentBinding)ViewDataBinding.inflateInternal(inflater, Layouts.fragment_health_summary_appointment, null, false, null);
  }

  /**
   * view must come from fragment_health_summary_appointment for the cast to hold.
   */
  public static FragmentHealthSummaryAppointmentBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (FragmentHealthSummaryAppointmentBinding)ViewDataBinding.bind(view, Layouts.fragment_health_summary_appointment, null);
  }

  /**
   * localFieldCount is the number of observed fields the subclass tracks.
   */
  public FragmentHealthSummaryAppointmentBinding(View root, int localFieldCount, Object component) {
    super(root, localFieldCount, component);
  }
}
