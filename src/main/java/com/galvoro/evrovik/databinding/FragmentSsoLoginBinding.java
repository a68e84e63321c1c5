/*
 * Binds the fragment_sso_login layout to typed fields for its option groups, language selector,
 * images, toolbar and text views. Both inflate paths inflate without attaching and then call bind.
 * bind checks eleven child views in a fixed order and builds the binding only when every lookup
 * succeeds. If any lookup fails, it throws an exception naming the first missing ID. The root must
 * be a ConstraintLayout, because bind casts it to that type.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentSsoLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * groupGoogle and groupPhone are ConstraintLayouts, while groupLang is a LinearLayout. bind
   * requires each view in the XML to have a matching class, or the typed lookup throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout groupGoogle;

  @NonNull
  public final LinearLayout groupLang;

  @NonNull
  public final ConstraintLayout groupPhone;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginDes;

  @NonNull
  public final TextView tvTerm;

  public FragmentSsoLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupGoogle, @NonNull LinearLayout groupLang,
      @NonNull ConstraintLayout groupPhone, @NonNull ImageView ivCountryFlag,
      @NonNull ImageView ivLogo, @NonNull Toolbar toolbar, @NonNull TextView tvHelp,
      @NonNull TextView tvLang, @NonNull TextView tvLogin, @NonNull TextView tvLoginDes,
      @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.groupGoogle = groupGoogle;
    this.groupLang = groupLang;
    this.groupPhone = groupPhone;
    this.ivCountryFlag = ivCountryFlag;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.tvHelp = tvHelp;
    this.tvLang = tvLang;
    this.tvLogin = tvLogin;
    this.tvLoginDes = tvLoginDes;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the layout root is what gets bound. It is
    // added to parent afterwards only on request, and a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sso_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsoLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the break statements leave it naming whichever view
    // was missing. The code after this block relies on that to build its message.
    missingId: {
      id = R.id.group_google;
      ConstraintLayout groupGoogle = ViewBindings.findChildViewById(rootView, id);
      if (groupGoogle == null) {
        break missingId;
      }

      id = R.id.group_lang;
      LinearLayout groupLang = ViewBindings.findChildViewById(rootView, id);
      if (groupLang == null) {
        break missingId;
      }

      id = R.id.group_phone;
      ConstraintLayout groupPhone = ViewBindings.findChildViewById(rootView, id);
      if (groupPhone == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This ID is in camel case, unlike its snake-case neighbours. Because the code refers to
      // R.id.tvHelp, renaming the ID in the XML without updating this line would stop the code
      // from compiling.
      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_des;
      TextView tvLoginDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDes == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups returned non-null, so every constructor
      // argument is present.
      return new FragmentSsoLoginBinding((ConstraintLayout) rootView, groupGoogle, groupLang,
          groupPhone, ivCountryFlag, ivLogo, toolbar, tvHelp, tvLang, tvLogin, tvLoginDes, tvTerm);
    }
    // Example: if only tv_term is missing, the ten earlier checks pass, id holds R.id.tv_term, and
    // the exception reads "Missing required view with ID: " followed by package:id/tv_term.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
