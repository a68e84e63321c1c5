/*
 * Binds the nineteen required child views of the fragment_manapay_main layout, plus its
 * RelativeLayout root, to typed final fields. Both inflate overloads produce the tree and send its
 * root to bind. bind looks up each child by id in the same order as the fields and throws with the
 * resource name of the first absent id. Otherwise it casts the root and passes all twenty views to
 * the constructor. getRoot returns that root, and the fields never change after construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.widget.AppSwipeRefreshLayout;

/**
 * Instances come from bind, or from the public constructor with views the caller has already
 * found.
 */
public final class FragmentManapayMainBinding implements ViewBinding {
  /**
   * Only the constructor assigns it, and getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddOtherCard;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivTopUp;

  @NonNull
  public final ImageView ivTransfer;

  /**
   * One of five ConstraintLayout fields; because they share a type, only the id tells them apart
   * at lookup.
   */
  @NonNull
  public final ConstraintLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutManapayAction;

  @NonNull
  public final ConstraintLayout layoutManapayInfo;

  @NonNull
  public final ConstraintLayout layoutTopup;

  @NonNull
  public final ConstraintLayout layoutTransfer;

  @NonNull
  public final RecyclerView recyclerCards;

  /**
   * The app's AppSwipeRefreshLayout widget; bind checks only that a view of this type exists under
   * the id.
   */
  @NonNull
  public final AppSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceCurrency;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvManapayLabel;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Takes twenty parameters in field order: the root, then the nineteen children. Among them are
   * six TextViews, four ImageViews and five ConstraintLayouts, so a misordered call using the same
   * types still compiles; callers other than bind must keep this order exactly.
   */
  public FragmentManapayMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddOtherCard, @NonNull ImageView imgHistory, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivTopUp, @NonNull ImageView ivTransfer,
      @NonNull ConstraintLayout layoutHistory, @NonNull LinearLayout layoutMain,
      @NonNull ConstraintLayout layoutManapayAction, @NonNull ConstraintLayout layoutManapayInfo,
      @NonNull ConstraintLayout layoutTopup, @NonNull ConstraintLayout layoutTransfer,
      @NonNull RecyclerView recyclerCards, @NonNull AppSwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView tvBalance, @NonNull TextView tvBalanceCurrency,
      @NonNull TextView tvHistory, @NonNull TextView tvManapayLabel, @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.btnAddOtherCard = btnAddOtherCard;
    this.imgHistory = imgHistory;
    this.ivQrCode = ivQrCode;
    this.ivTopUp = ivTopUp;
    this.ivTransfer = ivTransfer;
    this.layoutHistory = layoutHistory;
    this.layoutMain = layoutMain;
    this.layoutManapayAction = layoutManapayAction;
    this.layoutManapayInfo = layoutManapayInfo;
    this.layoutTopup = layoutTopup;
    this.layoutTransfer = layoutTransfer;
    this.recyclerCards = recyclerCards;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvBalanceCurrency = tvBalanceCurrency;
    this.tvHistory = tvHistory;
    this.tvManapayLabel = tvManapayLabel;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManapayMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's XML layout parameters are dropped and the
    // caller attaches the view later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManapayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the RelativeLayout root itself for bind;
    // addView attaches it afterwards when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manapay_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManapayMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_other_card;
      // Each lookup searches the root's descendants, never the root itself, and casts the result
      // to the declared type; a view of another class under the id throws ClassCastException
      // rather than being reported missing.
      TextView btnAddOtherCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOtherCard == null) {
        break missingId;
      }

      // imgHistory, like tvHistory below, is a camelCase resource id; the R.id reference must
      // match the layout's id exactly or it does not compile.
      id = R.id.imgHistory;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_top_up;
      ImageView ivTopUp = ViewBindings.findChildViewById(rootView, id);
      if (ivTopUp == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.layout_history;
      ConstraintLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_manapay_action;
      ConstraintLayout layoutManapayAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutManapayAction == null) {
        break missingId;
      }

      id = R.id.layout_manapay_info;
      ConstraintLayout layoutManapayInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutManapayInfo == null) {
        break missingId;
      }

      id = R.id.layout_topup;
      ConstraintLayout layoutTopup = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopup == null) {
        break missingId;
      }

      id = R.id.layout_transfer;
      ConstraintLayout layoutTransfer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransfer == null) {
        break missingId;
      }

      id = R.id.recycler_cards;
      RecyclerView recyclerCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCards == null) {
        break missingId;
      }

      // swipe_refresh and toolbar are the same ids FragmentManapayHistoryBinding looks up; lookups
      // run within one view tree, so the shared names do not collide.
      id = R.id.swipe_refresh;
      AppSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_currency;
      TextView tvBalanceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_manapay_label;
      TextView tvManapayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvManapayLabel == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed; the root cast to RelativeLayout is the last
      // thing that can fail.
      return new FragmentManapayMainBinding((RelativeLayout) rootView, btnAddOtherCard, imgHistory,
          ivQrCode, ivTopUp, ivTransfer, layoutHistory, layoutMain, layoutManapayAction,
          layoutManapayInfo, layoutTopup, layoutTransfer, recyclerCards, swipeRefresh, toolbar,
          tvBalance, tvBalanceCurrency, tvHistory, tvManapayLabel, tvTransfer);
    }
    // For example, if only tv_transfer is absent, all eighteen earlier lookups pass, id still
    // holds R.id.tv_transfer, and the message ends with id/tv_transfer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
