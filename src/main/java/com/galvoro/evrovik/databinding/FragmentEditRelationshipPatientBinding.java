/*
 * Binds the relationship editing layout: a ConstraintLayout root, a save button widget, a loading
 * widget, a RecyclerView and a toolbar. inflate builds R.layout.fragment_edit_relationship_patient
 * and passes its root to bind. bind checks the four children in order and throws, naming the first
 * one absent.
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

public final class FragmentEditRelationshipPatientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WidgetBottomButton btnSave;

  @NonNull
  public final WidgetLoadingSuccess loading;

  /**
   * Only the RecyclerView itself is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRelationship;

  @NonNull
  public final Toolbar toolBar;

  public FragmentEditRelationshipPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetBottomButton btnSave, @NonNull WidgetLoadingSuccess loading,
      @NonNull RecyclerView rvRelationship, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.loading = loading;
    this.rvRelationship = rvRelationship;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditRelationshipPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditRelationshipPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so layout params come from parent, then adds the view only when
    // asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_relationship_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditRelationshipPatientBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup leaves the block with id still set; if both loading and
    // rvRelationship are missing, the error names loading because it is checked first.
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

      id = R.id.rvRelationship;
      RecyclerView rvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (rvRelationship == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new FragmentEditRelationshipPatientBinding((ConstraintLayout) rootView, btnSave,
          loading, rvRelationship, toolBar);
    }
    // An ID with no resource entry makes getResourceName throw Resources.NotFoundException, which
    // replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing list reports "Missing required view with ID:
    // com.galvoro.evrovik:id/rvRelationship".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
