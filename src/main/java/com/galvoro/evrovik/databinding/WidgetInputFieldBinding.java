/*
 * Binds widget_input_field, whose children are inflated straight into a host ViewGroup. inflate
 * attaches them to parent and then binds parent itself, so rootView is the host and not a view
 * from the layout; bind finds the input, error and label views beneath it.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class WidgetInputFieldBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLabel;

  public WidgetInputFieldBinding(@NonNull View rootView, @NonNull EditText edInput, @NonNull TextView tvError, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check throws with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the layout's views to parent.
    inflater.inflate(R.layout.widget_input_field, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetInputFieldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go input, error, label; the first missing one is the id reported.
    missingId: {
      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new WidgetInputFieldBinding(rootView, edInput, tvError, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
