/*
 * Holds typed references to the save button, the ipDoB input, the loading widget and the toolbar
 * of the fragment_edit_dob_patient layout, rooted at a ConstraintLayout. The one-argument inflate
 * delegates with no parent, and the three-argument one inflates and optionally attaches. Both end
 * in bind, which checks the four IDs in order and throws naming the first one absent.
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

public final class FragmentEditDobPatientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WidgetBottomButton btnSave;

  @NonNull
  public final InputTextWithException ipDoB;

  @NonNull
  public final WidgetLoadingSuccess loading;

  @NonNull
  public final Toolbar toolBar;

  public FragmentEditDobPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetBottomButton btnSave, @NonNull InputTextWithException ipDoB,
      @NonNull WidgetLoadingSuccess loading, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ipDoB = ipDoB;
    this.loading = loading;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditDobPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDobPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_dob_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDobPatientBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported below.
    int id;
    // id is assigned before each search, so it holds the ID that failed. For example, if only
    // tool_bar is missing, btnSave, ipDoB and loading are found first and the message names
    // tool_bar.
    missingId: {
      id = R.id.btnSave;
      WidgetBottomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ipDoB;
      InputTextWithException ipDoB = ViewBindings.findChildViewById(rootView, id);
      if (ipDoB == null) {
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

      // All four lookups succeeded here, but the cast still throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentEditDobPatientBinding((ConstraintLayout) rootView, btnSave, ipDoB, loading,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
