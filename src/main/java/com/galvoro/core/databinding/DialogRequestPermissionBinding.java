/*
 * Holds the views of the dialog_request_permission layout: a LinearLayout root with a content text
 * and two action texts, go-settings and later. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the three children by id in field order and builds the holder
 * only when all are found. The first id that is not found stops the lookup and is named in a
 * NullPointerException.
 */
package com.galvoro.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.core.R;

public final class DialogRequestPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoSettings;

  @NonNull
  public final TextView tvLater;

  public DialogRequestPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvGoSettings, @NonNull TextView tvLater) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvGoSettings = tvGoSettings;
    this.tvLater = tvLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives the root layout params; the root is attached by hand below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestPermissionBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress; e.g. if tv_go_settings is absent, tv_content is found, the
    // throw names tv_go_settings and tv_later is never searched.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go_settings;
      TextView tvGoSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSettings == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws.
      return new DialogRequestPermissionBinding((LinearLayout) rootView, tvContent, tvGoSettings, tvLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
