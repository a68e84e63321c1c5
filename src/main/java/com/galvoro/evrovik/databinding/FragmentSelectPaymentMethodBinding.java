/*
 * Binds the payment-method selection layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds twelve child views by id and builds the instance with the
 * root cast to FrameLayout. The lookups stop at the first missing view, whose resource name goes
 * into a NullPointerException. An instance built by bind therefore never holds a null view.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentSelectPaymentMethodBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so the layout's root must be one or a
   * ClassCastException is thrown.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnAddBank;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivManapay;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final RelativeLayout layoutCardInfo;

  @NonNull
  public final LinearLayout layoutManaPay;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvCardExpired;

  @NonNull
  public final TextView tvCardIndicator;

  @NonNull
  public final TextView tvCardName;

  /**
   * Assigns the views without checks; only bind guarantees each is non-null.
   */
  public FragmentSelectPaymentMethodBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnAddBank, @NonNull ImageView ivCardIcon, @NonNull ImageView ivDown,
      @NonNull ImageView ivManapay, @NonNull LinearLayout layoutCard,
      @NonNull RelativeLayout layoutCardInfo, @NonNull LinearLayout layoutManaPay,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceTitle, @NonNull TextView tvCardExpired,
      @NonNull TextView tvCardIndicator, @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.btnAddBank = btnAddBank;
    this.ivCardIcon = ivCardIcon;
    this.ivDown = ivDown;
    this.ivManapay = ivManapay;
    this.layoutCard = layoutCard;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutManaPay = layoutManaPay;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCardExpired = tvCardExpired;
    this.tvCardIndicator = tvCardIndicator;
    this.tvCardName = tvCardName;
  }

  /**
   * Returns FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent only supplies layout params, and the view is added
    // below if requested.
    View root = inflater.inflate(R.layout.fragment_select_payment_method, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view from this layout, including one inflated elsewhere.
   */
  @NonNull
  public static FragmentSelectPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw with id still holding the id that failed. The return
    // below is reached only when all twelve lookups succeed.
    missingId: {
      id = R.id.btn_add_bank;
      TextView btnAddBank = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBank == null) {
        break missingId;
      }

      id = R.id.iv_card_icon;
      // Like every lookup here, this searches only below rootView, never the root itself.
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_manapay;
      ImageView ivManapay = ViewBindings.findChildViewById(rootView, id);
      if (ivManapay == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      // This id is camelCase, unlike most of its neighbours. R.id constants keep the layout's id
      // names exactly, so this line follows that spelling.
      id = R.id.layoutCardInfo;
      RelativeLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layout_mana_pay;
      LinearLayout layoutManaPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutManaPay == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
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

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // Every argument here was checked non-null above.
      return new FragmentSelectPaymentMethodBinding((FrameLayout) rootView, btnAddBank, ivCardIcon,
          ivDown, ivManapay, layoutCard, layoutCardInfo, layoutManaPay, tvBalance, tvBalanceTitle,
          tvCardExpired, tvCardIndicator, tvCardName);
    }
    // Lookups stop at the first gap: if layout_mana_pay is absent, the six lookups before it
    // succeed, the seventh breaks out, and the message names layout_mana_pay while the five later
    // views go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the broken non-null contract rather than returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
