/*
 * Declares the abstract data-binding type for item_patient_selection, which exposes no child view
 * fields, only the root kept by ViewDataBinding. The four inflate overloads and two bind overloads
 * all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id,
 * using DataBindingUtil.getDefaultComponent() whenever no component is passed.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public abstract class ItemPatientSelectionBinding extends ViewDataBinding {

  /**
   * Only the superclass is initialised here; the local field count comes from the subclass.
   */
  protected ItemPatientSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPatientSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatientSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed as a plain Object and forwarded as is; the deprecated overloads are the
    // only way to supply a component other than the default.
    return ViewDataBinding.<ItemPatientSelectionBinding>inflateInternal(inflater, R.layout.item_patient_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatientSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatientSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatientSelectionBinding>inflateInternal(inflater, R.layout.item_patient_selection, null, false, component);
  }

  public static ItemPatientSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPatientSelectionBinding)bind(component, view, R.layout.item_patient_selection);
  }
}
