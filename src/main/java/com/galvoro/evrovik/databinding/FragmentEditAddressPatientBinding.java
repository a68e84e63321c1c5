/*
 * Holds typed references to the save button, address input, loading widget and toolbar of the
 * fragment_edit_address_patient layout, rooted at a ConstraintLayout. Either inflate overload
 * produces the view tree and passes it to bind. bind finds the four children by ID in a fixed
 * order and builds the holder, or throws naming the first one missing. The fields are final, so
 * one instance stays tied to the tree it was built from.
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

public final class FragmentEditAddressPatientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WidgetBottomButton btnSave;

  @NonNull
  public final InputTextWithException ipAddress;

  @NonNull
  public final WidgetLoadingSuccess loading;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Does no lookups or checks; only bind guarantees that every argument was actually found in the
   * layout.
   */
  public FragmentEditAddressPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetBottomButton btnSave, @NonNull InputTextWithException ipAddress,
      @NonNull WidgetLoadingSuccess loading, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ipAddress = ipAddress;
    this.loading = loading;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddressPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddressPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_edit_address_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddressPatientBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported below.
    int id;
    // The order btnSave, ipAddress, loading, tool_bar decides which ID is reported; with both
    // ipAddress and loading absent, the exception names only ipAddress.
    missingId: {
      id = R.id.btnSave;
      WidgetBottomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ipAddress;
      InputTextWithException ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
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

      return new FragmentEditAddressPatientBinding((ConstraintLayout) rootView, btnSave, ipAddress,
          loading, toolBar);
    }
    // getResourceName turns the stored numeric ID into its full resource name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
