/*
 * Holds typed references to the login dialog layout's root LinearLayout and its two RelativeLayout
 * children. It can build them by inflating that layout or by binding a view that is already
 * inflated. Both inflate overloads end in bind, which looks up each child by id and stops with the
 * missing id's resource name, so a constructed instance always has every field set.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class LoginDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout txtCancel;

  @NonNull
  public final RelativeLayout viewLogin;

  public LoginDialogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout txtCancel,
      @NonNull RelativeLayout viewLogin) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.viewLogin = viewLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params and attaching
    // happens below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view, which the code after the block turns into the exception message.
    missingId: {
      id = R.id.txt_cancel;
      RelativeLayout txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.view_login;
      RelativeLayout viewLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewLogin == null) {
        break missingId;
      }

      return new LoginDialogBinding((LinearLayout) rootView, txtCancel, viewLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
