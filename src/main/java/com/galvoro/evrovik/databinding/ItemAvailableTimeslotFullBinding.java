/*
 * Holds a typed reference to the RecyclerView of the item_available_timeslot_full layout and
 * offers static ways to get such a holder, either by inflating that layout or by wrapping a view
 * that was already inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one, and only
 * those overloads name the layout id to ViewDataBinding. ItemAvailableTimeslotFullBindingImpl
 * supplies the RecyclerView through the constructor.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvoro.evrovik.R;

public abstract class ItemAvailableTimeslotFullBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAvailableTime;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; ItemAvailableTimeslotFullBindingImpl
   * passes 0 because this layout observes no fields.
   */
  public ItemAvailableTimeslotFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAvailableTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAvailableTime = rvAvailableTime;
  }

  @NonNull
  public static ItemAvailableTimeslotFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component; the actual inflation and parent handling happen in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvailableTimeslotFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvailableTimeslotFullBinding>inflateInternal(inflater, R.layout.item_available_timeslot_full, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvailableTimeslotFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvailableTimeslotFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvailableTimeslotFullBinding>inflateInternal(inflater, R.layout.item_available_timeslot_full, null, false, component);
  }

  public static ItemAvailableTimeslotFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailableTimeslotFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_available_timeslot_full, the layout
    // id handed to ViewDataBinding here.
    return (ItemAvailableTimeslotFullBinding)bind(component, view, R.layout.item_available_timeslot_full);
  }
}
