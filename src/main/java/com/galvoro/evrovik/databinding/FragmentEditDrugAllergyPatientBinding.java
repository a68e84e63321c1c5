/*
 * Gives typed, final references to the views of the fragment_edit_drug_allergy_patient layout.
 * Both inflate overloads build the root view and pass it to bind. bind looks up the four required
 * children by id and throws if any is absent. getRoot returns the ConstraintLayout that the host
 * displays, and the other fields expose its children.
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

public final class FragmentEditDrugAllergyPatientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WidgetBottomButton btnSave;

  @NonNull
  public final InputTextWithException ipDrug;

  @NonNull
  public final WidgetLoadingSuccess loading;

  @NonNull
  public final Toolbar toolBar;

  public FragmentEditDrugAllergyPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetBottomButton btnSave, @NonNull InputTextWithException ipDrug,
      @NonNull WidgetLoadingSuccess loading, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ipDrug = ipDrug;
    this.loading = loading;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditDrugAllergyPatientBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDrugAllergyPatientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here, and attaching happens separately
    // below. A null parent is accepted when attachToParent is false, but with true it makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_drug_allergy_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDrugAllergyPatientBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just tried, so breaking out of this labeled block leaves it on the
    // first view not found. If btnSave and ipDrug are both absent, only btnSave is reported.
    missingId: {
      id = R.id.btnSave;
      WidgetBottomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ipDrug;
      InputTextWithException ipDrug = ViewBindings.findChildViewById(rootView, id);
      if (ipDrug == null) {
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

      return new FragmentEditDrugAllergyPatientBinding((ConstraintLayout) rootView, btnSave,
          ipDrug, loading, toolBar);
    }
    // getResourceName turns the failing id into a name of the form package:id/entry. For example,
    // the name ends in id/loading when only that view is missing, so the message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
