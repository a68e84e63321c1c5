/*
 * Base type for the dialog_select_list_layout data-binding layout. The four inflate overloads and
 * two bind overloads all end in ViewDataBinding calls carrying this layout id, and the library
 * maps that id to the concrete subclass it returns. Versions without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogSelectListLayoutBinding extends ViewDataBinding {

  protected DialogSelectListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSelectListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so behaviour is identical
    // apart from the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectListLayoutBinding>inflateInternal(inflater, R.layout.dialog_select_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root is free-standing and has no parent
    // layout params.
    return ViewDataBinding.<DialogSelectListLayoutBinding>inflateInternal(inflater, R.layout.dialog_select_list_layout, null, false, component);
  }

  public static DialogSelectListLayoutBinding bind(@NonNull View view) {
    // Uses the default component for an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting relies on the view having been inflated from dialog_select_list_layout. Otherwise
    // the returned binding type would not match.
    return (DialogSelectListLayoutBinding)bind(component, view, R.layout.dialog_select_list_layout);
  }
}
