/*
 * Binds the coupon promotion layout: inflate loads it, and bind finds a RecyclerView and three
 * TextViews under the ConstraintLayout root, in that order, before building the holder. A null
 * lookup ends the search at once with a NullPointerException naming the missing id.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentPromotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvSelectCoupon;

  @NonNull
  public final TextView tvViewAllCoupon;

  public FragmentPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCoupon, @NonNull TextView tvCoupon,
      @NonNull TextView tvSelectCoupon, @NonNull TextView tvViewAllCoupon) {
    this.rootView = rootView;
    this.rvCoupon = rvCoupon;
    this.tvCoupon = tvCoupon;
    this.tvSelectCoupon = tvSelectCoupon;
    this.tvViewAllCoupon = tvViewAllCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // These resource ids are camelCase and match the field names exactly.
      id = R.id.rvCoupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvSelectCoupon;
      TextView tvSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoupon == null) {
        break missingId;
      }

      id = R.id.tvViewAllCoupon;
      TextView tvViewAllCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllCoupon == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPromotionBinding((ConstraintLayout) rootView, rvCoupon, tvCoupon,
          tvSelectCoupon, tvViewAllCoupon);
    }
    // id still holds the failing lookup. For example, with tvSelectCoupon absent but rvCoupon and
    // tvCoupon found, the message ends with the full resource name for id/tvSelectCoupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
