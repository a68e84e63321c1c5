/*
 * Declares the data-binding type for a country row: flag image, country text, selection icon and
 * their LinearLayout container. Every inflate and bind overload funnels into ViewDataBinding with
 * the my_profile_item_country layout id and a binding component. That component is the default one
 * from DataBindingUtil unless a caller passes its own, and the concrete instance is a subclass
 * constructed by that machinery.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public abstract class MyProfileItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivCountryFlag;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final TextView tvCountry;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  public MyProfileItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivCountryFlag, ImageView ivSelect, LinearLayout layoutCountry,
      TextView tvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountryFlag = ivCountryFlag;
    this.ivSelect = ivSelect;
    this.layoutCountry = layoutCountry;
    this.tvCountry = tvCountry;
  }

  @NonNull
  public static MyProfileItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyProfileItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which maps the layout id to its binding
    // class; the type argument only types the result.
    return ViewDataBinding.<MyProfileItemCountryBinding>inflateInternal(inflater, R.layout.my_profile_item_country, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyProfileItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyProfileItemCountryBinding>inflateInternal(inflater, R.layout.my_profile_item_country, null, false, component);
  }

  public static MyProfileItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProfileItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast relies on this layout being
    // registered to a subclass of this class.
    return (MyProfileItemCountryBinding)bind(component, view, R.layout.my_profile_item_country);
  }
}
