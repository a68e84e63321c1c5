/*
 * Declares typed fields for ten views of the item_filter layout: buttons, containers, a loading
 * row with a ProgressBar, and a title TextView. It also provides the static factories that build a
 * binding for that layout. Overloads without a component insert DataBindingUtil's default
 * component and forward to deprecated overloads, which call ViewDataBinding to inflate or bind
 * R.layout.item_filter. A concrete subclass fills the fields through the protected constructor.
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

public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClearFilter;

  /**
   * btnDone is typed as a TextView, not a Button, so only TextView members are reachable through
   * this field.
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
   * layoutContent is the one ConstraintLayout among the fields; the other containers are
   * LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvFilter;


  /**
   * Argument order is fixed by the subclass, which passes btnClearFilter from slot 1 through
   * tvFilter from slot 10. Reordering the parameters here would assign views of the wrong type or
   * id.
   */
  protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClearFilter, TextView btnDone, Button btnRetry, LinearLayout filterServiceContainer, LinearLayout filterTypeContainer, ConstraintLayout layoutContent, LinearLayout layoutFilter, LinearLayout layoutLoading, ProgressBar pbLoading, TextView tvFilter) {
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
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not use the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only provides
    // layout params.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and its root layout_ attributes are not
    // applied.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view through the mapper entry for R.layout.item_filter, then casts
    // it to this type.
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }
}
