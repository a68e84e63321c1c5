/*
 * Declares the abstract data-binding holder for the item_patien_mc layout, exposing a frame, a
 * tick image and two patient text views as final fields set through the protected constructor.
 * Every static factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass such as ItemPatienMcBindingImpl supplies the
 * view lookup and the dirty-flag logic.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public abstract class ItemPatienMcBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLine2;

  @NonNull
  public final ImageView icTick;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientNirc;


  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed through
   * to ViewDataBinding unchanged; the four views are stored as given, without null checks.
   */
  protected ItemPatienMcBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLine2, ImageView icTick, TextView tvPatientName, TextView tvPatientNirc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLine2 = frameLine2;
    this.icTick = icTick;
    this.tvPatientName = tvPatientName;
    this.tvPatientNirc = tvPatientNirc;
  }

  @NonNull
  public static ItemPatienMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatienMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to inflateInternal, so attaching to the parent is left to the
    // data-binding library rather than done by hand as in the view-binding classes.
    return ViewDataBinding.<ItemPatienMcBinding>inflateInternal(inflater, R.layout.item_patien_mc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatienMcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatienMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatienMcBinding>inflateInternal(inflater, R.layout.item_patien_mc, null, false, component);
  }

  public static ItemPatienMcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatienMcBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPatienMcBinding)bind(component, view, R.layout.item_patien_mc);
  }
}
