/*
 * Binds the transaction-details layout, a RelativeLayout root holding a toolbar, a button, an item
 * RecyclerView, several LinearLayout rows and text views such as tvAmountDue and tvBillingDate.
 * inflate produces the view tree and passes its root to bind, which finds all 22 children by id in
 * a fixed order and builds the binding only when every one is found. It holds no nested include
 * bindings, so each field is a plain view reference. A missing view stops binding with a
 * NullPointerException that names that view's resource.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentMyTransactionDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it, and it is not among the ids looked up.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnMakePayment;

  /**
   * groupFiles is a RelativeLayout, while the other group and layout containers are LinearLayouts;
   * if a container's type changes in the layout, the field type here must match, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout groupFiles;

  @NonNull
  public final LinearLayout groupPaymentMethod;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutPaymentDue;

  @NonNull
  public final LinearLayout layoutReceiptNo;

  @NonNull
  public final LinearLayout layoutRefundNo;

  @NonNull
  public final LinearLayout layoutRefundReceiptNo;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvBillingDate;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPdf;

  @NonNull
  public final TextView tvReceiptNo;

  @NonNull
  public final TextView tvRefundNo;

  @NonNull
  public final TextView tvRefundReceiptNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Takes the root plus the 22 children in the same order that bind finds them; no argument is
   * checked here, so a direct caller must pass non-null views itself.
   */
  public FragmentMyTransactionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMakePayment, @NonNull RelativeLayout groupFiles,
      @NonNull LinearLayout groupPaymentMethod, @NonNull LinearLayout layoutBtn,
      @NonNull LinearLayout layoutPaymentDue, @NonNull LinearLayout layoutReceiptNo,
      @NonNull LinearLayout layoutRefundNo, @NonNull LinearLayout layoutRefundReceiptNo,
      @NonNull LinearLayout layoutTotal, @NonNull RecyclerView rvItems, @NonNull Toolbar toolbar,
      @NonNull TextView tvAmountDue,
      @NonNull TextView tvAmountTotal, @NonNull TextView tvBillingDate,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentStatus, @NonNull TextView tvPdf,
      @NonNull TextView tvReceiptNo, @NonNull TextView tvRefundNo,
      @NonNull TextView tvRefundReceiptNo, @NonNull TextView tvTitle, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.btnMakePayment = btnMakePayment;
    this.groupFiles = groupFiles;
    this.groupPaymentMethod = groupPaymentMethod;
    this.layoutBtn = layoutBtn;
    this.layoutPaymentDue = layoutPaymentDue;
    this.layoutReceiptNo = layoutReceiptNo;
    this.layoutRefundNo = layoutRefundNo;
    this.layoutRefundReceiptNo = layoutRefundReceiptNo;
    this.layoutTotal = layoutTotal;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
    this.tvAmountDue = tvAmountDue;
    this.tvAmountTotal = tvAmountTotal;
    this.tvBillingDate = tvBillingDate;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPdf = tvPdf;
    this.tvReceiptNo = tvReceiptNo;
    this.tvRefundNo = tvRefundNo;
    this.tvRefundReceiptNo = tvRefundReceiptNo;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; a given parent only supplies its
    // layout params until the manual addView.
    View root = inflater.inflate(R.layout.fragment_my_transaction_details, parent, false);
    // attachToParent true with a null parent makes the next line throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTransactionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this block with id still holding the id that was not found. For
    // example, if btn_make_payment and groupFiles are found but group_payment_method is not, the
    // block exits with id equal to R.id.group_payment_method, and the remaining 19 lookups never
    // run.
    missingId: {
      id = R.id.btn_make_payment;
      // The lookup result is assigned straight to its declared type, so a view of another class
      // under this id fails here with ClassCastException, not later at use.
      Button btnMakePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnMakePayment == null) {
        break missingId;
      }

      id = R.id.groupFiles;
      RelativeLayout groupFiles = ViewBindings.findChildViewById(rootView, id);
      if (groupFiles == null) {
        break missingId;
      }

      id = R.id.group_payment_method;
      LinearLayout groupPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (groupPaymentMethod == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_payment_due;
      LinearLayout layoutPaymentDue = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentDue == null) {
        break missingId;
      }

      id = R.id.layout_receipt_no;
      LinearLayout layoutReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiptNo == null) {
        break missingId;
      }

      id = R.id.layout_refund_no;
      LinearLayout layoutRefundNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundNo == null) {
        break missingId;
      }

      id = R.id.layout_refund_receipt_no;
      LinearLayout layoutRefundReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundReceiptNo == null) {
        break missingId;
      }

      id = R.id.layout_total;
      LinearLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount_due;
      TextView tvAmountDue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDue == null) {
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

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_status;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_pdf;
      TextView tvPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvPdf == null) {
        break missingId;
      }

      id = R.id.tv_receipt_no;
      TextView tvReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptNo == null) {
        break missingId;
      }

      id = R.id.tv_refund_no;
      TextView tvRefundNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNo == null) {
        break missingId;
      }

      // The resource id has a double underscore while the field is tvRefundReceiptNo; a
      // missing-view message shows the resource name with the double underscore.
      id = R.id.tv_refund__receipt_no;
      TextView tvRefundReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReceiptNo == null) {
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

      // Reached only after all 22 lookups succeed; the root is cast here, so a root that is not a
      // RelativeLayout throws ClassCastException.
      return new FragmentMyTransactionDetailsBinding((RelativeLayout) rootView, btnMakePayment,
          groupFiles, groupPaymentMethod, layoutBtn, layoutPaymentDue, layoutReceiptNo,
          layoutRefundNo, layoutRefundReceiptNo, layoutTotal, rvItems, toolbar, tvAmountDue, tvAmountTotal,
          tvBillingDate, tvPaymentMethod, tvPaymentStatus, tvPdf, tvReceiptNo, tvRefundNo,
          tvRefundReceiptNo, tvTitle, tvToolbar);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, and that name
    // forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
