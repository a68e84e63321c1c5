/*
 * Declares the data-binding class for the fragment_opinion_popup layout, with one final field for
 * each view that has an id, from the toolbar and texts to the cover image and the pay and confirm
 * buttons. Every inflate and bind overload goes to the data-binding runtime with this layout's
 * resource id, and the overloads without a component pass the default one.
 * FragmentOpinionPopupBindingImpl supplies the concrete constructor that fills these fields from
 * the views it maps.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public abstract class FragmentOpinionPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmRead;

  @NonNull
  public final Button btnPayToView;

  @NonNull
  public final ImageView imgOpinionCover;

  @NonNull
  public final LinearLayout layoutConfirmRead;

  @NonNull
  public final LinearLayout layoutOpinion;

  @NonNull
  public final RelativeLayout layoutOpinionCover;

  @NonNull
  public final LinearLayout layoutOpinionPayment;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvOpinion;

  @NonNull
  public final TextView tvOpinionFee;

  @NonNull
  public final TextView tvOpinionTitle;

  @NonNull
  public final TextView tvOpinionTitleWithPayment;

  @NonNull
  public final TextView tvStatus;

  /**
   * Each field is final and set once here, so every reference stays tied to the view tree passed
   * to the super constructor as _root.
   */
  public FragmentOpinionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirmRead, Button btnPayToView, ImageView imgOpinionCover,
      LinearLayout layoutConfirmRead, LinearLayout layoutOpinion, RelativeLayout layoutOpinionCover,
      LinearLayout layoutOpinionPayment, Toolbar toolBar, TextView tvOpinion,
      TextView tvOpinionFee, TextView tvOpinionTitle, TextView tvOpinionTitleWithPayment,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmRead = btnConfirmRead;
    this.btnPayToView = btnPayToView;
    this.imgOpinionCover = imgOpinionCover;
    this.layoutConfirmRead = layoutConfirmRead;
    this.layoutOpinion = layoutOpinion;
    this.layoutOpinionCover = layoutOpinionCover;
    this.layoutOpinionPayment = layoutOpinionPayment;
    this.toolBar = toolBar;
    this.tvOpinion = tvOpinion;
    this.tvOpinionFee = tvOpinionFee;
    this.tvOpinionTitle = tvOpinionTitle;
    this.tvOpinionTitleWithPayment = tvOpinionTitleWithPayment;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static FragmentOpinionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOpinionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpinionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_opinion_popup and returns the binding that the
    // runtime creates for it; the root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentOpinionPopupBinding>inflateInternal(inflater, R.layout.fragment_opinion_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOpinionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root's XML layout
    // params are not resolved against any container.
    return ViewDataBinding.<FragmentOpinionPopupBinding>inflateInternal(inflater, R.layout.fragment_opinion_popup, null, false, component);
  }

  public static FragmentOpinionPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpinionPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated; the runtime returns a general binding,
    // which is cast back to this type.
    return (FragmentOpinionPopupBinding)bind(component, view, R.layout.fragment_opinion_popup);
  }
}
