/*
 * View binding for one payment-card row. bind finds seven child views below a LinearLayout root in
 * a fixed order and either wraps them in an instance or throws naming the first id that is
 * missing. Both inflate overloads inflate add_payment_layout_item and go through bind, so each
 * instance has passed the same lookups. The fields are final and point at the row's views for the
 * lifetime of the binding.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class AddPaymentLayoutItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenuContext;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final RelativeLayout layoutCardInfo;

  @NonNull
  public final TextView tvCardExpired;

  @NonNull
  public final TextView tvCardIndicator;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Typed as ImageView, so bind casts the view found under tv_primary_card to ImageView.
   */
  @NonNull
  public final ImageView tvPrimaryCard;

  /**
   * Stores the given views unchecked; bind confirms that each one exists before calling this.
   */
  public AddPaymentLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMenuContext, @NonNull ImageView ivCardIcon,
      @NonNull RelativeLayout layoutCardInfo, @NonNull TextView tvCardExpired,
      @NonNull TextView tvCardIndicator, @NonNull TextView tvCardNumber,
      @NonNull ImageView tvPrimaryCard) {
    this.rootView = rootView;
    this.imgMenuContext = imgMenuContext;
    this.ivCardIcon = ivCardIcon;
    this.layoutCardInfo = layoutCardInfo;
    this.tvCardExpired = tvCardExpired;
    this.tvCardIndicator = tvCardIndicator;
    this.tvCardNumber = tvCardNumber;
    this.tvPrimaryCard = tvPrimaryCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPaymentLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, for a caller that adds the row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPaymentLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params while attach is false; if attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.add_payment_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPaymentLayoutItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.img_menu_context;
      ImageView imgMenuContext = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuContext == null) {
        break missingId;
      }

      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      // Lookups use the ids exactly as declared, mixing camelCase and snake_case; for example, a
      // row missing tvCardExpired fails there before tv_card_indicator is tried.
      id = R.id.layoutCardInfo;
      RelativeLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.tvCardExpired;
      TextView tvCardExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpired == null) {
        break missingId;
      }

      id = R.id.tv_card_indicator;
      TextView tvCardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIndicator == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_primary_card;
      ImageView tvPrimaryCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryCard == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root is cast to LinearLayout, and a
      // different root type throws ClassCastException.
      return new AddPaymentLayoutItemBinding((LinearLayout) rootView, imgMenuContext, ivCardIcon,
          layoutCardInfo, tvCardExpired, tvCardIndicator, tvCardNumber, tvPrimaryCard);
    }
    // Names the first missing view, e.g. com.galvoro.evrovik:id/tv_card_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
