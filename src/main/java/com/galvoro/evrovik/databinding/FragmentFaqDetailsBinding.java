/*
 * Declares typed view fields for the FAQ details layout and the static ways to obtain a binding,
 * and leaves view mapping and update logic to a concrete subclass. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id and fills in the app-wide default component
 * when none is given. Both bind overloads go through ViewDataBinding.bind with the same layout id.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public abstract class FragmentFaqDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks; the
   * three views are stored as given.
   */
  public FragmentFaqDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvAnswer, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static FragmentFaqDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaqDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach off, the inflated root is not attached to anything.
    return ViewDataBinding.<FragmentFaqDetailsBinding>inflateInternal(inflater, R.layout.fragment_faq_details, null, false, component);
  }

  @NonNull
  public static FragmentFaqDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaqDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaqDetailsBinding>inflateInternal(inflater, R.layout.fragment_faq_details, root, attachToRoot, component);
  }

  public static FragmentFaqDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass returns a general ViewDataBinding for this layout id, and the cast narrows it
    // to this type.
    return (FragmentFaqDetailsBinding)bind(component, view, R.layout.fragment_faq_details);
  }
}
