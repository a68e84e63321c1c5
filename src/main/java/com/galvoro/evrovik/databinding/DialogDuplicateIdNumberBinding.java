/*
 * Binds the dialog_duplicate_id_number layout, whose LinearLayout root holds a close ImageView and
 * two TextViews leading to help and to login. inflate loads the layout and passes its root to
 * bind. bind finds the three children in order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.galvoro.evrovik.databinding;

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

import com.galvoro.evrovik.R;

public final class DialogDuplicateIdNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvGotoHelp;

  @NonNull
  public final TextView tvGotoLogin;

  public DialogDuplicateIdNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull TextView tvGotoHelp, @NonNull TextView tvGotoLogin) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvGotoHelp = tvGotoHelp;
    this.tvGotoLogin = tvGotoLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuplicateIdNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuplicateIdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creating the root detached and adding it afterwards keeps the returned view the layout root
    // rather than parent, while still attaching it when asked.
    View root = inflater.inflate(R.layout.dialog_duplicate_id_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuplicateIdNumberBinding bind(@NonNull View rootView) {
    int id;
    // If img_close is found but tv_goto_help is not, control breaks here with id equal to
    // R.id.tv_goto_help, and tv_goto_login is skipped.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_goto_help;
      TextView tvGotoHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoHelp == null) {
        break missingId;
      }

      id = R.id.tv_goto_login;
      TextView tvGotoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoLogin == null) {
        break missingId;
      }

      return new DialogDuplicateIdNumberBinding((LinearLayout) rootView, imgClose, tvGotoHelp, tvGotoLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
