/*
 * Gives typed access to the views of the fragment_create_profile_new layout, whose top view is a
 * LinearLayout. Both inflate methods end in bind, which finds 14 child views by id in a fixed
 * order. It builds the holder only when all of them are present; otherwise the first missing id is
 * named in a NullPointerException.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

/**
 * Fields are final and set only by the constructor, which stores its arguments without checking
 * them.
 */
public final class FragmentCreateProfileNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtNric;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvDobErr;

  @NonNull
  public final TextView tvEmailErr;

  @NonNull
  public final TextView tvFirstNameErr;

  @NonNull
  public final TextView tvLastNameErr;

  @NonNull
  public final TextView tvNricErr;

  @NonNull
  public final TextView tvNricTitle;

  @NonNull
  public final TextView tvTerms;

  /**
   * Many parameters are TextView or EditText, so arguments in the wrong order would still compile.
   * bind passes them in declaration order.
   */
  public FragmentCreateProfileNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCreate, @NonNull EditText edtEmail, @NonNull EditText edtFirstName,
      @NonNull EditText edtLastName, @NonNull EditText edtNric, @NonNull Toolbar toolBar,
      @NonNull TextView tvDob, @NonNull TextView tvDobErr, @NonNull TextView tvEmailErr,
      @NonNull TextView tvFirstNameErr, @NonNull TextView tvLastNameErr,
      @NonNull TextView tvNricErr, @NonNull TextView tvNricTitle, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtNric = edtNric;
    this.toolBar = toolBar;
    this.tvDob = tvDob;
    this.tvDobErr = tvDobErr;
    this.tvEmailErr = tvEmailErr;
    this.tvFirstNameErr = tvFirstNameErr;
    this.tvLastNameErr = tvLastNameErr;
    this.tvNricErr = tvNricErr;
    this.tvNricTitle = tvNricTitle;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored LinearLayout, the same view that was given to bind.
    return rootView;
  }

  @NonNull
  public static FragmentCreateProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and attachToRoot stays false so the returned view
    // is the layout root. If parent is null while attachToParent is true, addView below throws.
    View root = inflater.inflate(R.layout.fragment_create_profile_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's own top view and a LinearLayout. The tree may come from
   * anywhere, not only from inflate.
   */
  @NonNull
  public static FragmentCreateProfileNewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break skips the return and reaches the throw below, with id naming the first view not
    // found.
    missingId: {
      id = R.id.btn_create;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edt_nric;
      EditText edtNric = ViewBindings.findChildViewById(rootView, id);
      if (edtNric == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The cast is to the AppCompat Toolbar, so a framework android.widget.Toolbar under this id
      // would throw ClassCastException instead of breaking out.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // For example, if tool_bar was found but tv_dob is absent, id is R.id.tv_dob at the break,
      // and the message names tv_dob.
      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_dob_err;
      TextView tvDobErr = ViewBindings.findChildViewById(rootView, id);
      if (tvDobErr == null) {
        break missingId;
      }

      id = R.id.tv_email_err;
      TextView tvEmailErr = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailErr == null) {
        break missingId;
      }

      id = R.id.tv_first_name_err;
      TextView tvFirstNameErr = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNameErr == null) {
        break missingId;
      }

      id = R.id.tv_last_name_err;
      TextView tvLastNameErr = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameErr == null) {
        break missingId;
      }

      id = R.id.tv_nric_err;
      TextView tvNricErr = ViewBindings.findChildViewById(rootView, id);
      if (tvNricErr == null) {
        break missingId;
      }

      id = R.id.tv_nric_title;
      TextView tvNricTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNricTitle == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Only reached once all 14 lookups succeed. Casting rootView fails with ClassCastException
      // if the top view is not a LinearLayout.
      return new FragmentCreateProfileNewBinding((LinearLayout) rootView, btnCreate, edtEmail,
          edtFirstName, edtLastName, edtNric, toolBar, tvDob, tvDobErr, tvEmailErr, tvFirstNameErr,
          tvLastNameErr, tvNricErr, tvNricTitle, tvTerms);
    }
    // getResourceName gives the full package:type/name for the message, e.g.
    // "com.galvoro.evrovik:id/tv_terms".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate methods never hand back a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
