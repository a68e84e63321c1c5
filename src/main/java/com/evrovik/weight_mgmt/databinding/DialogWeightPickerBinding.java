/*
 * Binds the dialog_weight_picker layout, a LinearLayout holding two NumberPicker widgets and three
 * text views, to final fields. inflate creates the tree and gives its root to bind. bind checks
 * the five IDs in order and returns a binding, or throws for the first ID it cannot find. The
 * binding sets no range, value or listener on either picker; configuring them and reacting to
 * tvDone or tvCancel is left to the caller.
 */
package com.evrovik.weight_mgmt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrovik.weight_mgmt.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class DialogWeightPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberPicker firstNumber;

  @NonNull
  public final NumberPicker secondNumber;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the pickers in the order bind finds them, first_number before second_number; the
   * constructor itself validates nothing.
   */
  public DialogWeightPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker firstNumber, @NonNull NumberPicker secondNumber,
      @NonNull TextView tvCancel, @NonNull TextView tvDone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.firstNumber = firstNumber;
    this.secondNumber = secondNumber;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout root for bind, while a non-null parent
    // still supplies layout params. Attaching, if requested, happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_weight_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeightPickerBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.first_number;
      NumberPicker firstNumber = ViewBindings.findChildViewById(rootView, id);
      if (firstNumber == null) {
        break missingId;
      }

      id = R.id.second_number;
      NumberPicker secondNumber = ViewBindings.findChildViewById(rootView, id);
      if (secondNumber == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five children exist; the root cast here throws ClassCastException if
      // the tree's root is not a LinearLayout.
      return new DialogWeightPickerBinding((LinearLayout) rootView, firstNumber, secondNumber,
          tvCancel, tvDone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
