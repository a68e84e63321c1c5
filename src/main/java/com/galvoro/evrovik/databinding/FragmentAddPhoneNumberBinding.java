/*
 * Binds the add-phone-number screen. It exposes the continue button, number field, country-code
 * group with its flag image and code text, toolbar and error text next to the ConstraintLayout
 * root. inflate loads R.layout.fragment_add_phone_number, attaches it to parent only on request,
 * and calls bind. bind checks eight children in a fixed order, group_bottom included though it is
 * not kept. It then either returns a binding holding seven of them or throws a
 * NullPointerException naming the first absent id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentAddPhoneNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final EditText edtPhoneNumber;

  /**
   * The field is typed LinearLayout, so the layout must declare group_phone_country_code as one or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout groupPhoneCountryCode;

  @NonNull
  public final ImageView ivPhoneCountryFlag;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCountryPhoneCode;

  @NonNull
  public final TextView tvPhoneErr;

  /**
   * The parameter order matches bind's lookup order without group_bottom. bind passes values by
   * position, and three parameters are TextViews, so reordering one side alone would mix them up
   * without a compile error.
   */
  public FragmentAddPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull EditText edtPhoneNumber,
      @NonNull LinearLayout groupPhoneCountryCode, @NonNull ImageView ivPhoneCountryFlag,
      @NonNull Toolbar toolBar, @NonNull TextView tvCountryPhoneCode,
      @NonNull TextView tvPhoneErr) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtPhoneNumber = edtPhoneNumber;
    this.groupPhoneCountryCode = groupPhoneCountryCode;
    this.ivPhoneCountryFlag = ivPhoneCountryFlag;
    this.toolBar = toolBar;
    this.tvCountryPhoneCode = tvCountryPhoneCode;
    this.tvPhoneErr = tvPhoneErr;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the addView below performs the attach and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPhoneNumberBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view in the error below.
    int id;
    // For example, with only tv_phone_err missing, the first seven lookups succeed, id ends on
    // tv_phone_err, and the message ends in id/tv_phone_err.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      EditText edtPhoneNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      // This view is checked for presence and for FrameLayout type only, yet a layout lacking it
      // cannot bind.
      id = R.id.group_bottom;
      FrameLayout groupBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.group_phone_country_code;
      LinearLayout groupPhoneCountryCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupPhoneCountryCode == null) {
        break missingId;
      }

      id = R.id.iv_phone_country_flag;
      ImageView ivPhoneCountryFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneCountryFlag == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_country_phone_code;
      TextView tvCountryPhoneCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_err;
      TextView tvPhoneErr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneErr == null) {
        break missingId;
      }

      // Reached only after all eight lookups pass; the root cast then requires a ConstraintLayout
      // top element.
      return new FragmentAddPhoneNumberBinding((ConstraintLayout) rootView, btnContinue,
          edtPhoneNumber, groupPhoneCountryCode, ivPhoneCountryFlag, toolBar, tvCountryPhoneCode,
          tvPhoneErr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
