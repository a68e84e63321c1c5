/*
 * Binds the item_transaction layout, a LinearLayout row with title, info, price, refund, time and
 * month text views and a day divider view. Callers inflate it through inflate, which never
 * attaches during inflation and adds the row to the parent only when asked, or pass an existing
 * root to bind. bind resolves the seven children one after another, remembering the id being
 * tried. On the first miss it throws a NullPointerException carrying that id's resource name
 * instead of building a partial binding.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDividerDay;

  public ItemTransactionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfo,
      @NonNull TextView tvMonth, @NonNull TextView tvPrice, @NonNull TextView tvRefund,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewDividerDay) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvMonth = tvMonth;
    this.tvPrice = tvPrice;
    this.tvRefund = tvRefund;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDividerDay = viewDividerDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this row, so bind searches for
    // children under the row and not under the parent.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The divider is taken as a plain View, so a view of any type with this id satisfies the
      // lookup.
      id = R.id.view_divider_day;
      View viewDividerDay = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerDay == null) {
        break missingId;
      }

      return new ItemTransactionBinding((LinearLayout) rootView, tvInfo, tvMonth, tvPrice, tvRefund,
          tvTime, tvTitle, viewDividerDay);
    }
    // Reached only by break, with id still holding the lookup that failed; if tv_refund is
    // missing, for example, the fourth lookup breaks out and the message names tv_refund even
    // though three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
