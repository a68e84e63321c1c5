/*
 * Binds the item_reason layout through the data binding library and exposes its one text view as
 * tvReason. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_reason. Both bind overloads resolve an existing view through the library's bind.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemReasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReason;

  /**
   * The caller supplies the text view it has already located; _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  public ItemReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReason = tvReason;
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReasonBinding>inflateInternal(inflater, R.layout.item_reason, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and does not attach, so the caller must add the
    // returned root to a container itself.
    return ViewDataBinding.<ItemReasonBinding>inflateInternal(inflater, R.layout.item_reason, null, false, component);
  }

  public static ItemReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_reason, since that layout id is what the
    // library uses to resolve the binding.
    return (ItemReasonBinding)bind(component, view, R.layout.item_reason);
  }
}
