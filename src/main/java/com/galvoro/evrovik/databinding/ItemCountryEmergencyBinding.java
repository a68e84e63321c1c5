/*
 * Declares the single text view field of the item_country_emergency layout on top of
 * ViewDataBinding and provides the static factory methods. The three-argument and one-argument
 * inflate calls fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal with the item_country_emergency
 * layout id, and bind reaches ViewDataBinding's bind the same way.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public abstract class ItemCountryEmergencyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCountryName;

  public ItemCountryEmergencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountryName = tvCountryName;
  }

  @NonNull
  public static ItemCountryEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCountryEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_country_emergency, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCountryEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root is unattached and has no layout params from
    // a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_country_emergency, null, false, component);
  }

  public static ItemCountryEmergencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryEmergencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_country_emergency.
    return (ItemCountryEmergencyBinding)bind(component, view, R.layout.item_country_emergency);
  }
}
