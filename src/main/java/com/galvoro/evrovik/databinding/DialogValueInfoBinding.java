/*
 * Declares the typed binding for the dialog_value_info layout, which exposes one TextView, tvInfo,
 * on top of the data binding base class. Every factory funnels into ViewDataBinding: inflation
 * goes through inflateInternal with this layout id, and binding goes through the base bind with
 * the same id. The non-deprecated overloads supply DataBindingUtil's default component, and the
 * deprecated ones let the caller pass one.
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

public abstract class DialogValueInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfo;


  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DialogValueInfoBindingImpl passes 0.
   */
  protected DialogValueInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static DialogValueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogValueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call casts its result to this type, so the layout id must resolve to a
    // DialogValueInfoBinding subclass.
    return ViewDataBinding.<DialogValueInfoBinding>inflateInternal(inflater, R.layout.dialog_value_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogValueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogValueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload with no parent, so the root is never attached here.
    return ViewDataBinding.<DialogValueInfoBinding>inflateInternal(inflater, R.layout.dialog_value_info, null, false, component);
  }

  public static DialogValueInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogValueInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogValueInfoBinding)bind(component, view, R.layout.dialog_value_info);
  }
}
