/*
 * Declares the typed binding for the health summary layout. Both inflate overloads and bind hand
 * the layout id to ViewDataBinding with a null component and cast what comes back to this type.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHealthSummaryBinding extends ViewDataBinding {
  @NonNull
  public static FragmentHealthSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and the binding is still what
    // gets returned rather than the parent.
    return (FragmentHealthSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_summary, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentHealthSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentHealthSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_summary, null, false, null);
  }

  public static FragmentHealthSummaryBinding bind(@NonNull View view) {
    return (FragmentHealthSummaryBinding)ViewDataBinding.bind(null, view, R.layout.fragment_health_summary);
  }

  public FragmentHealthSummaryBinding(View root, int localFieldCount, Object component) {
    super(component, root, localFieldCount);
  }
}
