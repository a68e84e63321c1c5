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
 * Abstract type. The data binding mapper resolves the concrete class for fragment_health_summary.
 */
public abstract class FragmentHealthSummaryBinding extends ViewDataBinding {
  @NonNull
  public static FragmentHealthSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // When attachToRoot is true, root must be non-null.
    return (FragmentHealthSummaryBinding)ViewDataBinding.inflateInternal(inflater, Layouts.fragment_health_summary, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentHealthSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (FragmentHealthSummaryBinding)ViewDataBinding.inflateInternal(inflater, Layouts.fragment_health_summary, null, false, null);
  }

  /**
   * view must be the root of fragment_health_summary, or no matching binding is returned.
   */
  public static FragmentHealthSummaryBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (FragmentHealthSummaryBinding)ViewDataBinding.bind(view, Layouts.fragment_health_summary, null);
  }

  /**
   * localFieldCount is the number of observed fields the subclass tracks.
   */
  public FragmentHealthSummaryBinding(View root, int localFieldCount, Object component) {
    super(root, localFieldCount, component);
  }
}
