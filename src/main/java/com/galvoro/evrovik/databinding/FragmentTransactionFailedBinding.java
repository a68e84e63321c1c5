/*
 * Binds the transaction-failed layout, whose only required children are a toolbar and an
 * error-message text. inflate builds fragment_transaction_failed, and bind checks the two ids in
 * turn. It returns a binding with both set or throws a NullPointerException that names the absent
 * one.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentTransactionFailedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The binding only exposes this view; any error message it shows must be set by the caller after
   * bind.
   */
  @NonNull
  public final TextView tvErrorMsg;

  public FragmentTransactionFailedBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transaction_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionFailedBinding bind(@NonNull View rootView) {
    int id;
    // If the toolbar exists but tv_error_msg does not, id is R.id.tv_error_msg at the break and
    // the exception names it; if the toolbar is absent, the error-text lookup never runs.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      return new FragmentTransactionFailedBinding((LinearLayout) rootView, toolbar, tvErrorMsg);
    }
    // getResourceName maps the leftover id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
