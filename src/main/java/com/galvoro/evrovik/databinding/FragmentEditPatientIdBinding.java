/*
 * Holds the views of the fragment_edit_patient_id layout: a save button, the ipPatientID input, a
 * loading widget and a toolbar. Creation always goes through bind, either directly on an existing
 * view or via inflate. bind returns a complete instance only when every child is found and
 * otherwise throws, so a successfully built binding never has a missing field.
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

public final class FragmentEditPatientIdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WidgetBottomButton btnSave;

  @NonNull
  public final InputTextWithException ipPatientID;

  @NonNull
  public final WidgetLoadingSuccess loading;

  @NonNull
  public final Toolbar toolBar;

  public FragmentEditPatientIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetBottomButton btnSave, @NonNull InputTextWithException ipPatientID,
      @NonNull WidgetLoadingSuccess loading, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ipPatientID = ipPatientID;
    this.loading = loading;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPatientIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, yielding a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPatientIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params at this step. The later addView attaches
    // the root, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_patient_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPatientIdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup exit to the error path with id still set to that
    // lookup. With ipPatientID and loading both absent, ipPatientID is reported because it is
    // checked earlier.
    missingId: {
      id = R.id.btnSave;
      WidgetBottomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ipPatientID;
      InputTextWithException ipPatientID = ViewBindings.findChildViewById(rootView, id);
      if (ipPatientID == null) {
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

      // The cast expects the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new FragmentEditPatientIdBinding((ConstraintLayout) rootView, btnSave, ipPatientID,
          loading, toolBar);
    }
    // The id of the first missing view becomes a package:id/entry name, for instance ending in
    // id/tool_bar, which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
