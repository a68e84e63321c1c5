/*
 * Binds the fragment_step_1_order_medicine layout to typed fields for a next button, a total-note
 * image, a button container, a medicine list, a toolbar and three text views. Callers reach bind
 * either directly or through the inflate overloads. bind checks eight views in a fixed order and
 * constructs the binding only if all of them exist. Otherwise it throws an exception carrying the
 * resource name of the first missing view.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentStep1OrderMedicineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivTotalNote;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final RecyclerView rvListMedicine;

  /**
   * This field is named toolBar, but its ID is tool_bar, which differs from the toolBar ID used by
   * the speciality-provider layout. Each binding looks up only its own ID.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTotal;

  @NonNull
  public final TextView tvTotalValue;

  public FragmentStep1OrderMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ImageView ivTotalNote,
      @NonNull ConstraintLayout layoutBtn, @NonNull RecyclerView rvListMedicine,
      @NonNull Toolbar toolBar, @NonNull TextView tvTitle, @NonNull TextView tvTitleTotal,
      @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivTotalNote = ivTotalNote;
    this.layoutBtn = layoutBtn;
    this.rvListMedicine = rvListMedicine;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStep1OrderMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false for attachToParent, so the returned root is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep1OrderMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflate call always passes false, the root returned is the layout's own root and
    // not parent. Attachment, when requested, is done by addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_step_1_order_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStep1OrderMedicineBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: btn_next, iv_total_note, layout_btn, rv_list_medicine, tool_bar, tv_title,
    // tv_title_total, tv_total_value. A null at any step breaks out with id still holding that
    // step's ID.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_total_note;
      ImageView ivTotalNote = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalNote == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.rv_list_medicine;
      RecyclerView rvListMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rvListMedicine == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_total;
      TextView tvTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all lookups succeed. A root of another
      // class therefore throws ClassCastException only once every child has been found.
      return new FragmentStep1OrderMedicineBinding((ConstraintLayout) rootView, btnNext, ivTotalNote,
          layoutBtn, rvListMedicine, toolBar, tvTitle, tvTitleTotal, tvTotalValue);
    }
    // Example: if btn_next is present but iv_total_note is absent, id is R.id.iv_total_note, and
    // the message names package:id/iv_total_note. No later views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
