/*
 * Declares the abstract data-binding base for the item_faq layout, exposing one TextView, tvFaq.
 * Concrete instances come from ViewDataBinding.inflateInternal or the inherited static bind, both
 * keyed by R.layout.item_faq. Each non-deprecated overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart.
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

public abstract class ItemFaqBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFaq;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. tvFaq is
   * stored as passed.
   */
  public ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFaq = tvFaq;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the new view gets no parent-derived layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_faq, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root is left to inflateInternal, which returns the binding rather than the
    // parent.
    return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, root, attachToRoot, component);
  }

  public static ItemFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for this view by the item_faq layout id, and
    // the result is cast to this type.
    return (ItemFaqBinding)bind(component, view, R.layout.item_faq);
  }
}
