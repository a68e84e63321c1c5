/*
 * Gives final, typed references to the policy-and-help layout's root LinearLayout and its five
 * child views, so callers need no id lookups of their own. Both inflate overloads end in bind,
 * which checks every child under the root before it calls the constructor. So any object built
 * here holds all five views. If a required view is absent, the result is a NullPointerException
 * that names the view's resource id, rather than a binding with a null field.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentPolicyAndHelpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout menuFaq;

  @NonNull
  public final ConstraintLayout menuPrivacyPolicy;

  @NonNull
  public final ConstraintLayout menuTermsOfUse;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final View vTopPadding;

  /**
   * The arguments are positional, and three of them share the ConstraintLayout type, so swapping
   * two of those still compiles but binds the wrong menu rows. Only bind checks for null before
   * calling this.
   */
  public FragmentPolicyAndHelpBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout menuFaq, @NonNull ConstraintLayout menuPrivacyPolicy,
      @NonNull ConstraintLayout menuTermsOfUse, @NonNull Toolbar toolBar,
      @NonNull View vTopPadding) {
    this.rootView = rootView;
    this.menuFaq = menuFaq;
    this.menuPrivacyPolicy = menuPrivacyPolicy;
    this.menuTermsOfUse = menuTermsOfUse;
    this.toolBar = toolBar;
    this.vTopPadding = vTopPadding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that was passed to bind, typed as the LinearLayout that bind cast it
    // to.
    return rootView;
  }

  @NonNull
  public static FragmentPolicyAndHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyAndHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies its layout params. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_policy_and_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyAndHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is named in the error.
    int id;
    missingId: {
      id = R.id.menu_faq;
      ConstraintLayout menuFaq = ViewBindings.findChildViewById(rootView, id);
      if (menuFaq == null) {
        break missingId;
      }

      id = R.id.menu_privacy_policy;
      ConstraintLayout menuPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.menu_terms_of_use;
      ConstraintLayout menuTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (menuTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.v_top_padding;
      View vTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (vTopPadding == null) {
        break missingId;
      }

      // Execution reaches this only after all five lookups have returned a view. The cast throws
      // ClassCastException if the given root is not a LinearLayout.
      return new FragmentPolicyAndHelpBinding((LinearLayout) rootView, menuFaq, menuPrivacyPolicy,
          menuTermsOfUse, toolBar, vTopPadding);
    }
    // id still holds the lookup that failed. For example, if menu_terms_of_use is absent, the FAQ
    // and privacy lookups pass and the block breaks at the third. The message then names
    // menu_terms_of_use, and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
