/*
 * Wraps an inflated payment-notice layout whose root is a RelativeLayout, exposing twenty of its
 * descendant views as final fields so callers reach them without repeated lookups. Both inflate
 * overloads lead into bind. bind looks up every required id in a fixed order and builds the object
 * only when each lookup succeeds; otherwise it throws, naming the first id that was absent. An
 * instance holds nothing but these references, and getRoot returns the layout root so it can be
 * placed on screen.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentPaymentNoticeBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, cast to RelativeLayout; getRoot returns this reference.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnMakePayment;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutItems;

  @NonNull
  public final LinearLayout layoutReceiptNo;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final LinearLayout layoutTranInfo;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvBillingDate;

  @NonNull
  public final TextView tvItemCurrency;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNumOfUnpaid;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvReceiptNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView tvViewTrans;

  /**
   * Declared as a plain View, so whatever view type sits at v_top_padding satisfies the lookup.
   */
  @NonNull
  public final View vTopPadding;

  /**
   * Stores the references exactly as given, with no lookups or checks. Only bind guarantees that
   * all of them come from one inflated tree.
   */
  public FragmentPaymentNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnMakePayment, @NonNull LinearLayout layoutBtn,
      @NonNull LinearLayout layoutItems, @NonNull LinearLayout layoutReceiptNo,
      @NonNull LinearLayout layoutTotal, @NonNull LinearLayout layoutTranInfo,
      @NonNull RecyclerView rvItems, @NonNull ScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView tvAmountTotal, @NonNull TextView tvBillingDate,
      @NonNull TextView tvItemCurrency, @NonNull TextView tvNotice, @NonNull TextView tvNumOfUnpaid,
      @NonNull TextView tvPaymentStatus, @NonNull TextView tvReceiptNo, @NonNull TextView tvTitle,
      @NonNull TextView tvToolbar, @NonNull TextView tvViewTrans, @NonNull View vTopPadding) {
    this.rootView = rootView;
    this.btnMakePayment = btnMakePayment;
    this.layoutBtn = layoutBtn;
    this.layoutItems = layoutItems;
    this.layoutReceiptNo = layoutReceiptNo;
    this.layoutTotal = layoutTotal;
    this.layoutTranInfo = layoutTranInfo;
    this.rvItems = rvItems;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAmountTotal = tvAmountTotal;
    this.tvBillingDate = tvBillingDate;
    this.tvItemCurrency = tvItemCurrency;
    this.tvNotice = tvNotice;
    this.tvNumOfUnpaid = tvNumOfUnpaid;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvReceiptNo = tvReceiptNo;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
    this.tvViewTrans = tvViewTrans;
    this.vTopPadding = vTopPadding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created with no parent and its layout_
   * attributes are not turned into layout params.
   */
  @NonNull
  public static FragmentPaymentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // while still returning the layout's own root, which bind needs. Attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_payment_notice, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentNoticeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed.
    int id;
    // Each null lookup breaks out of this block, which skips the constructor. Lookups run in this
    // order, so if several ids are missing, only the first is reported. For example, if tv_notice
    // and tv_title are both absent, the block exits at tv_notice after twelve views were found.
    missingId: {
      // Assigning id before each lookup is what keeps the error message tied to the view that was
      // not found.
      id = R.id.btn_make_payment;
      AppCompatButton btnMakePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnMakePayment == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayout layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.layout_receipt_no;
      LinearLayout layoutReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiptNo == null) {
        break missingId;
      }

      id = R.id.layout_total;
      LinearLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.layout_tran_info;
      LinearLayout layoutTranInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTranInfo == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount_total;
      TextView tvAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_billing_date;
      TextView tvBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingDate == null) {
        break missingId;
      }

      id = R.id.tv_item_currency;
      TextView tvItemCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCurrency == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_num_of_unpaid;
      TextView tvNumOfUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfUnpaid == null) {
        break missingId;
      }

      id = R.id.tv_payment_status;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_receipt_no;
      TextView tvReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.tv_view_trans;
      TextView tvViewTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTrans == null) {
        break missingId;
      }

      id = R.id.v_top_padding;
      View vTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (vTopPadding == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new FragmentPaymentNoticeBinding((RelativeLayout) rootView, btnMakePayment, layoutBtn,
          layoutItems, layoutReceiptNo, layoutTotal, layoutTranInfo, rvItems, scrollView, toolbar,
          tvAmountTotal, tvBillingDate, tvItemCurrency, tvNotice, tvNumOfUnpaid, tvPaymentStatus,
          tvReceiptNo, tvTitle, tvToolbar, tvViewTrans, vTopPadding);
    }
    // getResourceName turns the int id into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive an object with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
