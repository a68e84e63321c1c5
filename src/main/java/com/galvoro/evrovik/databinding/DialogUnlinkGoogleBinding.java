/*
 * Wraps the dialog_unlink_google layout, whose LinearLayout root holds two ImageViews and a
 * Button, in one object with a field for each view. Both inflate overloads inflate the layout
 * detached and pass its root to bind. bind looks up each child by id in a fixed order, then either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class DialogUnlinkGoogleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnUnlink;

  @NonNull
  public final ImageView ivClose;

  public DialogUnlinkGoogleBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull Button btnUnlink, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUnlink = btnUnlink;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlinkGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlinkGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind always receives the layout's own root, not the
    // parent. When attachToParent is true, parent must be non-null, because addView is then called
    // on it directly.
    View root = inflater.inflate(R.layout.dialog_unlink_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlinkGoogleBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so that after a break it still names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_unlink;
      Button btnUnlink = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlink == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all three
      // children were found.
      return new DialogUnlinkGoogleBinding((LinearLayout) rootView, btnBack, btnUnlink, ivClose);
    }
    // For example, if btn_unlink is absent, id still equals R.id.btn_unlink here, so the message
    // ends with that resource's full name, in the form package:id/btn_unlink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
