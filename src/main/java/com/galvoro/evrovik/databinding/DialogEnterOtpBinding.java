/*
 * Binds the dialog_enter_otp layout: a LinearLayout root containing an EditText for the codes, a
 * LinearLayout group for them and a close ImageView. inflate builds the view tree and delegates to
 * bind, which resolves the three children in order and fails with the name of the first absent
 * one.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class DialogEnterOtpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtCodes;

  /**
   * Typed as LinearLayout, so group_codes must be declared as a LinearLayout or subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout groupCodes;

  @NonNull
  public final ImageView ivClose;

  public DialogEnterOtpBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCodes, @NonNull LinearLayout groupCodes, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.edtCodes = edtCodes;
    this.groupCodes = groupCodes;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_enter_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterOtpBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a null result, the exception below reports
    // exactly that view, e.g. R.id.iv_close when only the close icon is missing.
    missingId: {
      id = R.id.edt_codes;
      EditText edtCodes = ViewBindings.findChildViewById(rootView, id);
      if (edtCodes == null) {
        break missingId;
      }

      id = R.id.group_codes;
      LinearLayout groupCodes = ViewBindings.findChildViewById(rootView, id);
      if (groupCodes == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogEnterOtpBinding((LinearLayout) rootView, edtCodes, groupCodes, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
