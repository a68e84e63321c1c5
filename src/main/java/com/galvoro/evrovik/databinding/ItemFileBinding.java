/*
 * Declares typed fields for the five TextViews of the item_file layout and the static factories
 * that produce a binding for it. Each overload without a component fills in DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload asks ViewDataBinding to
 * inflate, or bind, R.layout.item_file. The object returned is a concrete subclass, which fills
 * the fields through the protected constructor in a fixed argument order.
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

public abstract class ItemFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFilePage;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvValue;


  /**
   * _localFieldCount is the number of observable fields the binding tracks. The TextViews must
   * arrive in the order tvFileName, tvFilePage, tvRange, tvTest, tvValue, matching the subclass's
   * slots 1 to 5.
   */
  protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFileName, TextView tvFilePage, TextView tvRange, TextView tvTest, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFileName = tvFileName;
    this.tvFilePage = tvFilePage;
    this.tvRange = tvRange;
    this.tvTest = tvTest;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have no parent to build params from, so they
    // are not applied, and the view is returned detached.
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, null, false, component);
  }

  public static ItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for view through the mapper registered for R.layout.item_file. The cast
    // relies on that layout id mapping to an ItemFileBinding subclass.
    return (ItemFileBinding)bind(component, view, R.layout.item_file);
  }
}
