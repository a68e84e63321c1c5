/*
 * Binds the emergency screen layout, whose root is a LinearLayout, to six child views: a
 * container, a progress bar, a toolbar and three text views. bind looks them up in field order and
 * either returns a complete binding or throws for the first missing ID. Both inflate variants end
 * in bind.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentEmergencyBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound as a reference only; bind neither reads nor changes this container's children.
   */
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

  public FragmentEmergencyBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; the view is added
    // afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_emergency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_number_container is checked first, so if it and any later view are missing, the error
      // names ll_number_container.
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

      // The root must be a LinearLayout here; any other root type throws ClassCastException after
      // all children were found.
      return new FragmentEmergencyBinding((LinearLayout) rootView, llNumberContainer, pbLoading,
          toolbar, tvNotice, tvOtherCountry, tvTitle);
    }
    // A missing loading bar reports "Missing required view with ID:
    // com.galvoro.evrovik:id/pb_loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
