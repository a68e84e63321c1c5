/*
 * Keeps references to the list and toolbar of the home service choice layout, whose root is a
 * LinearLayout; inflation ends in bind, which needs both children and throws NullPointerException
 * naming the first one missing.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentChooseHomeServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Toolbar toolbar;

  public FragmentChooseHomeServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place the returned root and supply any layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes layout parameters, but the view is added only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_choose_home_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseHomeServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // passed.
      return new FragmentChooseHomeServiceBinding((LinearLayout) rootView, rvContent, toolbar);
    }
    // With rvContent absent, the break leaves id at R.id.rvContent and skips the toolbar lookup,
    // so the message names rvContent even if toolbar is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
