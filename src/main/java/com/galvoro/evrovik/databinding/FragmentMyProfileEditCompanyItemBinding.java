/*
 * Declares the row binding for one company entry, holding a menu ImageView and a name TextView
 * that a subclass supplies. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with the layout fragment_my_profile_edit_company_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the ones taking a component are marked deprecated.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public abstract class FragmentMyProfileEditCompanyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvName;


  /**
   * _localFieldCount is the number of observed fields the library tracks; the concrete subclass
   * passes 0.
   */
  protected FragmentMyProfileEditCompanyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMenu, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentMyProfileEditCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileEditCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; root can still supply layout
    // params when it is false.
    return ViewDataBinding.<FragmentMyProfileEditCompanyItemBinding>inflateInternal(inflater, R.layout.fragment_my_profile_edit_company_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileEditCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileEditCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row comes back detached and without
    // parent-derived layout params.
    return ViewDataBinding.<FragmentMyProfileEditCompanyItemBinding>inflateInternal(inflater, R.layout.fragment_my_profile_edit_company_item, null, false, component);
  }

  public static FragmentMyProfileEditCompanyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileEditCompanyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a view that is already inflated.
    return (FragmentMyProfileEditCompanyItemBinding)bind(component, view, R.layout.fragment_my_profile_edit_company_item);
  }
}
