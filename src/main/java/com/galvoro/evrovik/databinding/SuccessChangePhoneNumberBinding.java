/*
 * Binds the success_change_phone_number layout: a RelativeLayout holding a continue TextView, a
 * divider, an image, a toolbar and two text views. Both inflate overloads end in bind, which finds
 * the six views in a fixed order. A missing view makes bind throw a NullPointerException naming
 * the first missing id, so a returned binding has all fields set.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

/**
 * This class provides binding for all views in xml layout resource file
 */
public final class SuccessChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView img;

  /**
   * The type is the platform android.widget.Toolbar, so the view under the toolbar id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSuccess;

  public SuccessChangePhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContinue, @NonNull View divider, @NonNull ImageView img,
      @NonNull Toolbar toolbar, @NonNull TextView tvDes, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.divider = divider;
    this.img = img;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout parameters to the root. With attachToParent true it must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.success_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessChangePhoneNumberBinding bind(@NonNull View rootView) {
    // id keeps the value of the failed lookup after the break, and the error message uses it.
    int id;
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The found view is cast to the platform Toolbar on assignment. A view of another Toolbar
      // class under this id throws ClassCastException here rather than a missing-view error.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      return new SuccessChangePhoneNumberBinding((RelativeLayout) rootView, btnContinue, divider,
          img, toolbar, tvDes, tvSuccess);
    }
    // Example: if tvDes is missing, the first four lookups succeed, id stays at R.id.tvDes, and
    // the message ends with a resource name ending in id/tvDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
