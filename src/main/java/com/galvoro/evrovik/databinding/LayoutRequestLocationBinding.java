/*
 * Serves as the abstract data-binding type for the layout_request_location layout and exposes no
 * child views. Callers without a component get DataBindingUtil's default component through the
 * plain inflate and bind overloads, which forward to the deprecated overloads taking one
 * explicitly. Those overloads pass R.layout.layout_request_location to ViewDataBinding, which
 * creates the concrete binding.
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

public abstract class LayoutRequestLocationBinding extends ViewDataBinding {

  protected LayoutRequestLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRequestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRequestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater attaches the view to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutRequestLocationBinding>inflateInternal(inflater, R.layout.layout_request_location, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRequestLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRequestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutRequestLocationBinding>inflateInternal(inflater, R.layout.layout_request_location, null, false, component);
  }

  public static LayoutRequestLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRequestLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_request_location.
    return (LayoutRequestLocationBinding)bind(component, view, R.layout.layout_request_location);
  }
}
