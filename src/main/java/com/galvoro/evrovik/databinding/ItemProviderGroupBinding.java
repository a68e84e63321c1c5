/*
 * Declares the binding type for the provider-group item layout and exposes its filter TextView as
 * a field. The static bind and inflate methods find or create the views of
 * R.layout.item_provider_group and return a concrete subclass built by the data binding library.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated component overloads, which do the work.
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

public abstract class ItemProviderGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFilter;

  /**
   * Subclasses pass in the views they located. _localFieldCount is the number of observable fields
   * the subclass tracks; the shown subclass passes zero.
   */
  public ItemProviderGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFilter = tvFilter;
  }

  public static ItemProviderGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProviderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProviderGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view. The cast holds
    // because that class extends this one.
    return (ItemProviderGroupBinding)bind(component, view, R.layout.item_provider_group);
  }

  @Deprecated
  @NonNull
  public static ItemProviderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the new views to root only when attachToRoot is true, so root may
    // be null when not attaching.
    return (ItemProviderGroupBinding)inflateInternal(inflater, R.layout.item_provider_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProviderGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProviderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the layout's root element are not applied.
    return (ItemProviderGroupBinding)inflateInternal(inflater, R.layout.item_provider_group, null, false, component);
  }
}
