/*
 * Holds typed references to the save button, the three inputs ipAddress, ipName and ipPhone, the
 * loading widget and the toolbar of the fragment_edit_delivery_infomation layout, rooted at a
 * ConstraintLayout. inflate turns the layout into views and passes the root to bind. bind looks up
 * all six children in order and either builds the holder or throws naming the first absent one.
 * The three inputs share one type, so only their IDs tell them apart.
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

public final class FragmentEditDeliveryInfomationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WidgetBottomButton btnSave;

  /**
   * ipAddress, ipName and ipPhone are all InputTextWithException, so swapping their IDs in the
   * layout would still bind, only to the wrong fields.
   */
  @NonNull
  public final InputTextWithException ipAddress;

  @NonNull
  public final InputTextWithException ipName;

  @NonNull
  public final InputTextWithException ipPhone;

  @NonNull
  public final WidgetLoadingSuccess loading;

  @NonNull
  public final Toolbar toolBar;

  public FragmentEditDeliveryInfomationBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetBottomButton btnSave, @NonNull InputTextWithException ipAddress,
      @NonNull InputTextWithException ipName, @NonNull InputTextWithException ipPhone,
      @NonNull WidgetLoadingSuccess loading, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ipAddress = ipAddress;
    this.ipName = ipName;
    this.ipPhone = ipPhone;
    this.loading = loading;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditDeliveryInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDeliveryInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params during inflation; attachment happens below, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_edit_delivery_infomation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDeliveryInfomationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported below.
    int id;
    // Take a layout missing both ipName and ipPhone: id is set to R.id.ipName, that lookup returns
    // null, the block is left, and loading and tool_bar are never searched.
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

      id = R.id.ipName;
      InputTextWithException ipName = ViewBindings.findChildViewById(rootView, id);
      if (ipName == null) {
        break missingId;
      }

      id = R.id.ipPhone;
      InputTextWithException ipPhone = ViewBindings.findChildViewById(rootView, id);
      if (ipPhone == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentEditDeliveryInfomationBinding((ConstraintLayout) rootView, btnSave,
          ipAddress, ipName, ipPhone, loading, toolBar);
    }
    // Resolves the numeric ID of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
