/*
 * Holds the views of the dialog_request_permissions layout: a LinearLayout root with a content
 * text, a later text, a settings text and a title. The inflate overloads inflate the layout and
 * hand its root to bind. bind looks up the four children by id in field order and builds the
 * holder only when every one is found. The first id that is not found ends the search and is
 * reported by resource name in a NullPointerException. The ids differ from the single-permission
 * dialog's, tv_settings against tv_go_settings, so the two layouts cannot be bound to each other's
 * class.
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

public final class DialogRequestPermissionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTitle;

  public DialogRequestPermissionsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvLater, @NonNull TextView tvSettings, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLater = tvLater;
    this.tvSettings = tvSettings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true adds the root below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_request_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestPermissionsBinding bind(@NonNull View rootView) {
    // After a break, id names the failed lookup; e.g. with tv_title absent the three earlier views
    // are found and the message names tv_title.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout.
      return new DialogRequestPermissionsBinding((LinearLayout) rootView, tvContent, tvLater, tvSettings, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
