/*
 * Declares the data-binding handle for the item_transaction_service row and exposes its price and
 * service text views as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. As a result, the framework creates the concrete instance that callers
 * receive. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemTransactionServiceBinding extends ViewDataBinding {
  /**
   * The superclass records the component, root and local field count before the two views are
   * stored. Because the fields are final, each binding stays tied to the views of one inflated
   * row.
   */
  public ItemTransactionServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvService = tvService;
  }

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvService;

  @NonNull
  public static ItemTransactionServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransactionServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTransactionServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_transaction_service, root, attachToRoot, bindingComponent);
  }

  /**
   * Takes the binding component as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTransactionServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // inflater ignores the layout params declared on the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_transaction_service, null, false, bindingComponent);
  }

  public static ItemTransactionServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static ItemTransactionServiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The framework looks the binding up by the item_transaction_service layout id, and its result
    // is cast to this type.
    return (ItemTransactionServiceBinding)bind(bindingComponent, view, R.layout.item_transaction_service);
  }
}
