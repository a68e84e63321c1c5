/*
 * Declares the binding type for the quick-search doctor card. It exposes the card, a Fresco avatar
 * image, a RecyclerView and two text fields for name and title. Static bind and inflate methods
 * produce a concrete instance for R.layout.item_quick_search_doctor. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated component
 * overloads, which call into ViewDataBinding.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public abstract class ItemQuickSearchDoctorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final SimpleDraweeView imgAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views arrive in field order (card, avatar, recycler, name, title), not layout order, and a
   * subclass must keep to that order.
   */
  public ItemQuickSearchDoctorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardItem, SimpleDraweeView imgAvatar,
      RecyclerView recyclerView, TextView txtName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.imgAvatar = imgAvatar;
    this.recyclerView = recyclerView;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  public static ItemQuickSearchDoctorBinding bind(@NonNull View view) {
    // The view should be the root of an inflated item_quick_search_doctor layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuickSearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuickSearchDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create; that class extends this one,
    // so the cast holds.
    return (ItemQuickSearchDoctorBinding)bind(component, view, R.layout.item_quick_search_doctor);
  }

  @Deprecated
  @NonNull
  public static ItemQuickSearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The views are attached to root only when attachToRoot is true; root may be null otherwise.
    return (ItemQuickSearchDoctorBinding)inflateInternal(inflater, R.layout.item_quick_search_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuickSearchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuickSearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the layout params of the root element are
    // dropped.
    return (ItemQuickSearchDoctorBinding)inflateInternal(inflater, R.layout.item_quick_search_doctor, null, false, component);
  }
}
