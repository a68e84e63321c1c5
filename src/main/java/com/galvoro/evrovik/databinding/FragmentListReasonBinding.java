/*
 * Declares the typed binding for the reason-list layout. Each factory passes the layout id and a
 * null component to ViewDataBinding and casts the returned binding to this type, so a layout with
 * another binding type fails the cast.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentListReasonBinding extends ViewDataBinding {
  @NonNull
  public static FragmentListReasonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (FragmentListReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_reason, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentListReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentListReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_reason, null, false, null);
  }

  public static FragmentListReasonBinding bind(@NonNull View view) {
    return (FragmentListReasonBinding)ViewDataBinding.bind(null, view, R.layout.fragment_list_reason);
  }

  /**
   * The superclass takes the component first, then the root and the number of tracked fields.
   */
  public FragmentListReasonBinding(View root, int localFieldCount, Object component) {
    super(component, root, localFieldCount);
  }
}
