/*
 * Holds final references to the five child views of the item_payment layout and offers static
 * factories that either inflate that layout or bind a view that is already inflated. The
 * non-deprecated factories pass DataBindingUtil's default component to the deprecated overloads.
 * Those overloads call ViewDataBinding's bind or inflateInternal with R.layout.item_payment and
 * cast the result to this type. The concrete subclass supplies the views through the constructor.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvoro.evrovik.R;

public abstract class ItemPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView appCompatTextView5;

  @NonNull
  public final AppCompatButton btnAddOtherCard;

  @NonNull
  public final ImageView imgNoDoctor;

  @NonNull
  public final RelativeLayout layoutNoCard;

  @NonNull
  public final RecyclerView rvCards;

  /**
   * Only stores the views it receives; _localFieldCount goes to ViewDataBinding, and the subclass
   * passes 0.
   */
  public ItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appCompatTextView5, AppCompatButton btnAddOtherCard, ImageView imgNoDoctor,
      RelativeLayout layoutNoCard, RecyclerView rvCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView5 = appCompatTextView5;
    this.btnAddOtherCard = btnAddOtherCard;
    this.imgNoDoctor = imgNoDoctor;
    this.layoutNoCard = layoutNoCard;
    this.rvCards = rvCards;
  }

  public static ItemPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from item_payment, because the layout id
    // decides which binding class comes back.
    return (ItemPaymentBinding)bind(component, view, R.layout.item_payment);
  }

  @Deprecated
  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, so root must then be non-null.
    return (ItemPaymentBinding)inflateInternal(inflater, R.layout.item_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not attached to anything;
    // the caller must add it to a hierarchy.
    return (ItemPaymentBinding)inflateInternal(inflater, R.layout.item_payment, null, false, component);
  }
}
