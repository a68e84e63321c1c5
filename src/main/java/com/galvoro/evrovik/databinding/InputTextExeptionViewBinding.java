/*
 * Binds a labelled text input made of an EditText, an error TextView and a label TextView from
 * input_text_exeption_view. inflate requires a parent, inflates the layout directly into it and
 * binds that parent, so the parent becomes the root. bind resolves the three children by ID and
 * throws for the first one missing.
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

public final class InputTextExeptionViewBinding implements ViewBinding {
  /**
   * The container passed to bind, kept as a plain View because the layout supplies no root of its
   * own.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLabel;

  public InputTextExeptionViewBinding(@NonNull View rootView, @NonNull EditText input,
      @NonNull TextView tvError, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.input = input;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputTextExeptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails immediately with the parameter name when parent is null, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent; the view returned by inflate is ignored because the
    // binding is rooted at parent.
    inflater.inflate(R.layout.input_text_exeption_view, parent);
    return bind(parent);
  }

  @NonNull
  public static InputTextExeptionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If input is missing, id stays R.id.input, and the message names that view even when the
    // other two IDs are missing as well.
    missingId: {
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new InputTextExeptionViewBinding(rootView, input, tvError, tvLabel);
    }
    // Turns the unresolved ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
