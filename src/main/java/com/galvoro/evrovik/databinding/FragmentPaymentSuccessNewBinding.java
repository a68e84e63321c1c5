/*
 * Binds the second payment-success layout, whose root is a ConstraintLayout, exposing two tappable
 * text views, a check image, a toolbar and two text fields as final references. inflate builds the
 * tree and passes its root to bind. bind looks up six ids in order and constructs the object only
 * if all are present, otherwise it throws, naming the first missing id. The ids here are written
 * in camelCase rather than snake_case.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentPaymentSuccessNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view under this id needs to be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnContinueShopping;

  @NonNull
  public final TextView btnOrderDetail;

  @NonNull
  public final ImageView imgChecked;

  /**
   * The field is spelled toolBar, matching the camelCase id it is read from.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvTksToPurchase;

  /**
   * Keeps the references as passed with no validation; callers normally obtain instances through
   * bind.
   */
  public FragmentPaymentSuccessNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinueShopping, @NonNull TextView btnOrderDetail,
      @NonNull ImageView imgChecked, @NonNull Toolbar toolBar, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvTksToPurchase) {
    this.rootView = rootView;
    this.btnContinueShopping = btnContinueShopping;
    this.btnOrderDetail = btnOrderDetail;
    this.imgChecked = imgChecked;
    this.toolBar = toolBar;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTksToPurchase = tvTksToPurchase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_payment_success_new, parent, false);
    // With attachToParent true, a non-null parent is required because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSuccessNewBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id holds the last id tried, which is the one that came back null.
    missingId: {
      id = R.id.btnContinueShopping;
      TextView btnContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueShopping == null) {
        break missingId;
      }

      id = R.id.btnOrderDetail;
      TextView btnOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetail == null) {
        break missingId;
      }

      id = R.id.imgChecked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvTksToPurchase;
      TextView tvTksToPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvTksToPurchase == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentPaymentSuccessNewBinding((ConstraintLayout) rootView, btnContinueShopping,
          btnOrderDetail, imgChecked, toolBar, tvOrderNumber, tvTksToPurchase);
    }
    // Builds the message from the resource name of the missing id, such as the entry for
    // tvOrderNumber if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
