/*
 * Binds the views of layout fragment_add_info_first to typed, non-null fields so callers can reach
 * them without repeated lookups. The inflate overloads build the view tree and hand its root to
 * bind. bind looks up each of the 21 child ids under that root and stops at the first one missing;
 * otherwise it passes all of them to the constructor. getRoot hands back the same ConstraintLayout
 * that bind received, and the field references never change after construction.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

/**
 * Holds one final reference per required view plus the root. Because bind reports a missing view
 * up front instead of storing null, code reading these fields need not null-check them.
 */
public final class FragmentAddInfoFirstBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the View given to bind; getRoot returns this exact
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtNric;

  @NonNull
  public final LinearLayout groupAddress;

  @NonNull
  public final FrameLayout groupBottom;

  @NonNull
  public final LinearLayout groupDob;

  @NonNull
  public final LinearLayout groupFullName;

  @NonNull
  public final LinearLayout groupGob;

  @NonNull
  public final LinearLayout groupNric;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAddressError;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvDobErrMsg;

  @NonNull
  public final TextView tvDobError;

  @NonNull
  public final TextView tvFullNameError;

  @NonNull
  public final TextView tvGob;

  @NonNull
  public final TextView tvGobError;

  @NonNull
  public final TextView tvIdNumberError;

  @NonNull
  public final TextView tvLetUs;

  @NonNull
  public final TextView tvScreenDescription;

  /**
   * Stores the given views as they are, with no lookup or null check; bind is the path that
   * verifies every view exists before calling this.
   */
  public FragmentAddInfoFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull EditText edtAddress, @NonNull EditText edtFullName,
      @NonNull EditText edtNric, @NonNull LinearLayout groupAddress,
      @NonNull FrameLayout groupBottom, @NonNull LinearLayout groupDob,
      @NonNull LinearLayout groupFullName, @NonNull LinearLayout groupGob,
      @NonNull LinearLayout groupNric, @NonNull Toolbar toolBar, @NonNull TextView tvAddressError,
      @NonNull TextView tvDob, @NonNull TextView tvDobErrMsg, @NonNull TextView tvDobError,
      @NonNull TextView tvFullNameError, @NonNull TextView tvGob, @NonNull TextView tvGobError,
      @NonNull TextView tvIdNumberError, @NonNull TextView tvLetUs,
      @NonNull TextView tvScreenDescription) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtAddress = edtAddress;
    this.edtFullName = edtFullName;
    this.edtNric = edtNric;
    this.groupAddress = groupAddress;
    this.groupBottom = groupBottom;
    this.groupDob = groupDob;
    this.groupFullName = groupFullName;
    this.groupGob = groupGob;
    this.groupNric = groupNric;
    this.toolBar = toolBar;
    this.tvAddressError = tvAddressError;
    this.tvDob = tvDob;
    this.tvDobErrMsg = tvDobErrMsg;
    this.tvDobError = tvDobError;
    this.tvFullNameError = tvFullNameError;
    this.tvGob = tvGob;
    this.tvGobError = tvGobError;
    this.tvIdNumberError = tvIdNumberError;
    this.tvLetUs = tvLetUs;
    this.tvScreenDescription = tvScreenDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddInfoFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so layout_ attributes
    // on the layout's root element are ignored; use the three-argument form when a parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddInfoFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attachToParent is true. The parent is given only so
    // the root gets layout params generated from it, and attaching is done by hand below so the
    // inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_add_info_first, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout missing a required id still throws even though
    // its root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddInfoFirstBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_continue;
      // The lookup result is cast to the declared local type on assignment. If the layout puts a
      // different view class on this id, a ClassCastException is thrown here instead of the
      // missing-view exception.
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edt_address;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_full_name;
      EditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edt_nric;
      EditText edtNric = ViewBindings.findChildViewById(rootView, id);
      if (edtNric == null) {
        break missingId;
      }

      id = R.id.group_address;
      LinearLayout groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      FrameLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.group_dob;
      LinearLayout groupDob = ViewBindings.findChildViewById(rootView, id);
      if (groupDob == null) {
        break missingId;
      }

      id = R.id.group_full_name;
      LinearLayout groupFullName = ViewBindings.findChildViewById(rootView, id);
      if (groupFullName == null) {
        break missingId;
      }

      id = R.id.group_gob;
      LinearLayout groupGob = ViewBindings.findChildViewById(rootView, id);
      if (groupGob == null) {
        break missingId;
      }

      id = R.id.group_nric;
      LinearLayout groupNric = ViewBindings.findChildViewById(rootView, id);
      if (groupNric == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_address_error;
      TextView tvAddressError = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressError == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_dob_err_msg;
      TextView tvDobErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDobErrMsg == null) {
        break missingId;
      }

      id = R.id.tv_dob_error;
      TextView tvDobError = ViewBindings.findChildViewById(rootView, id);
      if (tvDobError == null) {
        break missingId;
      }

      id = R.id.tv_full_name_error;
      TextView tvFullNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameError == null) {
        break missingId;
      }

      id = R.id.tv_gob;
      TextView tvGob = ViewBindings.findChildViewById(rootView, id);
      if (tvGob == null) {
        break missingId;
      }

      id = R.id.tv_gob_error;
      TextView tvGobError = ViewBindings.findChildViewById(rootView, id);
      if (tvGobError == null) {
        break missingId;
      }

      id = R.id.tv_id_number_error;
      TextView tvIdNumberError = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumberError == null) {
        break missingId;
      }

      id = R.id.tv_let_us;
      TextView tvLetUs = ViewBindings.findChildViewById(rootView, id);
      if (tvLetUs == null) {
        break missingId;
      }

      id = R.id.tv_screen_description;
      TextView tvScreenDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenDescription == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null; the root cast throws
      // ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentAddInfoFirstBinding((ConstraintLayout) rootView, btnContinue, edtAddress,
          edtFullName, edtNric, groupAddress, groupBottom, groupDob, groupFullName, groupGob,
          groupNric, toolBar, tvAddressError, tvDob, tvDobErrMsg, tvDobError, tvFullNameError,
          tvGob, tvGobError, tvIdNumberError, tvLetUs, tvScreenDescription);
    }
    // id still holds the value from the failed step, so the report names only the first missing
    // view. For example, with edt_full_name and tv_dob both absent, it names edt_full_name,
    // because that id is checked earlier and the block is left there.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every binding that is returned has all fields set;
    // the message ends with the resource name in package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
