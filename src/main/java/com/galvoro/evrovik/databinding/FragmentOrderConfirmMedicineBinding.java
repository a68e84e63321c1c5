/*
 * Binds the fragment_order_confirm_medicine layout, giving typed access to its medicine list,
 * toolbar, payment and points sections, fee and total labels and next button. inflate loads the
 * layout and delegates to bind, which looks up each required view below the root in a fixed order
 * and builds the binding only when every lookup succeeds. The payment-method area is an included
 * layout, so bind wraps it in its own FragmentSelectPaymentMethodBinding instead of exposing the
 * raw view. A missing view ends the lookups and turns into a NullPointerException that names that
 * view's resource.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentOrderConfirmMedicineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final View idSpacing;

  @NonNull
  public final ImageView ivTotalNote;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutPayment;

  /**
   * Nested binding for the included payment-method layout, created inside bind from the include's
   * root view.
   */
  @NonNull
  public final FragmentSelectPaymentMethodBinding layoutSelectPayment;

  @NonNull
  public final RecyclerView rvListMedicine;

  /**
   * A Compose host embedded in this view layout; the binding only holds the view and sets no
   * content on it.
   */
  @NonNull
  public final ComposeView sectionPoints;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryLabel;

  @NonNull
  public final TextView tvPaymentLabel;

  @NonNull
  public final TextView tvPointAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTotal;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvUsedPoints;

  public FragmentOrderConfirmMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull View idSpacing, @NonNull ImageView ivTotalNote,
      @NonNull ConstraintLayout layoutBtn, @NonNull ConstraintLayout layoutPayment,
      @NonNull FragmentSelectPaymentMethodBinding layoutSelectPayment,
      @NonNull RecyclerView rvListMedicine, @NonNull ComposeView sectionPoints,
      @NonNull Toolbar toolBar, @NonNull TextView tvDeliveryFee, @NonNull TextView tvDeliveryLabel,
      @NonNull TextView tvPaymentLabel, @NonNull TextView tvPointAmount, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTotal, @NonNull TextView tvTotalValue,
      @NonNull TextView tvUsedPoints) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.idSpacing = idSpacing;
    this.ivTotalNote = ivTotalNote;
    this.layoutBtn = layoutBtn;
    this.layoutPayment = layoutPayment;
    this.layoutSelectPayment = layoutSelectPayment;
    this.rvListMedicine = rvListMedicine;
    this.sectionPoints = sectionPoints;
    this.toolBar = toolBar;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryLabel = tvDeliveryLabel;
    this.tvPaymentLabel = tvPaymentLabel;
    this.tvPointAmount = tvPointAmount;
    this.tvTitle = tvTitle;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTotalValue = tvTotalValue;
    this.tvUsedPoints = tvUsedPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderConfirmMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes from XML, so whoever
    // adds the view later must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderConfirmMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root get layout params from that parent while
    // attaching is left to attachToParent; attaching needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_order_confirm_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderConfirmMedicineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    // A break leaves this block with id still holding the failed lookup and skips the return;
    // lookups run in id-name order, so with both tool_bar and tv_title absent the message names
    // tool_bar.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.id_spacing;
      View idSpacing = ViewBindings.findChildViewById(rootView, id);
      if (idSpacing == null) {
        break missingId;
      }

      id = R.id.iv_total_note;
      ImageView ivTotalNote = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalNote == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_payment;
      ConstraintLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layout_select_payment;
      // This lookup only checks that the include's root exists; the views inside it are resolved
      // by the nested bind call that follows.
      View layoutSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPayment == null) {
        break missingId;
      }
      // The include is bound before the later lookups run, so its binding, not the raw view, is
      // what reaches the constructor.
      FragmentSelectPaymentMethodBinding binding_layoutSelectPayment = FragmentSelectPaymentMethodBinding.bind(layoutSelectPayment);

      id = R.id.rv_list_medicine;
      RecyclerView rvListMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rvListMedicine == null) {
        break missingId;
      }

      id = R.id.section_points;
      ComposeView sectionPoints = ViewBindings.findChildViewById(rootView, id);
      if (sectionPoints == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_delivery_label;
      TextView tvDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_label;
      TextView tvPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentLabel == null) {
        break missingId;
      }

      id = R.id.tv_point_amount;
      TextView tvPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_total;
      TextView tvTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_used_points;
      TextView tvUsedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedPoints == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups pass; the cast requires the root handed to bind
      // to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentOrderConfirmMedicineBinding((ConstraintLayout) rootView, btnNext,
          idSpacing, ivTotalNote, layoutBtn, layoutPayment, binding_layoutSelectPayment,
          rvListMedicine, sectionPoints, toolBar, tvDeliveryFee, tvDeliveryLabel, tvPaymentLabel,
          tvPointAmount, tvTitle, tvTitleTotal, tvTotalValue, tvUsedPoints);
    }
    // getResourceName returns the "package:type/entry" form, e.g.
    // "com.galvoro.evrovik:id/btn_next". An id that is not in the app's resources throws here
    // instead of yielding a message.
    String missingId = rootView.getResources().getResourceName(id);
    // The final text is the fixed prefix followed by the resource name, e.g. Missing required view
    // with ID: com.galvoro.evrovik:id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
