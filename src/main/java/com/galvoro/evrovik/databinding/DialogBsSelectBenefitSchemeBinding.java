/*
 * Binds the dialog_bs_select_benefit_scheme layout, exposing its btn_close ImageView and rv_main
 * RecyclerView beside the LinearLayout root. Inflation and binding are split: an already inflated
 * view can be bound directly through bind, while inflate handles creation and optional attachment
 * first.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class DialogBsSelectBenefitSchemeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * Performs no checks of its own; bind only calls it after both lookups succeed.
   */
  public DialogBsSelectBenefitSchemeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull RecyclerView rvMain) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBsSelectBenefitSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBsSelectBenefitSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root view, which bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_bs_select_benefit_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBsSelectBenefitSchemeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of missingId skips the return and falls through to the throw below.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      return new DialogBsSelectBenefitSchemeBinding((LinearLayout) rootView, btnClose, rvMain);
    }
    // Builds the message from the id left by the failed step, such as the name for rv_main when
    // only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
