/*
 * Binds the dialog_log_vital_data_for_patient layout to typed fields: thirteen child views plus
 * the LinearLayout root. Either inflate overload builds the tree and forwards its root to bind.
 * bind resolves every ID in turn and throws at the first one not found; otherwise it builds the
 * binding through the constructor. Besides text views and buttons, it exposes two nested
 * LinearLayouts, rowMealType and rowValue, so callers can act on each row as one view.
 */
package com.evrovik.weight_mgmt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrovik.weight_mgmt.R;

public final class DialogLogVitalDataForPatientBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final LinearLayout rowMealType;

  @NonNull
  public final LinearLayout rowValue;

  @NonNull
  public final TextView tvAfterMeal;

  @NonNull
  public final TextView tvBeforeMeal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleValue;

  @NonNull
  public final TextView tvValue;

  /**
   * Takes the views in the same order that bind finds them. It assigns them without checks, so a
   * caller building a binding directly must pass views from the matching layout.
   */
  public DialogLogVitalDataForPatientBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull ImageView btnClose, @NonNull TextView btnSave,
      @NonNull EditText edtNote, @NonNull ImageView imgDown, @NonNull LinearLayout rowMealType,
      @NonNull LinearLayout rowValue, @NonNull TextView tvAfterMeal, @NonNull TextView tvBeforeMeal,
      @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull TextView tvTitleValue,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.edtNote = edtNote;
    this.imgDown = imgDown;
    this.rowMealType = rowMealType;
    this.rowValue = rowValue;
    this.tvAfterMeal = tvAfterMeal;
    this.tvBeforeMeal = tvBeforeMeal;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvTitleValue = tvTitleValue;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogVitalDataForPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogVitalDataForPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false whatever attachToParent says. Attaching here would make
    // inflate return the parent instead of the layout root that bind needs, while the parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_log_vital_data_for_patient, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogVitalDataForPatientBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_note;
      EditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.row_meal_type;
      // Only the row itself is checked here; views inside it are checked only if they have their
      // own lookup below.
      LinearLayout rowMealType = ViewBindings.findChildViewById(rootView, id);
      if (rowMealType == null) {
        break missingId;
      }

      id = R.id.row_value;
      LinearLayout rowValue = ViewBindings.findChildViewById(rootView, id);
      if (rowValue == null) {
        break missingId;
      }

      id = R.id.tv_after_meal;
      TextView tvAfterMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterMeal == null) {
        break missingId;
      }

      id = R.id.tv_before_meal;
      TextView tvBeforeMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeMeal == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_value;
      TextView tvTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValue == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new DialogLogVitalDataForPatientBinding((LinearLayout) rootView, btnCancel, btnClose,
          btnSave, edtNote, imgDown, rowMealType, rowValue, tvAfterMeal, tvBeforeMeal, tvDate,
          tvTitle, tvTitleValue, tvValue);
    }
    // Only the first missing ID is reported. For example, with row_value and tv_value both absent,
    // id still holds row_value when the block is left, so the message names row_value in its full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
