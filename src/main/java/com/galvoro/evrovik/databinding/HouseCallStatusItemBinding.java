/*
 * Abstract data binding type for the house-call status item layout. Its static factories inflate
 * or bind that layout through ViewDataBinding and cast the result to this type. Overloads without
 * a component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one. The class declares no view fields, so the object returned is whatever
 * ViewDataBinding builds for R.layout.house_call_status_item.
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

public abstract class HouseCallStatusItemBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * HouseCallStatusItemBindingImpl passes 0.
   */
  protected HouseCallStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HouseCallStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attachToRoot goes straight to inflateInternal instead of
    // being handled with a separate addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseCallStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HouseCallStatusItemBinding>inflateInternal(inflater, R.layout.house_call_status_item, root, attachToRoot, component);
  }

  @NonNull
  public static HouseCallStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; only the component is filled in before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseCallStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HouseCallStatusItemBinding>inflateInternal(inflater, R.layout.house_call_status_item, null, false, component);
  }

  public static HouseCallStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseCallStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so ViewDataBinding can match the view to a binding; the cast assumes
    // the view was inflated from house_call_status_item.
    return (HouseCallStatusItemBinding)bind(component, view, R.layout.house_call_status_item);
  }
}
