/*
 * Declares the views of the item_data layout for the data binding library and provides static
 * factories that inflate it or bind an existing view. The class is abstract:
 * ViewDataBinding.inflateInternal and bind choose the concrete subclass the library has mapped to
 * R.layout.item_data, shown here as ItemDataBindingImpl. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public abstract class ItemDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutValue;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvValue;

  /**
   * _localFieldCount sizes the table of observed local fields. ItemDataBindingImpl passes 0, so it
   * observes nothing.
   */
  public ItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutValue, TextView tvRange, TextView tvTest, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutValue = layoutValue;
    this.tvRange = tvRange;
    this.tvTest = tvTest;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attachment is left to the library, with attachToRoot used as given, unlike the view binding
    // classes, which add the root themselves.
    return ViewDataBinding.<ItemDataBinding>inflateInternal(inflater, R.layout.item_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment means the root gets no layout params from a container.
    return ViewDataBinding.<ItemDataBinding>inflateInternal(inflater, R.layout.item_data, null, false, component);
  }

  public static ItemDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from item_data. The bind
    // called here is the inherited three-argument form, not an overload of this class.
    return (ItemDataBinding)bind(component, view, R.layout.item_data);
  }
}
