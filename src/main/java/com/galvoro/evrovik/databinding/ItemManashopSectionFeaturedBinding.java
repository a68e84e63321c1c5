/*
 * Binds a layout with a ConstraintLayout root and one label text view. bind performs a single id
 * lookup and either wraps the root and the label or throws, naming tv_featured_label as missing.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemManashopSectionFeaturedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFeaturedLabel;

  public ItemManashopSectionFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFeaturedLabel) {
    this.rootView = rootView;
    this.tvFeaturedLabel = tvFeaturedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManashopSectionFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManashopSectionFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only to build layout params for the root. Whether the root
    // is added to the parent is decided by attachToParent below.
    View root = inflater.inflate(R.layout.item_manashop_section_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManashopSectionFeaturedBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be named in the error.
    int id;
    missingId: {
      // With only one required child, the labeled block has a single exit, so the only
      // missing-view error this bind can raise names this id.
      id = R.id.tv_featured_label;
      TextView tvFeaturedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedLabel == null) {
        break missingId;
      }

      return new ItemManashopSectionFeaturedBinding((ConstraintLayout) rootView, tvFeaturedLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
