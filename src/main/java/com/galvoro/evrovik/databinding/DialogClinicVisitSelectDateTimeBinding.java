/*
 * Gives typed access to the dialog_clinic_visit_select_date_time layout. Its views are a btn_close
 * ImageView, a btn_confirm TextView, an empty_view LinearLayout, two RecyclerViews (rv_days and
 * rv_slot), and the tvContact and tv_title TextViews. inflate builds the tree and calls bind,
 * which checks all seven ids in a fixed order and throws on the first absent one. Within this
 * class only bind calls the constructor, so an instance obtained through inflate or bind has every
 * field set.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class DialogClinicVisitSelectDateTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final RecyclerView rvSlot;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvTitle;

  /**
   * rvDays and rvSlot share a type, so swapping them in a call would compile; bind passes them in
   * declaration order.
   */
  public DialogClinicVisitSelectDateTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull TextView btnConfirm, @NonNull LinearLayout emptyView, @NonNull RecyclerView rvDays, @NonNull RecyclerView rvSlot, @NonNull TextView tvContact, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.emptyView = emptyView;
    this.rvDays = rvDays;
    this.rvSlot = rvSlot;
    this.tvContact = tvContact;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClinicVisitSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClinicVisitSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; attachment is a separate addView below.
    View root = inflater.inflate(R.layout.dialog_clinic_visit_select_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClinicVisitSelectDateTimeBinding bind(@NonNull View rootView) {
    int id;
    // Order is btn_close, btn_confirm, empty_view, rv_days, rv_slot, tvContact, tv_title. For
    // example, a missing rv_slot leaves id as R.id.rv_slot after four successes.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_days;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.rv_slot;
      RecyclerView rvSlot = ViewBindings.findChildViewById(rootView, id);
      if (rvSlot == null) {
        break missingId;
      }

      // This id is tvContact rather than a snake_case name, so the resource name in an error would
      // end in id/tvContact.
      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogClinicVisitSelectDateTimeBinding((LinearLayout) rootView, btnClose, btnConfirm, emptyView, rvDays, rvSlot, tvContact, tvTitle);
    }
    // Reports only one missing id even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
