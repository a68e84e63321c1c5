/*
 * Binds the onboarding layout's ConstraintLayout root to its next TextView, a constraint Flow
 * helper, a nested tag ConstraintLayout, a Toolbar and a divider view. The inflate overloads
 * create the layout and hand the root to bind, and bind can also be called on a view that is
 * already inflated. bind resolves every child by id in a fixed order and stops at the first one
 * that is absent. No holder is built unless all five are present.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentOnboardingManaforumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final Flow flowView;

  @NonNull
  public final ConstraintLayout tagGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  public FragmentOnboardingManaforumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nextButton, @NonNull Flow flowView,
      @NonNull ConstraintLayout tagGroup, @NonNull Toolbar toolbar, @NonNull View divider) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.flowView = flowView;
    this.tagGroup = tagGroup;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingManaforumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingManaforumBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater. It
    // dereferences parent, so a null parent with true throws.
    View root = inflater.inflate(R.layout.fragment_onboarding_manaforum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingManaforumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches rootView's children for the id and returns null when none has it,
      // which sends control straight to the throw below.
      id = R.id.btn_next;
      TextView nextButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.flow_view;
      Flow flowView = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.group_tags;
      ConstraintLayout tagGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vLine;
      // The divider is fetched as a plain View with no cast, so vLine may be any view class in the
      // layout.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new FragmentOnboardingManaforumBinding((ConstraintLayout) rootView, nextButton,
          flowView, tagGroup, toolbar, divider);
    }
    // Lookups stop at the first miss. If tool_bar is absent, the message names tool_bar and vLine
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
