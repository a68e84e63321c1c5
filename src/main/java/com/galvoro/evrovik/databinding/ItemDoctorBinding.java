/*
 * Declares the abstract data-binding base for the item_doctor layout, holding nine typed
 * references to views inside it. Instances come from ViewDataBinding.inflateInternal or the
 * inherited static bind. Both are keyed by R.layout.item_doctor and return a concrete subclass
 * such as ItemDoctorBindingImpl. The non-deprecated overloads forward to the deprecated ones,
 * passing DataBindingUtil.getDefaultComponent() as the component.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public abstract class ItemDoctorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icDoctorTitle;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final SimpleDraweeView imgAvatar;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvAvailableTime;

  @NonNull
  public final TextView tvDoctorType;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView txtName;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   * The subclass passes 0, and the view arguments are stored unchanged in the public fields.
   */
  public ItemDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icDoctorTitle,
      ImageView imgArrow, SimpleDraweeView imgAvatar, ImageView imgFavorite, RelativeLayout rlName,
      TextView tvAvailableTime, TextView tvDoctorType, TextView tvHospital, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDoctorTitle = icDoctorTitle;
    this.imgArrow = imgArrow;
    this.imgAvatar = imgAvatar;
    this.imgFavorite = imgFavorite;
    this.rlName = rlName;
    this.tvAvailableTime = tvAvailableTime;
    this.tvDoctorType = tvDoctorType;
    this.tvHospital = tvHospital;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false yields a binding whose root view has no parent
    // or parent-derived layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_doctor, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to root is delegated to inflateInternal instead
    // of being done with a separate addView.
    return ViewDataBinding.<ItemDoctorBinding>inflateInternal(inflater, R.layout.item_doctor, root, attachToRoot, component);
  }

  public static ItemDoctorBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, the bind methods carry no @NonNull on their return value.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static ViewDataBinding.bind resolves the binding for this view using the given
    // layout id. Its result is cast to this type.
    return (ItemDoctorBinding)bind(component, view, R.layout.item_doctor);
  }
}
