/*
 * Wraps the fragment_edit_medical_condition_patient layout in a ViewBinding with final fields for
 * its save button, condition input, loading widget and toolbar. Callers inflate through one of the
 * two inflate methods, or pass an existing root to bind. Either path ends in bind, which checks
 * that all four children exist before building the object and otherwise throws with the missing
 * view's name.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.custom.WidgetBottomButton;
import com.galvoro.evrovik.ui.custom.WidgetLoadingSuccess;
import com.galvoro.evrovik.ui.widget.InputTextWithException;

public final class FragmentEditMedicalConditionPatientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WidgetBottomButton btnSave;

  @NonNull
  public final InputTextWithException ipMedicalCondition;

  @NonNull
  public final WidgetLoadingSuccess loading;

  @NonNull
  public final Toolbar toolBar;

  public FragmentEditMedicalConditionPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetBottomButton btnSave, @NonNull InputTextWithException ipMedicalCondition,
      @NonNull WidgetLoadingSuccess loading, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ipMedicalCondition = ipMedicalCondition;
    this.loading = loading;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditMedicalConditionPatientBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the only combination that cannot reach
    // addView on a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditMedicalConditionPatientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps attachment under this method's own control. The parent
    // still shapes the root's layout params, and addView below attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_edit_medical_condition_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditMedicalConditionPatientBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left on the view that was not found. For
    // example, a layout missing both loading and tool_bar reports loading, because it is checked
    // first.
    missingId: {
      id = R.id.btnSave;
      WidgetBottomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ipMedicalCondition;
      InputTextWithException ipMedicalCondition = ViewBindings.findChildViewById(rootView, id);
      if (ipMedicalCondition == null) {
        break missingId;
      }

      id = R.id.loading;
      WidgetLoadingSuccess loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root in the layout file, or ClassCastException
      // is thrown.
      return new FragmentEditMedicalConditionPatientBinding((ConstraintLayout) rootView, btnSave,
          ipMedicalCondition, loading, toolBar);
    }
    // Converts the unresolved id into its package:id/entry resource name so the exception states
    // which view is missing, such as one ending in id/ipMedicalCondition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
