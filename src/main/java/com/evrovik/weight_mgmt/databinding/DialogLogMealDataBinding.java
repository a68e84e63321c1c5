/*
 * Holds typed references to the views of the dialog_log_meal_data layout, so callers need no ID
 * lookups of their own. inflate builds that layout's view tree and passes its root to bind. bind
 * finds fourteen child views by ID in a fixed order and hands them, with the root cast to
 * LinearLayout, to the constructor. bind returns a binding only when every child is present; at
 * the first missing one it throws instead. All fields are final, so a binding points at the same
 * views for its whole life.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrovik.weight_mgmt.R;

public final class DialogLogMealDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnChangePhoto;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edtCalories;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final SimpleDraweeView imgMeal;

  @NonNull
  public final TextView tvCaloriesCal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMealType;

  @NonNull
  public final TextView tvPictureMeal;

  @NonNull
  public final TextView tvRequireEat;

  @NonNull
  public final TextView tvRequireMeal;

  @NonNull
  public final TextView tvTitle;

  public DialogLogMealDataBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageView btnChangePhoto, @NonNull ImageView btnClose, @NonNull TextView btnSave,
      @NonNull EditText edtCalories, @NonNull EditText edtNote, @NonNull SimpleDraweeView imgMeal,
      @NonNull TextView tvCaloriesCal, @NonNull TextView tvDate, @NonNull TextView tvMealType,
      @NonNull TextView tvPictureMeal, @NonNull TextView tvRequireEat,
      @NonNull TextView tvRequireMeal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChangePhoto = btnChangePhoto;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.edtCalories = edtCalories;
    this.edtNote = edtNote;
    this.imgMeal = imgMeal;
    this.tvCaloriesCal = tvCaloriesCal;
    this.tvDate = tvDate;
    this.tvMealType = tvMealType;
    this.tvPictureMeal = tvPictureMeal;
    this.tvRequireEat = tvRequireEat;
    this.tvRequireMeal = tvRequireMeal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater cannot turn the root's layout attributes into layout params, so
   * whoever later places the root must supply them.
   */
  @NonNull
  public static DialogLogMealDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogMealDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the parent build layout params for the
    // root, and the layout root stays the return value. With true, the inflater would return the
    // parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_log_meal_data, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogMealDataBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches only below rootView and yields null when no descendant has the
      // ID; a match of another view type fails with ClassCastException at this assignment instead.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_change_photo;
      ImageView btnChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhoto == null) {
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

      id = R.id.edt_calories;
      EditText edtCalories = ViewBindings.findChildViewById(rootView, id);
      if (edtCalories == null) {
        break missingId;
      }

      id = R.id.edt_note;
      EditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.img_meal;
      SimpleDraweeView imgMeal = ViewBindings.findChildViewById(rootView, id);
      if (imgMeal == null) {
        break missingId;
      }

      id = R.id.tv_calories_cal;
      TextView tvCaloriesCal = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesCal == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_meal_type;
      TextView tvMealType = ViewBindings.findChildViewById(rootView, id);
      if (tvMealType == null) {
        break missingId;
      }

      id = R.id.tv_picture_meal;
      TextView tvPictureMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureMeal == null) {
        break missingId;
      }

      id = R.id.tv_require_eat;
      TextView tvRequireEat = ViewBindings.findChildViewById(rootView, id);
      if (tvRequireEat == null) {
        break missingId;
      }

      id = R.id.tv_require_meal;
      TextView tvRequireMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvRequireMeal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast runs last, so a root that is not
      // a LinearLayout fails with ClassCastException only once every child was found.
      return new DialogLogMealDataBinding((LinearLayout) rootView, btnCancel, btnChangePhoto,
          btnClose, btnSave, edtCalories, edtNote, imgMeal, tvCaloriesCal, tvDate, tvMealType,
          tvPictureMeal, tvRequireEat, tvRequireMeal, tvTitle);
    }
    // The name is looked up only on failure and has the full package:type/entry form. Lookups run
    // in the order above, so if both btn_save and tv_title are missing, the message names
    // btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
