/*
 * Gives typed access to the disconnect dialog layout: a root LinearLayout, a close ImageView and
 * three TextViews. inflate creates the view tree and hands it to bind, which checks the four
 * children by ID and returns a binding only when all are present. The one-argument overload leaves
 * the tree detached and gives it no parent layout parameters.
 */
package com.evrovik.fitbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrovik.fitbit.R;

/**
 * A view binding for the dialog_disconnect_with_fitbit layout.
 */
public final class DialogDisconnectWithFitbitBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull ImageView btnClose;

  public final @NonNull TextView tvCancel;

  public final @NonNull TextView tvDisconnect;

  public final @NonNull TextView tvDisconnectDes;

  public DialogDisconnectWithFitbitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView tvCancel, @NonNull TextView tvDisconnect,
      @NonNull TextView tvDisconnectDes) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvCancel = tvCancel;
    this.tvDisconnect = tvDisconnect;
    this.tvDisconnectDes = tvDisconnectDes;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull DialogDisconnectWithFitbitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull DialogDisconnectWithFitbitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflation does not add the view. The explicit addView below
    // does that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_disconnect_with_fitbit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull DialogDisconnectWithFitbitBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Children are checked in the order close button, cancel, disconnect, description. If
      // several are missing, the message names the earliest in that order.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_disconnect;
      TextView tvDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnect == null) {
        break missingId;
      }

      id = R.id.tv_disconnect_des;
      TextView tvDisconnectDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnectDes == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other type fails
      // with ClassCastException.
      return new DialogDisconnectWithFitbitBinding((LinearLayout) rootView, btnClose, tvCancel,
          tvDisconnect, tvDisconnectDes);
    }
    // The ID is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
