/*
 * Holds the views of the dialog_force_update layout: a LinearLayout root, a skip TextView and an
 * update Button. The inflate overloads inflate the layout and hand its root to bind, which looks
 * up the two children by id, skip first. Only when both exist is the holder built; otherwise the
 * id that was not found is named in a NullPointerException.
 */
package com.galvoro.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.core.R;

public final class DialogForceUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final Button btnUpdate;

  public DialogForceUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSkip, @NonNull Button btnUpdate) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnUpdate = btnUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives the root its layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceUpdateBinding bind(@NonNull View rootView) {
    // id holds the last lookup; if btn_skip is absent the message names it and btn_update is not
    // searched.
    int id;
    missingId: {
      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_update;
      // The view found under btn_update must be a Button, since the result is typed as one.
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new DialogForceUpdateBinding((LinearLayout) rootView, btnSkip, btnUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
