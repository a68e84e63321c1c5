/*
 * Binds the item_chat_consultation_header layout: a ConstraintLayout root with two required text
 * views. inflate builds the tree, and bind finds both children by id or throws, naming the first
 * one absent. Instances are immutable, and getRoot returns the root.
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

public final class ItemChatConsultationHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConsultCurrency;

  @NonNull
  public final TextView tvDoctorName;

  /**
   * Stores the views without checking them; bind supplies views it has already confirmed are
   * present.
   */
  public ItemChatConsultationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConsultCurrency, @NonNull TextView tvDoctorName) {
    this.rootView = rootView;
    this.tvConsultCurrency = tvConsultCurrency;
    this.tvDoctorName = tvDoctorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatConsultationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatConsultationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent supplies only layout params. The conditional addView does the
    // attaching, and only when it is requested.
    View root = inflater.inflate(R.layout.item_chat_consultation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatConsultationHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // tv_consult_currency is checked before tv_doctor_name. If both are absent, the exception
    // names tv_consult_currency, because id is set before each null test.
    missingId: {
      id = R.id.tv_consult_currency;
      TextView tvConsultCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultCurrency == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      // This line is reached only when both views exist. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemChatConsultationHeaderBinding((ConstraintLayout) rootView, tvConsultCurrency,
          tvDoctorName);
    }
    // The resource name in the form package:id/entry identifies which view the inflated layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
