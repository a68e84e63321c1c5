/*
 * Holds direct references to the root and twelve child views of the phone-number editing layout,
 * so callers read fields instead of repeating ID lookups. Both inflate methods build
 * R.layout.fragment_edit_phone_number and pass its root to bind. bind finds every required child
 * by ID and either returns a fully filled binding or throws. All fields are final and set once in
 * the constructor, so a binding never switches to other views.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentEditPhoneNumberBinding implements ViewBinding {
  /**
   * The root of the inflated layout; getRoot returns this same object, so adding it to a container
   * shows every view this binding refers to.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final LinearLayout groupPhoneCountryCode;

  @NonNull
  public final LinearLayout groupPhoneNumber;

  @NonNull
  public final LinearLayout groupTitleNewPhone;

  @NonNull
  public final ImageView ivPhoneCountryFlag;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCountryPhoneCode;

  @NonNull
  public final TextView tvCurrentNumberTitle;

  @NonNull
  public final TextView tvCurrentPhoneNumber;

  @NonNull
  public final TextView tvPhoneErr;

  @NonNull
  public final TextView tvScreenTitle;

  /**
   * Stores each argument as given without any check; bind is what ensures none is null, so code
   * calling this constructor directly must supply real views itself.
   */
  public FragmentEditPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull EditText edtPhoneNumber,
      @NonNull LinearLayout groupPhoneCountryCode, @NonNull LinearLayout groupPhoneNumber,
      @NonNull LinearLayout groupTitleNewPhone, @NonNull ImageView ivPhoneCountryFlag,
      @NonNull Toolbar toolBar, @NonNull TextView tvCountryPhoneCode,
      @NonNull TextView tvCurrentNumberTitle, @NonNull TextView tvCurrentPhoneNumber,
      @NonNull TextView tvPhoneErr, @NonNull TextView tvScreenTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtPhoneNumber = edtPhoneNumber;
    this.groupPhoneCountryCode = groupPhoneCountryCode;
    this.groupPhoneNumber = groupPhoneNumber;
    this.groupTitleNewPhone = groupTitleNewPhone;
    this.ivPhoneCountryFlag = ivPhoneCountryFlag;
    this.toolBar = toolBar;
    this.tvCountryPhoneCode = tvCountryPhoneCode;
    this.tvCurrentNumberTitle = tvCurrentNumberTitle;
    this.tvCurrentPhoneNumber = tvCurrentPhoneNumber;
    this.tvPhoneErr = tvPhoneErr;
    this.tvScreenTitle = tvScreenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater cannot apply the root tag's layout_ attributes against
   * a container, and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but always false lets the inflater build layout params suited to parent
    // without adding the view yet. Adding happens below only when asked, so attachToParent true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so when control leaves the block early, id still names
    // the view that was not found.
    int id;
    // The labeled block gives one exit for every failed lookup: any missing view breaks to the
    // error path after it, and only the path where all twelve lookups succeed reaches the return
    // inside.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById returns null rather than throwing when no child has this ID. Lookups run
      // in field order, so if both btn_continue and tv_phone_err are missing, only btn_continue is
      // reported.
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.group_phone_country_code;
      LinearLayout groupPhoneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoneCountryCode == null) {
        break missingId;
      }

      id = R.id.group_phone_number;
      LinearLayout groupPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoneNumber == null) {
        break missingId;
      }

      id = R.id.group_title_new_phone;
      LinearLayout groupTitleNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleNewPhone == null) {
        break missingId;
      }

      id = R.id.iv_phone_country_flag;
      ImageView ivPhoneCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneCountryFlag == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_country_phone_code;
      TextView tvCountryPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryPhoneCode == null) {
        break missingId;
      }

      id = R.id.tvCurrentNumberTitle;
      TextView tvCurrentNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentPhoneNumber;
      TextView tvCurrentPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_err;
      TextView tvPhoneErr = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneErr == null) {
        break missingId;
      }

      id = R.id.tv_screen_title;
      TextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      // The cast runs only after every child was found; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentEditPhoneNumberBinding((ConstraintLayout) rootView, btnContinue,
          edtPhoneNumber, groupPhoneCountryCode, groupPhoneNumber, groupTitleNewPhone,
          ivPhoneCountryFlag, toolBar, tvCountryPhoneCode, tvCurrentNumberTitle, tvCurrentPhoneNumber,
          tvPhoneErr, tvScreenTitle);
    }
    // getResourceName gives the full "package:type/entry" form. A missing continue button reports
    // "Missing required view with ID: com.galvoro.evrovik:id/btn_continue".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, when the binding is made, instead of later when one of its fields
    // would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
