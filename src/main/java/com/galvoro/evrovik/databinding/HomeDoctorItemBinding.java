/*
 * Declares the typed fields for the views of the home_doctor_item layout and the static entry
 * points that inflate or bind it. Each overload without a component fetches
 * DataBindingUtil.getDefaultComponent and forwards to a deprecated overload that names
 * R.layout.home_doctor_item to ViewDataBinding. Subclasses such as HomeDoctorItemBindingImpl
 * resolve the seven views and pass them to the constructor, which only stores them alongside the
 * base state.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public abstract class HomeDoctorItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final SimpleDraweeView imgAvatar;

  @NonNull
  public final TextView tvAvailableTimeslot;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView txtClinicName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  public HomeDoctorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardItem, SimpleDraweeView imgAvatar, TextView tvAvailableTimeslot,
      TextView tvDistance, TextView txtClinicName, TextView txtName, TextView txtTitle) {
    // The base class keeps the component, root and local field count, and the views below are
    // stored exactly as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.imgAvatar = imgAvatar;
    this.tvAvailableTimeslot = tvAvailableTimeslot;
    this.tvDistance = tvDistance;
    this.txtClinicName = txtClinicName;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static HomeDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated item joins root, while root still supplies its
    // layout parameters.
    return ViewDataBinding.<HomeDoctorItemBinding>inflateInternal(inflater, R.layout.home_doctor_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the item unattached, for callers that add it themselves.
    return ViewDataBinding.<HomeDoctorItemBinding>inflateInternal(inflater, R.layout.home_doctor_item, null, false, component);
  }

  public static HomeDoctorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDoctorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result for home_doctor_item to this type.
    return (HomeDoctorItemBinding)bind(component, view, R.layout.home_doctor_item);
  }
}
