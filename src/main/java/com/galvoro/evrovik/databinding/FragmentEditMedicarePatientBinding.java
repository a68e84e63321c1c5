/*
 * Exposes the views of the fragment_edit_medicare_patient layout as final, non-null fields:
 * btnSave, ipMedicareId, loading and toolBar. inflate creates the root from the layout, and bind
 * resolves the children, throwing NullPointerException with the resource name of the first one not
 * found. getRoot hands back the ConstraintLayout to be shown.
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

public final class FragmentEditMedicarePatientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WidgetBottomButton btnSave;

  @NonNull
  public final InputTextWithException ipMedicareId;

  @NonNull
  public final WidgetLoadingSuccess loading;

  @NonNull
  public final Toolbar toolBar;

  public FragmentEditMedicarePatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetBottomButton btnSave, @NonNull InputTextWithException ipMedicareId,
      @NonNull WidgetLoadingSuccess loading, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ipMedicareId = ipMedicareId;
    this.loading = loading;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditMedicarePatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditMedicarePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually rather than by the inflater. A caller passing attachToParent true
    // must also pass a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_edit_medicare_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditMedicarePatientBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. When a child is null the break skips the constructor, and id
    // identifies that child for the message. btnSave is checked before ipMedicareId, loading and
    // tool_bar in that order.
    missingId: {
      id = R.id.btnSave;
      WidgetBottomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ipMedicareId;
      InputTextWithException ipMedicareId = ViewBindings.findChildViewById(rootView, id);
      if (ipMedicareId == null) {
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

      // A root other than ConstraintLayout throws ClassCastException at this cast.
      return new FragmentEditMedicarePatientBinding((ConstraintLayout) rootView, btnSave,
          ipMedicareId, loading, toolBar);
    }
    // Builds the message from the resource name of the id that failed, for example one ending in
    // id/ipMedicareId when that input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
