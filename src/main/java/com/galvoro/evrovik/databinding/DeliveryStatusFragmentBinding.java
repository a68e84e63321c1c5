/*
 * Binds the delivery_status_fragment layout and exposes its ConstraintLayout root, an image view
 * used as a support control and a toolbar. inflate creates the tree and bind looks up both
 * children by id. If either is absent, bind throws a NullPointerException naming the first missing
 * one, so the constructor only ever receives views that were found.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class DeliveryStatusFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSupport;

  @NonNull
  public final Toolbar toolbar;

  public DeliveryStatusFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSupport, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSupport = btnSupport;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The addView below does the attaching, so the same path
    // returns the binding in both cases.
    View root = inflater.inflate(R.layout.delivery_status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryStatusFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // btn_support is looked up before toolbar, so when both are missing the message names
    // btn_support.
    missingId: {
      id = R.id.btn_support;
      ImageView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with ClassCastException.
      return new DeliveryStatusFragmentBinding((ConstraintLayout) rootView, btnSupport, toolbar);
    }
    // id still holds the value set just before the failed lookup; here it is turned into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
