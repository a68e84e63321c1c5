/*
 * Declares the transaction-filter screen binding with nine view fields: the two buttons, the done
 * TextView, the filter containers, the content and loading layouts and the progress bar. A
 * subclass hands all of them in through one constructor. The static inflate and bind factories
 * reach ViewDataBinding with the layout fragment_my_transaction_filter, and the overloads without
 * a component use DataBindingUtil's default one.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public abstract class FragmentMyTransactionFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClearFilter;

  /**
   * Typed as TextView, not Button, so callers reach it only through TextView methods.
   */
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout filterServiceContainer;

  @NonNull
  public final LinearLayout filterTypeContainer;

  /**
   * layoutContent is the only ConstraintLayout field; the other containers are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final ProgressBar pbLoading;


  /**
   * Parameter order must match the order in which the subclass casts its bindings slots 1 to 9.
   * Swapping two of the same type, such as two LinearLayouts, would compile but bind the wrong
   * views.
   */
  protected FragmentMyTransactionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClearFilter, TextView btnDone, Button btnRetry, LinearLayout filterServiceContainer, LinearLayout filterTypeContainer, ConstraintLayout layoutContent, LinearLayout layoutFilter, LinearLayout layoutLoading, ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearFilter = btnClearFilter;
    this.btnDone = btnDone;
    this.btnRetry = btnRetry;
    this.filterServiceContainer = filterServiceContainer;
    this.filterTypeContainer = filterTypeContainer;
    this.layoutContent = layoutContent;
    this.layoutFilter = layoutFilter;
    this.layoutLoading = layoutLoading;
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static FragmentMyTransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTransactionFilterBinding>inflateInternal(inflater, R.layout.fragment_my_transaction_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTransactionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is unattached.
    return ViewDataBinding.<FragmentMyTransactionFilterBinding>inflateInternal(inflater, R.layout.fragment_my_transaction_filter, null, false, component);
  }

  public static FragmentMyTransactionFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyTransactionFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_my_transaction_filter.
    return (FragmentMyTransactionFilterBinding)bind(component, view, R.layout.fragment_my_transaction_filter);
  }
}
