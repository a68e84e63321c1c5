/*
 * Declares the abstract data binding type for item_clinic_doctor, whose six final fields hold the
 * layout's views: a LinearLayout, an avatar image, an image view, a RecyclerView and two
 * TextViews. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_clinic_doctor, and each bind overload ends in ViewDataBinding.bind with the same
 * id. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The instance returned belongs to a concrete subclass,
 * because this class is abstract.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public abstract class ItemClinicDoctorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardItem;

  @NonNull
  public final SimpleDraweeView imgAvatar;

  @NonNull
  public final AppCompatImageView ivTrustedStamp;

  @NonNull
  public final RecyclerView rvAvailableTime;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  /**
   * The views are stored exactly as the subclass passes them. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public ItemClinicDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardItem, SimpleDraweeView imgAvatar, AppCompatImageView ivTrustedStamp,
      RecyclerView rvAvailableTime, TextView txtName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.imgAvatar = imgAvatar;
    this.ivTrustedStamp = ivTrustedStamp;
    this.rvAvailableTime = rvAvailableTime;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemClinicDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClinicDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClinicDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, with root and attachToRoot used as LayoutInflater uses
    // them, and returns the binding created for it.
    return ViewDataBinding.<ItemClinicDoctorBinding>inflateInternal(inflater, R.layout.item_clinic_doctor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemClinicDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemClinicDoctorBinding>inflateInternal(inflater, R.layout.item_clinic_doctor, null, false, component);
  }

  public static ItemClinicDoctorBinding bind(@NonNull View view) {
    // Uses the default component, matching what the component-free inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClinicDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_clinic_doctor, since that layout id selects the
    // binding.
    return (ItemClinicDoctorBinding)bind(component, view, R.layout.item_clinic_doctor);
  }
}
