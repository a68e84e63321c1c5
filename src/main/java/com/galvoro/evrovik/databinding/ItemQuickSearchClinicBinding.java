/*
 * Declares the binding type for the quick-search clinic card. It exposes the card, its avatar
 * image (a Fresco SimpleDraweeView) and three text fields for name, distance and doctor number.
 * The static bind and inflate methods produce a concrete instance for
 * R.layout.item_quick_search_clinic. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component overloads.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public abstract class ItemQuickSearchClinicBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final SimpleDraweeView imgAvatar;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDoctorNumber;

  @NonNull
  public final TextView txtName;

  /**
   * Parameters follow field order, not the order of the views in the layout, so a subclass must
   * pass each view in the matching position.
   */
  public ItemQuickSearchClinicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardItem, SimpleDraweeView imgAvatar, TextView txtDistance,
      TextView txtDoctorNumber, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.imgAvatar = imgAvatar;
    this.txtDistance = txtDistance;
    this.txtDoctorNumber = txtDoctorNumber;
    this.txtName = txtName;
  }

  public static ItemQuickSearchClinicBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated item_quick_search_clinic layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuickSearchClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuickSearchClinicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for the view; the cast holds
    // because that class extends this one.
    return (ItemQuickSearchClinicBinding)bind(component, view, R.layout.item_quick_search_clinic);
  }

  @Deprecated
  @NonNull
  public static ItemQuickSearchClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the new views only when attachToRoot is true, which then needs a
    // non-null root.
    return (ItemQuickSearchClinicBinding)inflateInternal(inflater, R.layout.item_quick_search_clinic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuickSearchClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuickSearchClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the item's XML layout params are not applied.
    return (ItemQuickSearchClinicBinding)inflateInternal(inflater, R.layout.item_quick_search_clinic, null, false, component);
  }
}
