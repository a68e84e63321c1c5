/*
 * Declares the typed fields for the eleven views of the home_suggestion_doctor_item layout and the
 * static entry points that inflate or bind it through the data binding library. The overloads that
 * take no component fetch DataBindingUtil.getDefaultComponent and forward to deprecated overloads
 * that pass R.layout.home_suggestion_doctor_item to ViewDataBinding. The constructor only stores
 * views already resolved by a subclass, so field order follows its parameter list, not the layout.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public abstract class HomeSuggestionDoctorItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardItem;

  @NonNull
  public final TextView fabBook;

  @NonNull
  public final TextView fabChat;

  @NonNull
  public final TextView fabHouseCall;

  @NonNull
  public final SimpleDraweeView imgAvatar;

  @NonNull
  public final AppCompatImageView imgFavorite;

  @NonNull
  public final TextView txtClinicName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewLeftPadding;

  @NonNull
  public final View viewRightPadding;

  /**
   * Parameters are in alphabetical field order, so a subclass must pass each view in this exact
   * position. For example, imgFavorite is the sixth view argument after the three TextViews and
   * imgAvatar.
   */
  public HomeSuggestionDoctorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cardItem, TextView fabBook, TextView fabChat,
      TextView fabHouseCall, SimpleDraweeView imgAvatar, AppCompatImageView imgFavorite,
      TextView txtClinicName, TextView txtName, TextView txtTitle, View viewLeftPadding,
      View viewRightPadding) {
    // The base class takes the component, root and local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.fabBook = fabBook;
    this.fabChat = fabChat;
    this.fabHouseCall = fabHouseCall;
    this.imgAvatar = imgAvatar;
    this.imgFavorite = imgFavorite;
    this.txtClinicName = txtClinicName;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
    this.viewLeftPadding = viewLeftPadding;
    this.viewRightPadding = viewRightPadding;
  }

  @NonNull
  public static HomeSuggestionDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here, and root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSuggestionDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns the
    // binding built for that tree.
    return ViewDataBinding.<HomeSuggestionDoctorItemBinding>inflateInternal(inflater, R.layout.home_suggestion_doctor_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSuggestionDoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached item by way of the null-parent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSuggestionDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false the item gets no parent layout parameters and stays detached.
    return ViewDataBinding.<HomeSuggestionDoctorItemBinding>inflateInternal(inflater, R.layout.home_suggestion_doctor_item, null, false, component);
  }

  public static HomeSuggestionDoctorItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSuggestionDoctorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library result is a general ViewDataBinding, and the cast narrows it for
    // home_suggestion_doctor_item.
    return (HomeSuggestionDoctorItemBinding)bind(component, view, R.layout.home_suggestion_doctor_item);
  }
}
