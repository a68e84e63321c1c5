/*
 * Holds typed references to the views of the fragment_buy_products layout, so calling code can
 * reach them without its own lookups. A caller gets an instance from inflate, which builds the
 * layout and hands its root to bind, or calls bind directly on a view that is already inflated.
 * bind looks up each required ID beneath the root in a fixed order, wraps two included layouts in
 * their own binding classes, and passes the results to the constructor. The first ID it cannot
 * find ends the lookup with a NullPointerException naming that ID.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

/**
 * Every field is final and set once by the constructor, so the references keep pointing at the
 * views that were found when bind ran; a newly inflated view tree needs a new binding.
 */
public final class FragmentBuyProductsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupCalPrice;

  @NonNull
  public final LinearLayout groupPointsApplied;

  @NonNull
  public final ComposeView layoutCoupon;

  @NonNull
  public final LinearLayout layoutDelivery;

  @NonNull
  public final ConstraintLayout layoutPayment;

  /**
   * Holds a nested binding rather than a view, so the inner views of the layout_select_payment
   * include are reached through it; the included root itself is not kept as a separate field here.
   */
  @NonNull
  public final FragmentSelectPaymentMethodBinding layoutSelectPayment;

  @NonNull
  public final ConstraintLayout layoutSummary;

  @NonNull
  public final ConstraintLayout layoutTotal;

  @NonNull
  public final ConstraintLayout layoutTypeDelivery;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ComposeView sectionPoints;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeliveryLabel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPaymentLabel;

  @NonNull
  public final TextView tvPointAmount;

  /**
   * Typed as a Button; bind assigns to it whatever view carries the ID tv_purchase.
   */
  @NonNull
  public final Button tvPurchase;

  @NonNull
  public final TextView tvShippingFee;

  @NonNull
  public final TextView tvShippingFeeLabel;

  @NonNull
  public final TextView tvSubPrice;

  @NonNull
  public final TextView tvSubPriceLabel;

  @NonNull
  public final TextView tvSummaryLabel;

  @NonNull
  public final TextView tvToolbar;

  /**
   * A nested binding wrapping the view with ID tv_total_label, obtained the same way as
   * layoutSelectPayment.
   */
  @NonNull
  public final LayoutTotalItemsLabelBinding tvTotalLabel;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTypeDelivery;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Only stores its arguments and does no lookup or checking of its own, so the non-null promise
   * of the fields rests on bind, which calls this only after every lookup has succeeded.
   */
  public FragmentBuyProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupCalPrice, @NonNull LinearLayout groupPointsApplied,
      @NonNull ComposeView layoutCoupon, @NonNull LinearLayout layoutDelivery,
      @NonNull ConstraintLayout layoutPayment,
      @NonNull FragmentSelectPaymentMethodBinding layoutSelectPayment,
      @NonNull ConstraintLayout layoutSummary, @NonNull ConstraintLayout layoutTotal,
      @NonNull ConstraintLayout layoutTypeDelivery, @NonNull RecyclerView rvProducts,
      @NonNull NestedScrollView scrollView, @NonNull ComposeView sectionPoints,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvDeliveryLabel, @NonNull TextView tvEdit,
      @NonNull TextView tvPaymentLabel, @NonNull TextView tvPointAmount,
      @NonNull Button tvPurchase, @NonNull TextView tvShippingFee,
      @NonNull TextView tvShippingFeeLabel, @NonNull TextView tvSubPrice,
      @NonNull TextView tvSubPriceLabel, @NonNull TextView tvSummaryLabel,
      @NonNull TextView tvToolbar, @NonNull LayoutTotalItemsLabelBinding tvTotalLabel,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTypeDelivery, @NonNull View vLine) {
    this.rootView = rootView;
    this.groupCalPrice = groupCalPrice;
    this.groupPointsApplied = groupPointsApplied;
    this.layoutCoupon = layoutCoupon;
    this.layoutDelivery = layoutDelivery;
    this.layoutPayment = layoutPayment;
    this.layoutSelectPayment = layoutSelectPayment;
    this.layoutSummary = layoutSummary;
    this.layoutTotal = layoutTotal;
    this.layoutTypeDelivery = layoutTypeDelivery;
    this.rvProducts = rvProducts;
    this.scrollView = scrollView;
    this.sectionPoints = sectionPoints;
    this.toolbar = toolbar;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress = tvAddress;
    this.tvDeliveryLabel = tvDeliveryLabel;
    this.tvEdit = tvEdit;
    this.tvPaymentLabel = tvPaymentLabel;
    this.tvPointAmount = tvPointAmount;
    this.tvPurchase = tvPurchase;
    this.tvShippingFee = tvShippingFee;
    this.tvShippingFeeLabel = tvShippingFeeLabel;
    this.tvSubPrice = tvSubPrice;
    this.tvSubPriceLabel = tvSubPriceLabel;
    this.tvSummaryLabel = tvSummaryLabel;
    this.tvToolbar = tvToolbar;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTypeDelivery = tvTypeDelivery;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, narrowed to ConstraintLayout; this is the view to
    // put on screen.
    return rootView;
  }

  @NonNull
  public static FragmentBuyProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater
    // returns the parent instead of the layout's own root, and bind needs that root. The parent is
    // still passed so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.fragment_buy_products, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, the view stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyProductsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the ID of the view that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after the block and skips the
    // remaining lookups, while a full pass returns from inside and never reaches that path.
    missingId: {
      id = R.id.group_cal_price;
      // findChildViewById searches beneath rootView and returns null when no view has the ID; the
      // assignment casts the result, so a view of another class under this ID raises
      // ClassCastException instead of a null.
      LinearLayout groupCalPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupCalPrice == null) {
        break missingId;
      }

      id = R.id.group_points_applied;
      LinearLayout groupPointsApplied = ViewBindings.findChildViewById(rootView, id);
      if (groupPointsApplied == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      ComposeView layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_delivery;
      LinearLayout layoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery == null) {
        break missingId;
      }

      id = R.id.layout_payment;
      ConstraintLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layout_select_payment;
      // Looked up as a plain View because it is handed to the included layout's own binding class
      // instead of being stored directly.
      View layoutSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPayment == null) {
        break missingId;
      }
      // The nested binding, not the found view, is what goes to the constructor.
      FragmentSelectPaymentMethodBinding binding_layoutSelectPayment = FragmentSelectPaymentMethodBinding.bind(layoutSelectPayment);

      id = R.id.layout_summary;
      ConstraintLayout layoutSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSummary == null) {
        break missingId;
      }

      id = R.id.layout_total;
      ConstraintLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.layoutTypeDelivery;
      ConstraintLayout layoutTypeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeDelivery == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section_points;
      ComposeView sectionPoints = ViewBindings.findChildViewById(rootView, id);
      if (sectionPoints == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_label;
      TextView tvDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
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

      id = R.id.tv_purchase;
      Button tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tv_shipping_fee;
      TextView tvShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFee == null) {
        break missingId;
      }

      id = R.id.tv_shipping_fee_label;
      TextView tvShippingFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_sub_price;
      TextView tvSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_price_label;
      TextView tvSubPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_summary_label;
      TextView tvSummaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryLabel == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      // Same pattern as layout_select_payment: found as a View, then wrapped by its own binding
      // class.
      View tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }
      LayoutTotalItemsLabelBinding binding_tvTotalLabel = LayoutTotalItemsLabelBinding.bind(tvTotalLabel);

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTypeDelivery;
      TextView tvTypeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDelivery == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all 30 lookups found a view. Casting rootView to ConstraintLayout raises
      // ClassCastException if the layout's root has another type.
      return new FragmentBuyProductsBinding((ConstraintLayout) rootView, groupCalPrice,
          groupPointsApplied, layoutCoupon, layoutDelivery, layoutPayment,
          binding_layoutSelectPayment, layoutSummary, layoutTotal, layoutTypeDelivery, rvProducts,
          scrollView, sectionPoints, toolbar, tvAddAddress, tvAddress, tvDeliveryLabel, tvEdit,
          tvPaymentLabel, tvPointAmount, tvPurchase, tvShippingFee, tvShippingFeeLabel, tvSubPrice,
          tvSubPriceLabel, tvSummaryLabel, tvToolbar, binding_tvTotalLabel, tvTotalPrice,
          tvTypeDelivery, vLine);
    }
    // getResourceName turns the integer ID into its full name in package:type/entry form, so an
    // absent tv_edit is reported as com.galvoro.evrovik:id/tv_edit rather than a number. The local
    // shares the label's name without conflict, since Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports a missing view when binding instead of leaving a null field to fail
    // later, so any binding that is returned has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
