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
 * Abstract type. The concrete binding for fragment_maintain is produced by the mapper.
 */
public abstract class FragmentMaintainBinding extends ViewDataBinding {
  @NonNull
  public static FragmentMaintainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With attachToRoot true, root must not be null.
    return (FragmentMaintainBinding)ViewDataBinding.inflateInternal(inflater, Layouts.fragment_maintain, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (FragmentMaintainBinding)ViewDataBinding.inflateInternal(inflater, Layouts.fragment_maintain, null, false, null);
  }

  /**
   * view must be the root of fragment_maintain, or the cast fails.
   */
  public static FragmentMaintainBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (FragmentMaintainBinding)ViewDataBinding.bind(view, Layouts.fragment_maintain, null);
  }

  /**
   * localFieldCount is the number of observed fields the subclass tracks.
   */
  public FragmentMaintainBinding(View root, int localFieldCount, Object component) {
    super(root, localFieldCount, component);
  }
}
