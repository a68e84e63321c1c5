/*
 * Abstract data-binding type for activity_verify_appointment that exposes the included content
 * binding and the toolbar. Each overload without a component argument fetches DataBindingUtil's
 * default component and delegates, so inflate ends in inflateInternal and bind in the base bind,
 * both keyed by the layout id.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public abstract class ActivityVerifyAppointmentBinding extends ViewDataBinding {
  /**
   * Child binding for the included content layout; that layout's views are reached through this
   * field.
   */
  @NonNull
  public final ContentVerifyAppointmentBinding layoutVerify;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the child binding and toolbar the subclass has already resolved; _localFieldCount sizes
   * the base class's table of observed fields.
   */
  public ActivityVerifyAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentVerifyAppointmentBinding layoutVerify, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutVerify = layoutVerify;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVerifyAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerifyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyAppointmentBinding>inflateInternal(inflater, R.layout.activity_verify_appointment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityVerifyAppointmentBinding>inflateInternal(inflater, R.layout.activity_verify_appointment, null, false, component);
  }

  public static ActivityVerifyAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given the activity_verify_appointment layout id, and its result is cast to
    // this type.
    return (ActivityVerifyAppointmentBinding)bind(component, view, R.layout.activity_verify_appointment);
  }
}
