/*
 * Declares the typed binding for the maintain layout. Its inflate overloads and bind hand the
 * layout id to ViewDataBinding without a binding component and cast the result to this type.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMaintainBinding extends ViewDataBinding {
  @NonNull
  public static FragmentMaintainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return (FragmentMaintainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_maintain, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root is returned detached and without parent
    // layout parameters.
    return (FragmentMaintainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_maintain, null, false, null);
  }

  public static FragmentMaintainBinding bind(@NonNull View view) {
    return (FragmentMaintainBinding)ViewDataBinding.bind(null, view, R.layout.fragment_maintain);
  }

  public FragmentMaintainBinding(View root, int localFieldCount, Object component) {
    super(component, root, localFieldCount);
  }
}
