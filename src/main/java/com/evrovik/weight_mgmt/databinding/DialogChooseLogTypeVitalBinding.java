/*
 * Binds the dialog_choose_log_type_vital layout: back and close ImageViews plus four LinearLayout
 * rows for height, meal, waist and weight, all under a LinearLayout root. bind resolves the six
 * children one by one, in the order back, close, height, meal, waist, weight. Only when all six
 * exist does it build the binding; otherwise it throws, naming the first one missing. inflate only
 * produces the view tree and then delegates to bind.
 */
package com.evrovik.weight_mgmt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrovik.weight_mgmt.R;

public final class DialogChooseLogTypeVitalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout rowHeight;

  @NonNull
  public final LinearLayout rowMeal;

  @NonNull
  public final LinearLayout rowWaist;

  @NonNull
  public final LinearLayout rowWeight;

  public DialogChooseLogTypeVitalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnClose, @NonNull LinearLayout rowHeight,
      @NonNull LinearLayout rowMeal, @NonNull LinearLayout rowWaist,
      @NonNull LinearLayout rowWeight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.rowHeight = rowHeight;
    this.rowMeal = rowMeal;
    this.rowWaist = rowWaist;
    this.rowWeight = rowWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseLogTypeVitalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseLogTypeVitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only; the view is added to the parent below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_log_type_vital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseLogTypeVitalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      // ViewBindings.findChildViewById searches below rootView for the ID and returns null when no
      // view has it, which is what the break checks rely on.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.row_height;
      LinearLayout rowHeight = ViewBindings.findChildViewById(rootView, id);
      if (rowHeight == null) {
        break missingId;
      }

      id = R.id.row_meal;
      LinearLayout rowMeal = ViewBindings.findChildViewById(rootView, id);
      if (rowMeal == null) {
        break missingId;
      }

      id = R.id.row_waist;
      LinearLayout rowWaist = ViewBindings.findChildViewById(rootView, id);
      if (rowWaist == null) {
        break missingId;
      }

      id = R.id.row_weight;
      LinearLayout rowWeight = ViewBindings.findChildViewById(rootView, id);
      if (rowWeight == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every field is non-null, as its @NonNull
      // marks. The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogChooseLogTypeVitalBinding((LinearLayout) rootView, btnBack, btnClose,
          rowHeight, rowMeal, rowWaist, rowWeight);
    }
    // id still holds the ID of the lookup that failed. For example, if the meal row is missing,
    // the message names row_meal and the waist and weight rows are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
