/*
 * Abstract data-binding base for item_condition that exposes a tick ImageView and a name TextView
 * as final fields. The concrete subclass passes these in already resolved. Static factories
 * inflate or bind R.layout.item_condition through ViewDataBinding and DataBindingUtil, using the
 * default component unless one is given, and cast the result to this type.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public abstract class ItemConditionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's mapped bindings array, at index 1 for
   * img_tick.
   */
  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView tvName;


  /**
   * The view arguments arrive already cast by the subclass, so this constructor just stores them
   * after passing _localFieldCount to ViewDataBinding.
   */
  protected ItemConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgTick, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTick = imgTick;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() may return null, in which case no binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the binding for R.layout.item_condition; whether the root is
    // attached to root follows attachToRoot.
    return ViewDataBinding.<ItemConditionBinding>inflateInternal(inflater, R.layout.item_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied.
    return ViewDataBinding.<ItemConditionBinding>inflateInternal(inflater, R.layout.item_condition, null, false, component);
  }

  public static ItemConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding for the layout ID, so the cast needs view to have
    // come from item_condition.
    return (ItemConditionBinding)bind(component, view, R.layout.item_condition);
  }
}
