/*
 * Declares the data-binding holder for the fragment_my_profile_add_insurance layout, with fields
 * for an add Button, a search EditText, a RecyclerView, a Toolbar and a title TextView. Every
 * inflate and bind method routes through ViewDataBinding, which creates the concrete binding class
 * for this layout id; overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * Subclasses supply the view references through the protected constructor.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvoro.evrovik.R;

public abstract class FragmentMyProfileAddInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;


  /**
   * _localFieldCount is forwarded to ViewDataBinding, telling it how many observable local fields
   * to track.
   */
  protected FragmentMyProfileAddInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAdd, EditText etSearch, RecyclerView rvSearch, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.etSearch = etSearch;
    this.rvSearch = rvSearch;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMyProfileAddInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileAddInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, so the result is the concrete subclass for
    // this layout, attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMyProfileAddInsuranceBinding>inflateInternal(inflater, R.layout.fragment_my_profile_add_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileAddInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileAddInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileAddInsuranceBinding>inflateInternal(inflater, R.layout.fragment_my_profile_add_insurance, null, false, component);
  }

  public static FragmentMyProfileAddInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileAddInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to create the matching binding; the cast holds as long as
    // the view was inflated from fragment_my_profile_add_insurance.
    return (FragmentMyProfileAddInsuranceBinding)bind(component, view, R.layout.fragment_my_profile_add_insurance);
  }
}
