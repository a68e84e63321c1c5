/*
 * Declares the typed view fields for the fragment_web_content layout on top of ViewDataBinding,
 * and the static entry points that create an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The class is abstract, and FragmentWebContentBindingImpl fills the four view fields from the
 * mapped view array.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public abstract class FragmentWebContentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;


  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass passes 0.
   */
  protected FragmentWebContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRetry, Toolbar toolBar, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, so both paths share a single
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebContentBinding>inflateInternal(inflater, R.layout.fragment_web_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and unattached, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentWebContentBinding>inflateInternal(inflater, R.layout.fragment_web_content, null, false, component);
  }

  public static FragmentWebContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebContentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) returns a ViewDataBinding for the given view and layout; the
    // cast assumes that object is a FragmentWebContentBinding.
    return (FragmentWebContentBinding)bind(component, view, R.layout.fragment_web_content);
  }
}
