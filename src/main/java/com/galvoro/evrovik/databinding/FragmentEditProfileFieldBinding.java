/*
 * Binds the profile-field editing layout: a ConstraintLayout root and six children, among them the
 * custom WidgetBottomButton and WidgetLoadingSuccess widgets. Both inflate methods end in bind,
 * which looks each child up by ID, so a binding exists only when every listed view was found.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.custom.WidgetBottomButton;
import com.galvoro.evrovik.ui.custom.WidgetLoadingSuccess;

public final class FragmentEditProfileFieldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WidgetBottomButton btnSave;

  @NonNull
  public final LinearLayout groupFields;

  @NonNull
  public final WidgetLoadingSuccess loading;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so whatever widget carries R.id.view in the layout is accepted and offers
   * only View methods through this field.
   */
  @NonNull
  public final View view;

  public FragmentEditProfileFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetBottomButton btnSave, @NonNull LinearLayout groupFields,
      @NonNull WidgetLoadingSuccess loading, @NonNull Toolbar toolBar, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.groupFields = groupFields;
    this.loading = loading;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and nothing is attached; the
    // three-argument form gives the inflater a container to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds afterwards only on request, so attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_edit_profile_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSave;
      // findChildViewById is generic and takes its type from this variable, so a view with this ID
      // that is not a WidgetBottomButton fails with ClassCastException rather than the
      // missing-view message.
      WidgetBottomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.group_fields;
      LinearLayout groupFields = ViewBindings.findChildViewById(rootView, id);
      if (groupFields == null) {
        break missingId;
      }

      id = R.id.loading;
      WidgetLoadingSuccess loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The toolbar's ID here is tool_bar; the field name toolBar is not derived from it.
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentEditProfileFieldBinding((ConstraintLayout) rootView, btnSave, groupFields,
          loading, toolBar, tvTitle, view);
    }
    // A missing save button reports "Missing required view with ID:
    // com.galvoro.evrovik:id/btnSave".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
