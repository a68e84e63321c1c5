/*
 * Declares the data-binding entry points for the item_my_appointment layout; it declares no view
 * fields or variables, only static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_my_appointment. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent() as the binding component.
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

public abstract class ItemMyAppointmentBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl subclass
   * passes 0.
   */
  protected ItemMyAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_my_appointment with the given root and attach flag
    // and returns the resulting binding typed as this class.
    return ViewDataBinding.<ItemMyAppointmentBinding>inflateInternal(inflater, R.layout.item_my_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent, so the view is inflated detached, exactly as inflate(inflater,
    // null, false, component) would do.
    return ViewDataBinding.<ItemMyAppointmentBinding>inflateInternal(inflater, R.layout.item_my_appointment, null, false, component);
  }

  public static ItemMyAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to create for view; the result is
    // cast to this type.
    return (ItemMyAppointmentBinding)bind(component, view, R.layout.item_my_appointment);
  }
}
