/*
 * Binds the top-up confirmation layout, exposing a confirm control, a card list, a toolbar, an
 * add-payment text and an amount text. Control runs from inflate to bind. bind finds the five
 * children in order and either returns a binding with every field set or throws
 * NullPointerException naming the first missing id.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentTopupConfirmationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * btnConfirm is looked up as a TextView, so the layout may use any TextView subclass such as
   * Button for it, but a view of another kind with this id causes a ClassCastException in bind.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView rvCards;

  /**
   * On this screen the toolbar's id is toolbar, not tool_bar as in the product-list and summary
   * bindings, and the field is named to match.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddPayment;

  @NonNull
  public final TextView tvAmount;

  public FragmentTopupConfirmationBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm, @NonNull RecyclerView rvCards, @NonNull Toolbar toolbar, @NonNull TextView tvAddPayment, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvCards = rvCards;
    this.toolbar = toolbar;
    this.tvAddPayment = tvAddPayment;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument overload, the root's layout_ attributes are not
    // turned into layout parameters, because the inflater has no parent to generate them from.
    View root = inflater.inflate(R.layout.fragment_topup_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // If rv_cards is missing, btn_confirm is found, id is set to R.id.rv_cards, and the break
    // skips the remaining three lookups and goes straight to the throw.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_cards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_payment;
      TextView tvAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPayment == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      return new FragmentTopupConfirmationBinding((LinearLayout) rootView, btnConfirm, rvCards, toolbar, tvAddPayment, tvAmount);
    }
    // Converts the id left by the failed lookup into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
