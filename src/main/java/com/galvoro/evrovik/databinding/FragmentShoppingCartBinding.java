/*
 * Gives typed references to the views of the fragment_shopping_cart layout, so callers do not have
 * to look each view up again. Both inflate overloads end in bind, and bind can also be called on a
 * root that was inflated elsewhere. bind finds nine required views in a fixed order and wraps the
 * included total-label view in its own binding. If a view is absent, it throws an exception that
 * names the first one it could not find. Every field is final and set once by the constructor.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentShoppingCartBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout layoutEmpty;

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

  public FragmentShoppingCartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull RelativeLayout layoutEmpty, @NonNull ConstraintLayout layoutTotal,
      @NonNull LayoutTotalItemsLabelBinding llTotalLabel, @NonNull RecyclerView rvList,
      @NonNull Toolbar toolbar, @NonNull Button tvCheckout, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent set to false and then added by hand, so this
    // method always binds the layout root rather than the parent. When attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a null check breaks out of this
    // labeled block, id still names the missing view, so only the first missing view is reported.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_total;
      ConstraintLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.ll_total_label;
      View llTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (llTotalLabel == null) {
        break missingId;
      }
      // This also binds the included layout's own children. If one of them is missing, that nested
      // bind throws before the lookups below run.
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

      return new FragmentShoppingCartBinding((RelativeLayout) rootView, ivEmpty, layoutEmpty,
          layoutTotal, binding_llTotalLabel, rvList, toolbar, tvCheckout, tvTitle, tvTotalPrice);
    }
    // Example: if iv_empty is found but layout_empty is not, id holds R.id.layout_empty.
    // getResourceName then turns it into a full name of the form package:id/layout_empty for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
