/*
 * Binds the layout_home_welcome layout, a ConstraintLayout root holding three CardView buttons and
 * three TextViews. bind looks up the six children in declaration order and returns a binding only
 * when all are present; otherwise it reports the first missing ID. inflate creates the tree,
 * optionally adds it to a parent, and delegates to bind.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class LayoutHomeWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView btnBookClinicVisit;

  @NonNull
  public final CardView btnBookHomeService;

  @NonNull
  public final CardView btnConsultEvroVikDoctor;

  @NonNull
  public final TextView tvConsultEvrovikProvider;

  @NonNull
  public final TextView tvSayHi;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Performs no checks; use bind to get a binding whose views are known to exist.
   */
  public LayoutHomeWelcomeBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final CardView btnBookClinicVisit,
      @NonNull final CardView btnBookHomeService,
      @NonNull final CardView btnConsultEvroVikDoctor,
      @NonNull final TextView tvConsultEvrovikProvider,
      @NonNull final TextView tvSayHi, @NonNull final TextView tvTitle1) {
    this.rootView = rootView;
    this.btnBookClinicVisit = btnBookClinicVisit;
    this.btnBookHomeService = btnBookHomeService;
    this.btnConsultEvroVikDoctor = btnConsultEvroVikDoctor;
    this.tvConsultEvrovikProvider = tvConsultEvrovikProvider;
    this.tvSayHi = tvSayHi;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeWelcomeBinding bind(@NonNull final View rootView) {
    // id tracks the current lookup so that the throw after the block names the failing view. For
    // instance, a missing tv_say_hi leaves id at R.id.tv_say_hi and skips the tv_title_1 lookup.
    int id = R.id.btn_book_clinic_visit;
    missingId:
    {
      final CardView btnBookClinicVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnBookClinicVisit == null) {
        break missingId;
      }

      id = R.id.btn_book_home_service;
      final CardView btnBookHomeService = ViewBindings.findChildViewById(rootView, id);
      if (btnBookHomeService == null) {
        break missingId;
      }

      // This resource ID is camel-case, unlike its neighbours, so a rename in the layout must keep
      // the two in step.
      id = R.id.btnConsultEvroVikDoctor;
      final CardView btnConsultEvroVikDoctor = ViewBindings.findChildViewById(rootView, id);
      if (btnConsultEvroVikDoctor == null) {
        break missingId;
      }

      id = R.id.tv_consult_evrovik_provider;
      final TextView tvConsultEvrovikProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultEvrovikProvider == null) {
        break missingId;
      }

      id = R.id.tv_say_hi;
      final TextView tvSayHi = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHi == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      final TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type shows up as
      // ClassCastException only when every child was found.
      return new LayoutHomeWelcomeBinding((ConstraintLayout) rootView, btnBookClinicVisit,
          btnBookHomeService, btnConsultEvroVikDoctor, tvConsultEvrovikProvider, tvSayHi, tvTitle1);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutHomeWelcomeBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeWelcomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Parent, if any, only supplies layout params here; attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    final View view = inflater.inflate(R.layout.layout_home_welcome, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
