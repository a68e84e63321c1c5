/*
 * Declares the typed fields for the views of the home_clinic_item layout and the static entry
 * points that inflate or bind it through the data binding library. Every overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent and forwards to its deprecated
 * twin. That twin calls ViewDataBinding with R.layout.home_clinic_item. A concrete subclass such
 * as HomeClinicItemBindingImpl resolves the views and passes them to the constructor, which only
 * stores them.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public abstract class HomeClinicItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardItem;

  @NonNull
  public final LinearLayout groupOffers;

  @NonNull
  public final SimpleDraweeView imgAvatar;

  @NonNull
  public final TextView tvAvailableTimeslot;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDoctorNumber;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the views arrive already resolved, so
   * no lookups happen here.
   */
  public HomeClinicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardItem, LinearLayout groupOffers, SimpleDraweeView imgAvatar,
      TextView tvAvailableTimeslot, TextView txtDistance, TextView txtDoctorNumber, TextView txtName,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.groupOffers = groupOffers;
    this.imgAvatar = imgAvatar;
    this.tvAvailableTimeslot = tvAvailableTimeslot;
    this.txtDistance = txtDistance;
    this.txtDoctorNumber = txtDoctorNumber;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static HomeClinicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeClinicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_clinic_item under root, attaching only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<HomeClinicItemBinding>inflateInternal(inflater, R.layout.home_clinic_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeClinicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeClinicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the item view comes back detached.
    return ViewDataBinding.<HomeClinicItemBinding>inflateInternal(inflater, R.layout.home_clinic_item, null, false, component);
  }

  public static HomeClinicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeClinicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding, and the cast narrows it to this type for
    // the home_clinic_item layout.
    return (HomeClinicItemBinding)bind(component, view, R.layout.home_clinic_item);
  }
}
