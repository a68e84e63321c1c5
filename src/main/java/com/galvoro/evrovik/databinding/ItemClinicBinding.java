/*
 * Declares the abstract data binding type for the item_clinic layout, with four child views held
 * in final fields that the constructor fills. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_clinic. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() instead. Because the
 * class is abstract, the object returned is an instance of a concrete subclass.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public abstract class ItemClinicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTick;

  @NonNull
  public final LinearLayout llClinic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClinicName;

  /**
   * _localFieldCount is passed unchanged to the ViewDataBinding constructor, and the view
   * arguments are stored without checks.
   */
  public ItemClinicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgTick, LinearLayout llClinic, TextView tvAddress,
      TextView tvClinicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTick = imgTick;
    this.llClinic = llClinic;
    this.tvAddress = tvAddress;
    this.tvClinicName = tvClinicName;
  }

  @NonNull
  public static ItemClinicBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_clinic with root and attachToRoot used as in LayoutInflater,
    // and returns the binding for the new view.
    return ViewDataBinding.<ItemClinicBinding>inflateInternal(inflater, R.layout.item_clinic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClinicBinding>inflateInternal(inflater, R.layout.item_clinic, null, false, component);
  }

  public static ItemClinicBinding bind(@NonNull View view) {
    // Uses the default component, so it matches what the component-free inflate overloads produce.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClinicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_clinic, the layout id passed
    // here.
    return (ItemClinicBinding)bind(component, view, R.layout.item_clinic);
  }
}
