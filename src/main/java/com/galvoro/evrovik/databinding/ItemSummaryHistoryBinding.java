/*
 * Serves as the abstract data-binding entry point for the item_summary_history layout, which
 * exposes no child views. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly. Those overloads hand the layout id to ViewDataBinding, which builds the concrete
 * binding and returns it as this type.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public abstract class ItemSummaryHistoryBinding extends ViewDataBinding {

  protected ItemSummaryHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSummaryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater attaches the view only when attachToRoot is true; with false, root is used
    // just for layout parameters.
    return ViewDataBinding.<ItemSummaryHistoryBinding>inflateInternal(inflater, R.layout.item_summary_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSummaryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemSummaryHistoryBinding>inflateInternal(inflater, R.layout.item_summary_history, null, false, component);
  }

  public static ItemSummaryHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSummaryHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_summary_history.
    return (ItemSummaryHistoryBinding)bind(component, view, R.layout.item_summary_history);
  }
}
