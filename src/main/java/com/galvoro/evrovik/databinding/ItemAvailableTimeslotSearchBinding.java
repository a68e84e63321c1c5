/*
 * Holds typed references to the clinic name, distance and address TextViews of the
 * item_available_timeslot_search layout. It provides static inflate and bind entry points that
 * produce that holder. Overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the overloads that take one, which pass the layout id to ViewDataBinding.
 * ItemAvailableTimeslotSearchBindingImpl supplies the three views through the constructor.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public abstract class ItemAvailableTimeslotSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvDistance;

  /**
   * The parameter order is address, name, distance, not the order of the views in the layout's id
   * map, so callers must match it by position.
   */
  public ItemAvailableTimeslotSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvClinicAddress, TextView tvClinicName, TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicName = tvClinicName;
    this.tvDistance = tvDistance;
  }

  @NonNull
  public static ItemAvailableTimeslotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component; the four-argument overload does the inflation and any
    // attaching to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvailableTimeslotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvailableTimeslotSearchBinding>inflateInternal(inflater, R.layout.item_available_timeslot_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvailableTimeslotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so no layout params come from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvailableTimeslotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvailableTimeslotSearchBinding>inflateInternal(inflater, R.layout.item_available_timeslot_search, null, false, component);
  }

  public static ItemAvailableTimeslotSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailableTimeslotSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from item_available_timeslot_search, the layout id
    // passed here.
    return (ItemAvailableTimeslotSearchBinding)bind(component, view, R.layout.item_available_timeslot_search);
  }
}
