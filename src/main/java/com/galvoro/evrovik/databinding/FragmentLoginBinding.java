/*
 * Binds the fragment_login layout: a LinearLayout root with eleven required children, among them
 * an EditText, a Button, TextViews, nested LinearLayouts, an ImageView and a Toolbar. inflate
 * inflates it detached, adds it to the parent only on request, then calls bind. bind resolves the
 * children in constructor-parameter order, which is not alphabetical: iv_phone_country_flag comes
 * after tv_title. It throws a NullPointerException for the first id not found.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A TextView despite the btn prefix, whereas btnSetting is a real Button.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final LinearLayout groupPhoneCountryCode;

  /**
   * A nested LinearLayout; tvEnvName is looked up separately rather than through this group.
   */
  @NonNull
  public final LinearLayout sectionEnv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEnvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivPhoneCountryFlag;

  @NonNull
  public final TextView tvCountryPhoneCode;

  @NonNull
  public final TextView tvErrPhone;

  /**
   * Parameter order sets lookup order in bind; reordering here without matching bind changes which
   * missing view is reported first.
   */
  public FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue, @NonNull Button btnSetting, @NonNull EditText edtPhoneNumber, @NonNull LinearLayout groupPhoneCountryCode, @NonNull LinearLayout sectionEnv, @NonNull Toolbar toolbar, @NonNull TextView tvEnvName, @NonNull TextView tvTitle, @NonNull ImageView ivPhoneCountryFlag, @NonNull TextView tvCountryPhoneCode, @NonNull TextView tvErrPhone) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSetting = btnSetting;
    this.edtPhoneNumber = edtPhoneNumber;
    this.groupPhoneCountryCode = groupPhoneCountryCode;
    this.sectionEnv = sectionEnv;
    this.toolbar = toolbar;
    this.tvEnvName = tvEnvName;
    this.tvTitle = tvTitle;
    this.ivPhoneCountryFlag = ivPhoneCountryFlag;
    this.tvCountryPhoneCode = tvCountryPhoneCode;
    this.tvErrPhone = tvErrPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that bind always works on the layout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves the failing id for the message. Views
    // after the first missing one are not searched.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      // The generic lookup casts to EditText; a view of another class at edt_phone_number throws
      // ClassCastException here rather than returning null.
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.group_phone_country_code;
      LinearLayout groupPhoneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoneCountryCode == null) {
        break missingId;
      }

      id = R.id.section_env;
      LinearLayout sectionEnv = ViewBindings.findChildViewById(rootView, id);
      if (sectionEnv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_env_name;
      TextView tvEnvName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Looked up after tv_title. For example, if both tv_title and iv_phone_country_flag are
      // missing, tv_title is the one reported.
      id = R.id.iv_phone_country_flag;
      ImageView ivPhoneCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneCountryFlag == null) {
        break missingId;
      }

      id = R.id.tv_country_phone_code;
      TextView tvCountryPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryPhoneCode == null) {
        break missingId;
      }

      // Last lookup: if only tv_err_phone is missing, all ten earlier checks pass and the message
      // names tv_err_phone.
      id = R.id.tv_err_phone;
      TextView tvErrPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrPhone == null) {
        break missingId;
      }

      // All eleven children exist; the root must still be a LinearLayout, or the cast throws
      // ClassCastException.
      return new FragmentLoginBinding((LinearLayout) rootView, btnContinue, btnSetting, edtPhoneNumber, groupPhoneCountryCode, sectionEnv, toolbar, tvEnvName, tvTitle, ivPhoneCountryFlag, tvCountryPhoneCode, tvErrPhone);
    }
    // The message ends with the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
