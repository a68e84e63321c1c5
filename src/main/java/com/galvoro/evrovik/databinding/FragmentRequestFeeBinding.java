/*
 * Declares the data-binding form of the request fee screen: typed view fields plus static
 * factories that inflate or bind that layout through ViewDataBinding. The class is abstract.
 * ViewDataBinding's inflateInternal and bind produce the instance for
 * R.layout.fragment_request_fee, and a subclass constructor supplies the views stored here.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public abstract class FragmentRequestFeeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutConsultFee;

  @NonNull
  public final LinearLayout layoutTitleFee;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvFirstFee;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvFreeLabel;

  @NonNull
  public final TextView tvSubsequentFee;

  @NonNull
  public final TextView tvSubsequentTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passes the component, the root and the count of observed local fields to ViewDataBinding, then
   * keeps each view; it does no lookups itself.
   */
  public FragmentRequestFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutConsultFee, LinearLayout layoutTitleFee, Toolbar toolBar,
      TextView tvCurrency, TextView tvFirstFee, TextView tvFirstTitle, TextView tvFreeLabel,
      TextView tvSubsequentFee, TextView tvSubsequentTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutConsultFee = layoutConsultFee;
    this.layoutTitleFee = layoutTitleFee;
    this.toolBar = toolBar;
    this.tvCurrency = tvCurrency;
    this.tvFirstFee = tvFirstFee;
    this.tvFirstTitle = tvFirstTitle;
    this.tvFreeLabel = tvFreeLabel;
    this.tvSubsequentFee = tvSubsequentFee;
    this.tvSubsequentTitle = tvSubsequentTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentRequestFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass DataBindingUtil's default component and so behave
    // like the deprecated forms called with that value.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRequestFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always for fragment_request_fee, and the type
    // argument relies on that layout mapping to this class.
    return ViewDataBinding.<FragmentRequestFeeBinding>inflateInternal(inflater, R.layout.fragment_request_fee, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRequestFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestFeeBinding>inflateInternal(inflater, R.layout.fragment_request_fee, null, false, component);
  }

  public static FragmentRequestFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree that already exists; the cast assumes the view was inflated from
    // fragment_request_fee.
    return (FragmentRequestFeeBinding)bind(component, view, R.layout.fragment_request_fee);
  }
}
