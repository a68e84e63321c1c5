/*
 * Declares the data-binding holder for fragment_my_profile_edit_company, with fields for a
 * companies RecyclerView, a Toolbar, two TextViews and a divider View. Every inflate and bind
 * overload ends in ViewDataBinding, either inflateInternal or bind with this layout id, and the
 * overloads that take no component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass passes the resolved views up through the protected constructor.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvoro.evrovik.R;

public abstract class FragmentMyProfileEditCompanyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCompanies;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view type carrying this id satisfies the field.
   */
  @NonNull
  public final View viewDivider;


  protected FragmentMyProfileEditCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCompanies, Toolbar toolbar, TextView tvAdd, TextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCompanies = rvCompanies;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentMyProfileEditCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point; it only adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileEditCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileEditCompanyBinding>inflateInternal(inflater, R.layout.fragment_my_profile_edit_company, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileEditCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileEditCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated root is returned unattached and without
    // container layout parameters.
    return ViewDataBinding.<FragmentMyProfileEditCompanyBinding>inflateInternal(inflater, R.layout.fragment_my_profile_edit_company, null, false, component);
  }

  public static FragmentMyProfileEditCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileEditCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind creating the subclass registered for this layout id,
    // so the view must come from fragment_my_profile_edit_company.
    return (FragmentMyProfileEditCompanyBinding)bind(component, view, R.layout.fragment_my_profile_edit_company);
  }
}
