/*
 * Wraps the fragment_manapay_receipt_detail layout, exposing its LinearLayout root, a
 * ConstraintLayout content group and a Toolbar. inflate creates the view tree and hands it to
 * bind, which resolves group_content then toolbar and throws on the first absent one.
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

public final class FragmentManapayReceiptDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout groupContent;

  @NonNull
  public final Toolbar toolbar;

  public FragmentManapayReceiptDetailBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout groupContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManapayReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManapayReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; passing false keeps root as the inflated
    // LinearLayout, and the addView afterwards attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_manapay_receipt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManapayReceiptDetailBinding bind(@NonNull View rootView) {
    // The labelled block lets every failed lookup jump to one shared error path; id then still
    // holds the failing id, whose resource name goes into the NullPointerException message.
    int id;
    missingId: {
      id = R.id.group_content;
      ConstraintLayout groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field is ever null.
      return new FragmentManapayReceiptDetailBinding((LinearLayout) rootView, groupContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
