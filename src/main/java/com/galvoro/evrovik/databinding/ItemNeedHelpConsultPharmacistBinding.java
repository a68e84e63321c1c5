/*
 * Holds the three child views of item_need_help_consult_pharmacist under a ConstraintLayout root.
 * inflate builds the view tree and hands it to bind. bind looks up ivArrow, ivConsult and
 * section_consult in that order, and the first one not found stops the search with a
 * NullPointerException naming its id. The binding is built only when all three are present.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemNeedHelpConsultPharmacistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivConsult;

  @NonNull
  public final LinearLayout sectionConsult;

  public ItemNeedHelpConsultPharmacistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivConsult,
      @NonNull LinearLayout sectionConsult) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivConsult = ivConsult;
    this.sectionConsult = sectionConsult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedHelpConsultPharmacistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedHelpConsultPharmacistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand after inflation so that bind always receives the layout's own root
    // view rather than the parent.
    View root = inflater.inflate(R.layout.item_need_help_consult_pharmacist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedHelpConsultPharmacistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break skips construction and falls through to the error path with id still set to the
    // lookup that failed; for example, if ivConsult is absent, id equals R.id.ivConsult and the
    // message names that entry.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivConsult;
      ImageView ivConsult = ViewBindings.findChildViewById(rootView, id);
      if (ivConsult == null) {
        break missingId;
      }

      id = R.id.section_consult;
      LinearLayout sectionConsult = ViewBindings.findChildViewById(rootView, id);
      if (sectionConsult == null) {
        break missingId;
      }

      // Reaching here means every lookup succeeded; the root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ItemNeedHelpConsultPharmacistBinding((ConstraintLayout) rootView, ivArrow,
          ivConsult, sectionConsult);
    }
    // getResourceName turns the numeric id into its package:type/entry text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
