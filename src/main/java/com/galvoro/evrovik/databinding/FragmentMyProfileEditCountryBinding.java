/*
 * Declares a binding for the edit-country layout that exposes no child views, only the root held
 * by ViewDataBinding. Each inflate overload passes R.layout.fragment_my_profile_edit_country to
 * inflateInternal, either directly or after filling in DataBindingUtil's default component. bind
 * wraps a view that was already inflated from that layout.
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

public abstract class FragmentMyProfileEditCountryBinding extends ViewDataBinding {

  /**
   * No view fields are passed here because the layout maps no ids; the subclass gives 0 observed
   * fields.
   */
  protected FragmentMyProfileEditCountryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMyProfileEditCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileEditCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: the view is attached only when the
    // flag is true.
    return ViewDataBinding.<FragmentMyProfileEditCountryBinding>inflateInternal(inflater, R.layout.fragment_my_profile_edit_country, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileEditCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileEditCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<FragmentMyProfileEditCountryBinding>inflateInternal(inflater, R.layout.fragment_my_profile_edit_country, null, false, component);
  }

  public static FragmentMyProfileEditCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileEditCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyProfileEditCountryBinding)bind(component, view, R.layout.fragment_my_profile_edit_country);
  }
}
