/*
 * Gives typed, final access to seven views of the fragment_card_details layout through a
 * ViewDataBinding subclass, and FragmentCardDetailsBindingImpl is the class that fills those
 * fields. The factories come in pairs: each one without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its twin. Only the overloads that take a
 * component pass the layout id on to ViewDataBinding.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public abstract class FragmentCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCardExpired;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvExpiredDate;

  /**
   * The root and the local field count go to ViewDataBinding, and the seven views are stored in
   * parameter order. Four of them are TextViews, so a caller that swaps two of those still
   * compiles but puts the wrong view in a field.
   */
  public FragmentCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat btnSwitch, ImageView imgDelete, Toolbar toolBar, TextView tvCardExpired,
      TextView tvCardNumber, TextView tvCardTitle, TextView tvExpiredDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.imgDelete = imgDelete;
    this.toolBar = toolBar;
    this.tvCardExpired = tvCardExpired;
    this.tvCardNumber = tvCardNumber;
    this.tvCardTitle = tvCardTitle;
    this.tvExpiredDate = tvExpiredDate;
  }

  public static FragmentCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id goes along with the view so ViewDataBinding can pick the binding class for it,
    // and the result is then cast to this type.
    return (FragmentCardDetailsBinding)bind(component, view, R.layout.fragment_card_details);
  }

  @Deprecated
  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCardDetailsBinding)ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the root gets no layout params from a container, and
    // the caller must add it to one itself.
    return (FragmentCardDetailsBinding)ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details, null, false, component);
  }
}
