/*
 * Supplies the static factories for the item_clinic_provider data-binding layout;
 * ItemClinicProviderBindingImpl is the subclass holding its views and dirty state. inflate and
 * bind fix R.layout.item_clinic_provider and delegate to ViewDataBinding. They pass
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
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

public abstract class ItemClinicProviderBinding extends ViewDataBinding {

  protected ItemClinicProviderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards the component, root view and count of observed fields to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemClinicProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so with attachToRoot true the new row
    // is added to root during inflation.
    return ViewDataBinding.<ItemClinicProviderBinding>inflateInternal(inflater, R.layout.item_clinic_provider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClinicProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClinicProviderBinding>inflateInternal(inflater, R.layout.item_clinic_provider, null, false, component);
  }

  public static ItemClinicProviderBinding bind(@NonNull View view) {
    // Adds the default component and forwards to the two-argument overload, which casts the result
    // of the base bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClinicProviderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClinicProviderBinding)bind(component, view, R.layout.item_clinic_provider);
  }
}
