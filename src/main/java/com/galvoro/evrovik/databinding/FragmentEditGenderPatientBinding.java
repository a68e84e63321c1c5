/*
 * Binds the fragment_edit_gender_patient layout to typed fields: a save button, a loading widget,
 * the RecyclerView rvGender and a toolbar. inflate creates the root from that layout, and bind
 * then finds each child by id, stopping at the first absent one with an exception. The returned
 * instance keeps the found views in final fields, and getRoot returns the ConstraintLayout root.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.custom.WidgetBottomButton;
import com.galvoro.evrovik.ui.custom.WidgetLoadingSuccess;

public final class FragmentEditGenderPatientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WidgetBottomButton btnSave;

  @NonNull
  public final WidgetLoadingSuccess loading;

  @NonNull
  public final RecyclerView rvGender;

  @NonNull
  public final Toolbar toolBar;

  public FragmentEditGenderPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetBottomButton btnSave, @NonNull WidgetLoadingSuccess loading,
      @NonNull RecyclerView rvGender, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.loading = loading;
    this.rvGender = rvGender;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditGenderPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditGenderPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The view is added by hand afterwards, so a
    // true flag with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_edit_gender_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditGenderPatientBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: btnSave, loading, rvGender, tool_bar. The first null result
    // jumps past the return, and id still names that view for the error below.
    missingId: {
      id = R.id.btnSave;
      WidgetBottomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.loading;
      WidgetLoadingSuccess loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvGender;
      RecyclerView rvGender = ViewBindings.findChildViewById(rootView, id);
      if (rvGender == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new FragmentEditGenderPatientBinding((ConstraintLayout) rootView, btnSave, loading,
          rvGender, toolBar);
    }
    // Reached only after a break. The resource name of the missing id, for instance one ending in
    // id/rvGender, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
