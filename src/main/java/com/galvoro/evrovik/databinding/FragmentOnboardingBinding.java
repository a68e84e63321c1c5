/*
 * Binds the fragment_onboarding layout: a RelativeLayout root with a ViewPager, a
 * CirclePageIndicator, and next and skip controls. inflate builds the view tree and passes its
 * root to bind. bind finds five views by ID in order and either returns a binding or throws,
 * naming the first missing one. btnNext is a MaterialCardView and btnSkip a TextView, not Button
 * widgets.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.vpi.CirclePageIndicator;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView btnNext;

  @NonNull
  public final TextView btnSkip;

  /**
   * Typed as the app's CirclePageIndicator. If the layout has a different view type under this ID,
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager viewPager;

  public FragmentOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView btnNext, @NonNull TextView btnSkip,
      @NonNull CirclePageIndicator indicator, @NonNull TextView tvNext,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.indicator = indicator;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that the layout's root, not the parent, reaches
   * bind. Attaching, when asked for, is done afterwards through addView and needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the ID being searched for,
    // reaching the throw below.
    missingId: {
      id = R.id.btn_next;
      MaterialCardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. rootView must be a RelativeLayout for the
      // cast to succeed.
      return new FragmentOnboardingBinding((RelativeLayout) rootView, btnNext, btnSkip, indicator,
          tvNext, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
