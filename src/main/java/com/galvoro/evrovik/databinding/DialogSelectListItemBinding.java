/*
 * Base type for the dialog_select_list_item data-binding layout. Every static inflate and bind
 * overload routes to ViewDataBinding with this layout id, and the library maps that id to the
 * concrete binding it returns. Overloads without a component argument pass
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

public abstract class DialogSelectListItemBinding extends ViewDataBinding {

  protected DialogSelectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. The deprecated four-argument
    // overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectListItemBinding>inflateInternal(inflater, R.layout.dialog_select_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no parent layout params.
    return ViewDataBinding.<DialogSelectListItemBinding>inflateInternal(inflater, R.layout.dialog_select_list_item, null, false, component);
  }

  public static DialogSelectListItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id. The cast assumes
    // the view came from dialog_select_list_item.
    return (DialogSelectListItemBinding)bind(component, view, R.layout.dialog_select_list_item);
  }
}
