/*
 * Exposes inflate and bind for the item_clinic_item_quick_search data-binding layout, while the
 * subclass ItemClinicItemQuickSearchBindingImpl holds its state. Each factory fixes the layout id
 * and defers to ViewDataBinding, through either inflateInternal or the base bind. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemClinicItemQuickSearchBinding extends ViewDataBinding {

  protected ItemClinicItemQuickSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemClinicItemQuickSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component-taking overload so both paths share one call to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicItemQuickSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClinicItemQuickSearchBinding>inflateInternal(inflater, R.layout.item_clinic_item_quick_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClinicItemQuickSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicItemQuickSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout params and must be
    // attached by the caller.
    return ViewDataBinding.<ItemClinicItemQuickSearchBinding>inflateInternal(inflater, R.layout.item_clinic_item_quick_search, null, false, component);
  }

  public static ItemClinicItemQuickSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClinicItemQuickSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the returned binding to this type.
    return (ItemClinicItemQuickSearchBinding)bind(component, view, R.layout.item_clinic_item_quick_search);
  }
}
