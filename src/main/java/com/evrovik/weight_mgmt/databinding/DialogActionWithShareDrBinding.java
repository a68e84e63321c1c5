/*
 * Binds the dialog_action_with_share_dr layout, exposing its LinearLayout root, a close ImageView,
 * and cancel and stop-share TextViews. inflate builds the view tree and passes it to bind. bind
 * finds the three children in a fixed order and stops at the first one that is absent.
 */
package com.evrovik.weight_mgmt.databinding;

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

import com.evrovik.weight_mgmt.R;

public final class DialogActionWithShareDrBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStopShare;

  public DialogActionWithShareDrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView tvCancel, @NonNull TextView tvStopShare) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvCancel = tvCancel;
    this.tvStopShare = tvStopShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionWithShareDrBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionWithShareDrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent shape the root's layout params without the inflater
    // adding it. The explicit addView below is the only attach step.
    View root = inflater.inflate(R.layout.dialog_action_with_share_dr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionWithShareDrBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets any failed lookup jump straight to the error path with break, skipping
    // the remaining lookups.
    missingId: {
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

      id = R.id.tv_stop_share;
      TextView tvStopShare = ViewBindings.findChildViewById(rootView, id);
      if (tvStopShare == null) {
        break missingId;
      }

      return new DialogActionWithShareDrBinding((LinearLayout) rootView, btnClose, tvCancel,
          tvStopShare);
    }
    // Example: if btn_close is found but tv_cancel is not, id still equals R.id.tv_cancel here.
    // The message then carries tv_cancel's full resource name, and callers get an exception rather
    // than a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
