/*
 * Gives typed access to the views of the include_my_tab_profile_third_item layout, whose root is a
 * ConstraintLayout. It holds eighteen children: a ComposeView, seven RoundConstraintLayout items,
 * seven ImageViews and three count TextViews. The inflate overloads create the layout and hand the
 * root to bind. bind looks up every child by ID, in a fixed order, and either returns a fully
 * populated binding or throws for the first ID it cannot find. Fields are final, so a binding
 * always refers to a single inflated copy of the layout.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.core.ui.view.RoundConstraintLayout;
import com.galvoro.evrovik.R;

public final class IncludeMyTabProfileThirdItemBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received as its root and that getRoot returns unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An androidx ComposeView sits inside this view-based layout, so composable content can be set
   * on it while the rest of the screen stays in views.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * The seven item fields are RoundConstraintLayout from the shared core UI package rather than
   * plain ConstraintLayout, so bind's typed lookups expect that class for each of these IDs.
   */
  @NonNull
  public final RoundConstraintLayout itemBloodPressure;

  @NonNull
  public final RoundConstraintLayout itemClinicVisit;

  @NonNull
  public final RoundConstraintLayout itemINotes;

  @NonNull
  public final RoundConstraintLayout itemLabReports;

  @NonNull
  public final RoundConstraintLayout itemMyFile;

  @NonNull
  public final RoundConstraintLayout itemMyTrans;

  @NonNull
  public final RoundConstraintLayout itemOrderHistory;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivIcon6;

  @NonNull
  public final ImageView ivIcon7;

  /**
   * The three count TextViews are separate from the item containers, so code that updates a count
   * writes to these fields and leaves the containers alone.
   */
  @NonNull
  public final TextView tvClinicVisitCount;

  @NonNull
  public final TextView tvInoteCount;

  @NonNull
  public final TextView tvLabCount;

  /**
   * Accepts every view already resolved and stores it without checking; building one by hand skips
   * the null checks that bind performs.
   */
  public IncludeMyTabProfileThirdItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull RoundConstraintLayout itemBloodPressure,
      @NonNull RoundConstraintLayout itemClinicVisit, @NonNull RoundConstraintLayout itemINotes,
      @NonNull RoundConstraintLayout itemLabReports, @NonNull RoundConstraintLayout itemMyFile,
      @NonNull RoundConstraintLayout itemMyTrans, @NonNull RoundConstraintLayout itemOrderHistory,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
      @NonNull ImageView ivIcon4, @NonNull ImageView ivIcon5, @NonNull ImageView ivIcon6,
      @NonNull ImageView ivIcon7, @NonNull TextView tvClinicVisitCount,
      @NonNull TextView tvInoteCount, @NonNull TextView tvLabCount) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.itemBloodPressure = itemBloodPressure;
    this.itemClinicVisit = itemClinicVisit;
    this.itemINotes = itemINotes;
    this.itemLabReports = itemLabReports;
    this.itemMyFile = itemMyFile;
    this.itemMyTrans = itemMyTrans;
    this.itemOrderHistory = itemOrderHistory;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.ivIcon7 = ivIcon7;
    this.tvClinicVisitCount = tvClinicVisitCount;
    this.tvInoteCount = tvInoteCount;
    this.tvLabCount = tvLabCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is created without container layout params and is left detached.
   */
  @NonNull
  public static IncludeMyTabProfileThirdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyTabProfileThirdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when a parent is given; the parent only supplies layout
    // params, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.include_my_tab_profile_third_item, parent, false);
    if (attachToParent) {
      // parent is marked nullable, yet this call needs it to be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    // bind runs on the root after it has been attached, so the binding and the parent share the
    // same view objects.
    return bind(root);
  }

  @NonNull
  public static IncludeMyTabProfileThirdItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and stop at the first null, so the error always reports the
    // earliest missing ID in this order, even if later ones are missing as well.
    missingId: {
      // This ID is in camel case while the rest use underscores, so the field name matches it
      // without case conversion.
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.item_blood_pressure;
      RoundConstraintLayout itemBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (itemBloodPressure == null) {
        break missingId;
      }

      id = R.id.item_clinic_visit;
      RoundConstraintLayout itemClinicVisit = ViewBindings.findChildViewById(rootView, id);
      if (itemClinicVisit == null) {
        break missingId;
      }

      id = R.id.item_i_notes;
      RoundConstraintLayout itemINotes = ViewBindings.findChildViewById(rootView, id);
      if (itemINotes == null) {
        break missingId;
      }

      id = R.id.item_lab_reports;
      RoundConstraintLayout itemLabReports = ViewBindings.findChildViewById(rootView, id);
      if (itemLabReports == null) {
        break missingId;
      }

      id = R.id.item_my_file;
      RoundConstraintLayout itemMyFile = ViewBindings.findChildViewById(rootView, id);
      if (itemMyFile == null) {
        break missingId;
      }

      id = R.id.item_my_trans;
      RoundConstraintLayout itemMyTrans = ViewBindings.findChildViewById(rootView, id);
      if (itemMyTrans == null) {
        break missingId;
      }

      id = R.id.item_order_history;
      RoundConstraintLayout itemOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderHistory == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_icon_5;
      ImageView ivIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.iv_icon_6;
      ImageView ivIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon6 == null) {
        break missingId;
      }

      id = R.id.iv_icon_7;
      ImageView ivIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon7 == null) {
        break missingId;
      }

      id = R.id.tv_clinic_visit_count;
      TextView tvClinicVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicVisitCount == null) {
        break missingId;
      }

      id = R.id.tv_inote_count;
      TextView tvInoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInoteCount == null) {
        break missingId;
      }

      id = R.id.tv_lab_count;
      TextView tvLabCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabCount == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast requires the root passed to bind
      // to be a ConstraintLayout.
      return new IncludeMyTabProfileThirdItemBinding((ConstraintLayout) rootView, composeView,
          itemBloodPressure, itemClinicVisit, itemINotes, itemLabReports, itemMyFile, itemMyTrans,
          itemOrderHistory, ivIcon1, ivIcon2, ivIcon3, ivIcon4, ivIcon5, ivIcon6, ivIcon7,
          tvClinicVisitCount, tvInoteCount, tvLabCount);
    }
    // id still holds the ID whose lookup returned null. For example, if every item is found but
    // iv_icon_4 is missing, the message names iv_icon_4 in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
