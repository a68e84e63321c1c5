/*
 * Declares the data binding type for the appointment verification layout: six code inputs, the
 * request row and the text views are exposed as final fields. The static inflate and bind methods
 * produce instances of it. Each overload fills in DataBindingUtil's default component when none is
 * given and delegates to ViewDataBinding, which inflates or binds content_verify_appointment and
 * returns the binding for it.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

/**
 * Abstract; instances come from ViewDataBinding's inflate and bind paths for this layout, which
 * build a concrete subclass that supplies the views in constructor order.
 */
public abstract class ContentVerifyAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCode1;

  @NonNull
  public final AppCompatEditText etCode2;

  @NonNull
  public final AppCompatEditText etCode3;

  @NonNull
  public final AppCompatEditText etCode4;

  @NonNull
  public final AppCompatEditText etCode5;

  @NonNull
  public final AppCompatEditText etCode6;

  @NonNull
  public final LinearLayout layoutRequest;

  @NonNull
  public final TextView tvHaventReceive;

  @NonNull
  public final TextView tvRequestSms;

  @NonNull
  public final TextView tvRequestVoice;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView txtVerifyAppointment;

  /**
   * Hands the binding component, root and count of observed local fields to ViewDataBinding, then
   * keeps each child view in its field.
   */
  public ContentVerifyAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etCode1, AppCompatEditText etCode2,
      AppCompatEditText etCode3, AppCompatEditText etCode4, AppCompatEditText etCode5,
      AppCompatEditText etCode6, LinearLayout layoutRequest, TextView tvHaventReceive,
      TextView tvRequestSms, TextView tvRequestVoice, TextView tvResend,
      TextView txtVerifyAppointment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.etCode5 = etCode5;
    this.etCode6 = etCode6;
    this.layoutRequest = layoutRequest;
    this.tvHaventReceive = tvHaventReceive;
    this.tvRequestSms = tvRequestSms;
    this.tvRequestVoice = tvRequestVoice;
    this.tvResend = tvResend;
    this.txtVerifyAppointment = txtVerifyAppointment;
  }

  @NonNull
  public static ContentVerifyAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; the returned binding
   * belongs to the inflated layout either way.
   */
  @NonNull
  public static ContentVerifyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentVerifyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates content_verify_appointment through ViewDataBinding, which returns the binding for
    // the new layout rather than the parent view.
    return ViewDataBinding.<ContentVerifyAppointmentBinding>inflateInternal(inflater, R.layout.content_verify_appointment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentVerifyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentVerifyAppointmentBinding>inflateInternal(inflater, R.layout.content_verify_appointment, null, false, component);
  }

  public static ContentVerifyAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentVerifyAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind for this layout ID; the cast relies on that ID yielding a
    // binding of this type.
    return (ContentVerifyAppointmentBinding)bind(component, view, R.layout.content_verify_appointment);
  }
}
