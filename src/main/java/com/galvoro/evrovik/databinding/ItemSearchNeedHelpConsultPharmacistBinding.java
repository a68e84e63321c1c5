/*
 * Holds the two text views of the item_search_need_help_consult_pharmacist layout under a
 * ConstraintLayout root. inflate builds the layout and passes the root to bind, which looks up
 * tv_consult and then tv_need_help. If either is absent, bind throws a NullPointerException naming
 * that id instead of returning a binding.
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

public final class ItemSearchNeedHelpConsultPharmacistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvNeedHelp;

  public ItemSearchNeedHelpConsultPharmacistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConsult, @NonNull TextView tvNeedHelp) {
    this.rootView = rootView;
    this.tvConsult = tvConsult;
    this.tvNeedHelp = tvNeedHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNeedHelpConsultPharmacistBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNeedHelpConsultPharmacistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than passed to inflate, since inflate would
    // then return the parent. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_search_need_help_consult_pharmacist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNeedHelpConsultPharmacistBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported: when both views are absent, tv_consult is the one
    // named.
    missingId: {
      id = R.id.tv_consult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_need_help;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemSearchNeedHelpConsultPharmacistBinding((ConstraintLayout) rootView, tvConsult,
          tvNeedHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
