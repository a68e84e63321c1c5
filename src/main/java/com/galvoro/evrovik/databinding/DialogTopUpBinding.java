/*
 * Wraps the dialog_top_up layout: a root LinearLayout holding a change-payment button, a close
 * ImageView, a top-up button and a message TextView. inflate creates the tree and bind resolves
 * all four children by id before building the holder. Because bind throws on the first missing
 * child, a binding always carries four non-null views alongside its root. Callers set the message
 * text and attach listeners to the three controls.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class DialogTopUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnChangePayment;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnTopUp;

  @NonNull
  public final TextView tvMessage;

  /**
   * Stores the views exactly as passed. bind is the factory that checks each one before calling
   * this.
   */
  public DialogTopUpBinding(@NonNull LinearLayout rootView, @NonNull Button btnChangePayment, @NonNull ImageView btnClose, @NonNull Button btnTopUp, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnChangePayment = btnChangePayment;
    this.btnClose = btnClose;
    this.btnTopUp = btnTopUp;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root reaches bind. When attachToParent is
    // true the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopUpBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in the order btn_change_payment, btn_close, btn_top_up, tv_message. If
    // btn_top_up is absent, the first two succeed and the exception names btn_top_up.
    missingId: {
      id = R.id.btn_change_payment;
      Button btnChangePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePayment == null) {
        break missingId;
      }

      id = R.id.btn_close;
      // btn_close is an ImageView here, not a Button, so the layout must declare it with a
      // compatible type.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_top_up;
      Button btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeed. The root is cast to LinearLayout.
      return new DialogTopUpBinding((LinearLayout) rootView, btnChangePayment, btnClose, btnTopUp, tvMessage);
    }
    // Resolves the failing id to its resource name for the exception message. An id unknown to the
    // view's resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
