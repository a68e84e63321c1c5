/*
 * Binds change_phone_number_success: a back-to-login button, a toolbar, a contact text and a
 * subtitle. bind resolves these four children by id, in order, and returns a binding only when all
 * are present. Otherwise it throws with the name of the first missing id.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ChangePhoneNumberSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBackToLogin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvSubTitle;

  public ChangePhoneNumberSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnBackToLogin, @NonNull Toolbar toolbar, @NonNull TextView tvContact, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnBackToLogin = btnBackToLogin;
    this.toolbar = toolbar;
    this.tvContact = tvContact;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePhoneNumberSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhoneNumberSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means bind sees the layout root, not the
    // parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.change_phone_number_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhoneNumberSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the constructor to the throw below, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.btn_back_to_login;
      Button btnBackToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToLogin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Looked up under the camel-case id tvContact, unlike the snake-case ids around it; the
      // lookup matches the id exactly as it is declared in the layout.
      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ChangePhoneNumberSuccessBinding((LinearLayout) rootView, btnBackToLogin, toolbar, tvContact, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
