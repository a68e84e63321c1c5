/*
 * Serves as the abstract data-binding type for the item_time_slot layout and exposes its
 * tvTimeslot text view. The inflate and bind overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly. Those overloads pass the layout id to ViewDataBinding, which creates the concrete
 * binding; that binding fills tvTimeslot through the protected constructor here.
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

public abstract class ItemTimeSlotBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTimeslot;


  /**
   * Subclasses pass the text view found for tv_timeslot; the field is final, so it stays fixed for
   * the life of the binding.
   */
  protected ItemTimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTimeslot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTimeslot = tvTimeslot;
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeSlotBinding>inflateInternal(inflater, R.layout.item_time_slot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached and without parent layout parameters.
    return ViewDataBinding.<ItemTimeSlotBinding>inflateInternal(inflater, R.layout.item_time_slot, null, false, component);
  }

  public static ItemTimeSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeSlotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeSlotBinding)bind(component, view, R.layout.item_time_slot);
  }
}
