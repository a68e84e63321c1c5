/*
 * Declares the data-binding class for the payment layout, exposing an included card-item binding
 * and a toolbar. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. That
 * overload asks ViewDataBinding to inflate or bind the payment layout and casts the result to this
 * type. Subclasses supply the child bindings through the constructor.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ItemPaymentBinding layoutCard;

  @NonNull
  public final Toolbar toolbar;

  public FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemPaymentBinding layoutCard, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCard = layoutCard;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent.
   *
   * @deprecated use {@link FragmentPaymentBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the data-binding mapping for fragment_payment producing a subclass of
    // this type; any other result throws ClassCastException.
    return (FragmentPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent.
   *
   * @deprecated use {@link FragmentPaymentBinding#inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false creates the tree with no parent and does not attach it.
    return (FragmentPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  public static FragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given DataBindingComponent.
   *
   * @deprecated use {@link FragmentPaymentBinding#bind(View)} instead
   */
  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this binds an existing tree, so view must already hold the payment layout.
    return (FragmentPaymentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_payment);
  }
}
