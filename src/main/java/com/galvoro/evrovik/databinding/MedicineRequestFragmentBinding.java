/*
 * Binds the medicine request screen layout: a LinearLayout root holding a toolbar, a title, a
 * RecyclerView list and a total area with a price text, a checkout button and an included label
 * layout. inflate creates the view tree and hands it to bind, which resolves all seven children in
 * a fixed order and wraps the included label in its own LayoutTotalItemsLabelBinding. Any absent
 * child stops binding with a NullPointerException naming that view's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class MedicineRequestFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTotal;

  @NonNull
  public final LayoutTotalItemsLabelBinding llTotalLabel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button tvCheckout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  public MedicineRequestFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutTotal, @NonNull LayoutTotalItemsLabelBinding llTotalLabel,
      @NonNull RecyclerView rvList, @NonNull Toolbar toolbar, @NonNull Button tvCheckout,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.layoutTotal = layoutTotal;
    this.llTotalLabel = llTotalLabel;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvCheckout = tvCheckout;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicineRequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have nothing to be resolved against, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicineRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.medicine_request_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicineRequestFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_total;
      ConstraintLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      // The included label is found as a plain View and only then bound, so a missing include is
      // reported by id here, while any failure inside it comes from
      // LayoutTotalItemsLabelBinding.bind rather than from this block.
      id = R.id.ll_total_label;
      View llTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (llTotalLabel == null) {
        break missingId;
      }
      LayoutTotalItemsLabelBinding binding_llTotalLabel = LayoutTotalItemsLabelBinding.bind(llTotalLabel);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_checkout;
      Button tvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a view of another type passed to
      // bind gives a ClassCastException here, after every child was already found.
      return new MedicineRequestFragmentBinding((LinearLayout) rootView, layoutTotal,
          binding_llTotalLabel, rvList, toolbar, tvCheckout, tvTitle, tvTotalPrice);
    }
    // Reached only through a break, with id holding the first missing child in lookup order; for
    // example, if both rv_list and toolbar are absent, only rv_list is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
