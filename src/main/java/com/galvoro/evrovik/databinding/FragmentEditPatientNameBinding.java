/*
 * Binds the fragment_edit_patient_name layout, whose root is a RelativeLayout, to final fields.
 * The fields are bottomButton, three inputs (ipFirstName, ipFullName, ipLastName), loading and
 * toolBar. inflate produces the root, and bind finds the six children by id in a fixed order. bind
 * throws NullPointerException naming the first child not found, so an instance exists only with
 * all views present. getRoot returns the RelativeLayout for display.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.custom.WidgetBottomButton;
import com.galvoro.evrovik.ui.custom.WidgetLoadingSuccess;
import com.galvoro.evrovik.ui.widget.InputTextWithException;

public final class FragmentEditPatientNameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WidgetBottomButton bottomButton;

  @NonNull
  public final InputTextWithException ipFirstName;

  @NonNull
  public final InputTextWithException ipFullName;

  @NonNull
  public final InputTextWithException ipLastName;

  @NonNull
  public final WidgetLoadingSuccess loading;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Unlike the sibling bindings, the root here is a RelativeLayout and the button field is
   * bottomButton rather than btnSave.
   */
  public FragmentEditPatientNameBinding(@NonNull RelativeLayout rootView,
      @NonNull WidgetBottomButton bottomButton, @NonNull InputTextWithException ipFirstName,
      @NonNull InputTextWithException ipFullName, @NonNull InputTextWithException ipLastName,
      @NonNull WidgetLoadingSuccess loading, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.ipFirstName = ipFirstName;
    this.ipFullName = ipFullName;
    this.ipLastName = ipLastName;
    this.loading = loading;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPatientNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached root with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPatientNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the parent, possibly null, only provides layout
    // params. addView below attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_patient_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPatientNameBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order: bottomButton, ipFirstName, ipFullName, ipLastName, loading,
    // tool_bar. id holds the current one, so the first null breaks out with that id. For example,
    // if ipFullName and ipLastName are both missing, the message names ipFullName.
    missingId: {
      id = R.id.bottomButton;
      WidgetBottomButton bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.ipFirstName;
      InputTextWithException ipFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ipFirstName == null) {
        break missingId;
      }

      id = R.id.ipFullName;
      InputTextWithException ipFullName = ViewBindings.findChildViewById(rootView, id);
      if (ipFullName == null) {
        break missingId;
      }

      id = R.id.ipLastName;
      InputTextWithException ipLastName = ViewBindings.findChildViewById(rootView, id);
      if (ipLastName == null) {
        break missingId;
      }

      id = R.id.loading;
      WidgetLoadingSuccess loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The layout id tool_bar maps to the field toolBar.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root has another type fails here
      // with ClassCastException.
      return new FragmentEditPatientNameBinding((RelativeLayout) rootView, bottomButton,
          ipFirstName, ipFullName, ipLastName, loading, toolBar);
    }
    // Resolves the failing id to a resource name such as one ending in id/ipLastName and reports
    // it in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
