/*
 * Provides the data-binding factories for the item_my_booking_status layout and declares no views
 * or variables of its own. All the inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.item_my_booking_status, and the bind overloads route to bind with the same layout id.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMyBookingStatusBinding extends ViewDataBinding {

  /**
   * _localFieldCount gives how many observable fields the binding watches; the Impl subclass
   * passes 0.
   */
  protected ItemMyBookingStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMyBookingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBookingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is inflated into root and attached only when attachToRoot is true; the binding
    // returned is typed as this class.
    return ViewDataBinding.<ItemMyBookingStatusBinding>inflateInternal(inflater, R.layout.item_my_booking_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyBookingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBookingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag mean the view is inflated detached, with no parent layout
    // parameters.
    return ViewDataBinding.<ItemMyBookingStatusBinding>inflateInternal(inflater, R.layout.item_my_booking_status, null, false, component);
  }

  public static ItemMyBookingStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyBookingStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for view, and the result is cast to
    // this type.
    return (ItemMyBookingStatusBinding)bind(component, view, R.layout.item_my_booking_status);
  }
}
