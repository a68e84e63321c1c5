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
 * Abstract type whose concrete binding for fragment_list_reason comes from the mapper.
 */
public abstract class FragmentListReasonBinding extends ViewDataBinding {
  @NonNull
  public static FragmentListReasonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // attachToRoot true requires a non-null root.
    return (FragmentListReasonBinding)ViewDataBinding.inflateInternal(inflater, Layouts.fragment_list_reason, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentListReasonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (FragmentListReasonBinding)ViewDataBinding.inflateInternal(inflater, Layouts.fragment_list_reason, null, false, null);
  }

  /**
   * view must be the root of fragment_list_reason for this cast to succeed.
   */
  public static FragmentListReasonBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (FragmentListReasonBinding)ViewDataBinding.bind(view, Layouts.fragment_list_reason, null);
  }

  /**
   * localFieldCount is the number of observed fields the subclass tracks.
   */
  public FragmentListReasonBinding(View root, int localFieldCount, Object component) {
    super(root, localFieldCount, component);
  }
}
