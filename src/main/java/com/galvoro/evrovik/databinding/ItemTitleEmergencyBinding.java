/*
 * Declares the data binding type for the item_title_emergency layout, exposing its single title
 * TextView. The non-deprecated inflate and bind methods fetch the default binding component from
 * DataBindingUtil and forward to the deprecated overloads that take it explicitly. Those overloads
 * hand the layout id to ViewDataBinding's inflateInternal or bind, which build the concrete
 * instance.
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

public abstract class ItemTitleEmergencyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * implementing subclass passes zero.
   */
  public ItemTitleEmergencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTitleEmergencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTitleEmergencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleEmergencyBinding>inflateInternal(inflater, R.layout.item_title_emergency, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTitleEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTitleEmergencyBinding>inflateInternal(inflater, R.layout.item_title_emergency, null, false, component);
  }

  @Deprecated
  public static ItemTitleEmergencyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by layout id, and the cast narrows the base ViewDataBinding result
    // to this type.
    return (ItemTitleEmergencyBinding)bind(component, view, R.layout.item_title_emergency);
  }
}
