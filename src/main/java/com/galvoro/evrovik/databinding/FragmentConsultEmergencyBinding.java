/*
 * Inflates or wraps the fragment_consult_emergency layout and exposes its RelativeLayout root plus
 * six views inside it, including a LinearLayout, a ProgressBar and a Toolbar, as typed final
 * fields. Both inflate overloads pass the new tree to bind, which finds the six IDs in a fixed
 * order. bind returns a binding with every field set or throws NullPointerException for the first
 * ID it cannot find. Unlike the other layouts, the root here is a RelativeLayout, and getRoot
 * returns that type.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentConsultEmergencyBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout; getRoot returns it with that type, not
   * as a plain View.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNumberContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOtherCountry;

  @NonNull
  public final TextView tvTitle;

  public FragmentConsultEmergencyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNumberContainer, @NonNull ProgressBar pbLoading,
      @NonNull Toolbar toolbar, @NonNull TextView tvNotice, @NonNull TextView tvOtherCountry,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llNumberContainer = llNumberContainer;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
    this.tvNotice = tvNotice;
    this.tvOtherCountry = tvOtherCountry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container LayoutParams and is left unattached
    // for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, but attachToRoot stays false so the root
    // itself comes back; the manual addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_consult_emergency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultEmergencyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that resource, so
    // the return runs only when all six views are found.
    missingId: {
      id = R.id.ll_number_container;
      LinearLayout llNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNumberContainer == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The ID here is toolbar, not the tool_bar used by other layouts, so the layout must declare
      // exactly this name.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_other_country;
      TextView tvOtherCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCountry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even when every child
      // was found.
      return new FragmentConsultEmergencyBinding((RelativeLayout) rootView, llNumberContainer,
          pbLoading, toolbar, tvNotice, tvOtherCountry, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.galvoro.evrovik:id/pb_loading".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
