/*
 * Wraps the inflated link-check dialog layout and exposes its input field and three labels as
 * typed fields. Both inflate overloads end in bind, which looks up the four views in a fixed order
 * and builds the binding only when all are present. Otherwise it throws an exception naming the
 * first absent id.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for R.layout.check_link_embedded_dialog. It holds the input field and the cancel, error and
 * insert labels.
 */
public final class CheckLinkEmbeddedDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvInsert;

  /**
   * Stores the views without checking them; only bind verifies that they exist.
   */
  public CheckLinkEmbeddedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtInput, @NonNull TextView tvCancel, @NonNull TextView tvError,
      @NonNull TextView tvInsert) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.tvCancel = tvCancel;
    this.tvError = tvError;
    this.tvInsert = tvInsert;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckLinkEmbeddedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckLinkEmbeddedDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the layout root, not the parent. The view
    // is added by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.check_link_embedded_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckLinkEmbeddedDialogBinding bind(@NonNull View rootView) {
    // The labelled block is left with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if edt_input is found but tv_cancel is not, id still holds R.id.tv_cancel at the
      // break, so the message names tv_cancel.
      id = R.id.edt_input;
      EditText edtInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_insert;
      TextView tvInsert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInsert == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException.
      return new CheckLinkEmbeddedDialogBinding((LinearLayout) rootView, edtInput, tvCancel,
          tvError, tvInsert);
    }
    // Reached only by a break, so id is the id of the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
