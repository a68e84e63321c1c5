/*
 * Binds the add-email screen and exposes its continue button, email field, toolbar and error text
 * with the ConstraintLayout root. inflate loads R.layout.fragment_add_email and hands it to bind.
 * bind looks up five children in a fixed order and builds the binding only if all of them exist.
 * group_bottom is part of that check but is not kept, so a layout without it fails to bind even
 * though no field refers to it.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentAddEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvEmailError;

  public FragmentAddEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnContinue,
      @NonNull EditText edtEmail, @NonNull Toolbar toolBar, @NonNull TextView tvEmailError) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtEmail = edtEmail;
    this.toolBar = toolBar;
    this.tvEmailError = tvEmailError;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEmailBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view in the error below.
    int id;
    // For example, if btn_continue and edt_email exist but group_bottom is absent, id holds
    // group_bottom at the break. The error then ends in id/group_bottom, and tool_bar and
    // tv_email_error are never looked up.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      // Here group_bottom must be a FrameLayout; FragmentArtGuidelinesBinding casts the same id to
      // LinearLayout, so each binding follows its own layout file.
      id = R.id.group_bottom;
      FrameLayout groupBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_email_error;
      TextView tvEmailError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      // Arguments go in constructor order; btnContinue and tvEmailError are both TextViews, so
      // swapping them would still compile.
      return new FragmentAddEmailBinding((ConstraintLayout) rootView, btnContinue, edtEmail,
          toolBar, tvEmailError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
