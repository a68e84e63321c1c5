/*
 * Holds final references to the four child views of the item_phone_head layout, with static
 * factories that inflate the layout or bind an existing view. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to deprecated ones. Those call
 * ViewDataBinding's bind or inflateInternal with R.layout.item_phone_head and cast the result to
 * this type. The concrete subclass passes the located views to the constructor.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public abstract class ItemPhoneHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvPhoneHead;

  /**
   * Stores the views it is given; the subclass passes 0 local fields because it observes nothing.
   */
  public ItemPhoneHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFlag, AppCompatImageView ivArrow, TextView tvCountryName, TextView tvPhoneHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFlag = imgFlag;
    this.ivArrow = ivArrow;
    this.tvCountryName = tvCountryName;
    this.tvPhoneHead = tvPhoneHead;
  }

  public static ItemPhoneHeadBinding bind(@NonNull View view) {
    // The cast in the overload below holds only if the view came from item_phone_head.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhoneHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhoneHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the data-binding mapper creates for the view.
    return (ItemPhoneHeadBinding)bind(component, view, R.layout.item_phone_head);
  }

  @Deprecated
  @NonNull
  public static ItemPhoneHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, so root must not be null in that
    // case.
    return (ItemPhoneHeadBinding)inflateInternal(inflater, R.layout.item_phone_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhoneHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhoneHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false: the caller receives a detached root and must add it to a
    // hierarchy.
    return (ItemPhoneHeadBinding)inflateInternal(inflater, R.layout.item_phone_head, null, false, component);
  }
}
