/*
 * Binds the dialog_bottom_sheet_month_picker layout: a close image, month and year NumberPickers
 * and a done text, all under a root LinearLayout. Both inflate overloads funnel into bind, which
 * finds the four views by id in that order and fails on the first absent one. As a result, no
 * field is null in a binding that bind returns.
 */
package com.galvoro.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.core.R;

public final class DialogBottomSheetMonthPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final NumberPicker npMonth;

  @NonNull
  public final NumberPicker npYear;

  @NonNull
  public final TextView tvDone;

  public DialogBottomSheetMonthPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull NumberPicker npMonth, @NonNull NumberPicker npYear, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.npMonth = npMonth;
    this.npYear = npYear;
    this.tvDone = tvDone;
  }

  /**
   * Returns the root typed as LinearLayout rather than the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_month_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetMonthPickerBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup lets a break carry the failing id to the message below; the
    // first gap ends the search.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.np_month;
      NumberPicker npMonth = ViewBindings.findChildViewById(rootView, id);
      if (npMonth == null) {
        break missingId;
      }

      id = R.id.np_year;
      NumberPicker npYear = ViewBindings.findChildViewById(rootView, id);
      if (npYear == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new DialogBottomSheetMonthPickerBinding((LinearLayout) rootView, btnClose, npMonth, npYear, tvDone);
    }
    // getResourceName gives the id as package:type/name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
