/*
 * Provides static inflate and bind factories for the item_available_timeslot data-binding layout;
 * ItemAvailableTimeslotBindingImpl is the subclass that carries view state. The short overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking
 * ones. Those call ViewDataBinding.inflateInternal or the base bind with
 * R.layout.item_available_timeslot.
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

public abstract class ItemAvailableTimeslotBinding extends ViewDataBinding {

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected ItemAvailableTimeslotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAvailableTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvailableTimeslotBinding>inflateInternal(inflater, R.layout.item_available_timeslot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvailableTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates without a parent and without attaching, so the caller must add
    // the returned root itself.
    return ViewDataBinding.<ItemAvailableTimeslotBinding>inflateInternal(inflater, R.layout.item_available_timeslot, null, false, component);
  }

  public static ItemAvailableTimeslotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailableTimeslotBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id, and the result is cast to this
    // type.
    return (ItemAvailableTimeslotBinding)bind(component, view, R.layout.item_available_timeslot);
  }
}
