/*
 * Binds the product detail layout. inflate inflates fragment_product_detail, optionally adds it to
 * a parent and hands the root to bind, which performs 29 id lookups under the root and passes the
 * results, with the root LinearLayout, to one constructor. One lookup, view_cart, is not stored as
 * a view but wrapped by LayoutShoppingCartBinding.bind, so the cart's own views are reached
 * through viewCart. A missing id ends bind with a NullPointerException naming it; otherwise every
 * field is set once in the constructor and never reassigned.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.galvoro.evrovik.ui.widget.CustomNestedScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnRequestConsult;

  /**
   * divider4 and vTopPadding are held as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View divider4;

  /**
   * A ConstraintLayout Flow helper; it is a View, so the same id lookup finds it.
   */
  @NonNull
  public final Flow flowView;

  @NonNull
  public final ConstraintLayout groupCoupon;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final LinearLayout layoutCart;

  /**
   * A ComposeView, a View that hosts Compose content, found by id like the rest.
   */
  @NonNull
  public final ComposeView layoutCoupon;

  @NonNull
  public final LinearLayout layoutHotDeal;

  @NonNull
  public final LinearLayout layoutQuantity;

  @NonNull
  public final LinearLayout layoutShipping;

  @NonNull
  public final LinearLayout llToolBar;

  /**
   * The app's CustomNestedScrollView; a different view class under scroll_view would fail the cast
   * on assignment in bind.
   */
  @NonNull
  public final CustomNestedScrollView scrollView;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDeliveryNote;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHidePrice;

  @NonNull
  public final TextView tvHotDeal;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopPadding;

  /**
   * Not a view but the binding for the included cart layout, built in bind from the view with id
   * view_cart.
   */
  @NonNull
  public final LayoutShoppingCartBinding viewCart;

  @NonNull
  public final ViewPager vpPhotos;

  /**
   * Argument order must match the call at the end of bind. Many neighbours share a type, such as
   * the run of TextViews, so a swap would compile and bind the wrong views.
   */
  public FragmentProductDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRequestConsult, @NonNull View divider4, @NonNull Flow flowView, @NonNull ConstraintLayout groupCoupon, @NonNull ImageView imgShare, @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull ImageView ivSubtract, @NonNull LinearLayout layoutCart, @NonNull ComposeView layoutCoupon, @NonNull LinearLayout layoutHotDeal, @NonNull LinearLayout layoutQuantity, @NonNull LinearLayout layoutShipping, @NonNull LinearLayout llToolBar, @NonNull CustomNestedScrollView scrollView, @NonNull TextView tvAddCart, @NonNull TextView tvBuy, @NonNull TextView tvDeliveryNote, @NonNull TextView tvDetail, @NonNull TextView tvHidePrice, @NonNull TextView tvHotDeal, @NonNull TextView tvIndex, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvQuantity, @NonNull TextView tvTitle, @NonNull View vTopPadding, @NonNull LayoutShoppingCartBinding viewCart, @NonNull ViewPager vpPhotos) {
    this.rootView = rootView;
    this.btnRequestConsult = btnRequestConsult;
    this.divider4 = divider4;
    this.flowView = flowView;
    this.groupCoupon = groupCoupon;
    this.imgShare = imgShare;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivSubtract = ivSubtract;
    this.layoutCart = layoutCart;
    this.layoutCoupon = layoutCoupon;
    this.layoutHotDeal = layoutHotDeal;
    this.layoutQuantity = layoutQuantity;
    this.layoutShipping = layoutShipping;
    this.llToolBar = llToolBar;
    this.scrollView = scrollView;
    this.tvAddCart = tvAddCart;
    this.tvBuy = tvBuy;
    this.tvDeliveryNote = tvDeliveryNote;
    this.tvDetail = tvDetail;
    this.tvHidePrice = tvHidePrice;
    this.tvHotDeal = tvHotDeal;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
    this.vTopPadding = vTopPadding;
    this.viewCart = viewCart;
    this.vpPhotos = vpPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params; the attach happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    // Any id missing from the inflated layout makes bind throw here, so inflate never returns a
    // partial binding.
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so on a break the thrown message names exactly the view that
    // was not found.
    missingId: {
      // Lookups run in a fixed order; if both tv_buy and tv_name were missing, the error would
      // name tv_buy, which is checked first.
      id = R.id.btn_request_consult;
      TextView btnRequestConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestConsult == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // Resource ids here keep the layout's own spelling: camelCase for flowView, groupCoupon and
      // layoutCoupon, and snake_case elsewhere.
      id = R.id.flowView;
      Flow flowView = ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.groupCoupon;
      ConstraintLayout groupCoupon = ViewBindings.findChildViewById(rootView, id);
      if (groupCoupon == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      ImageView ivSubtract = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtract == null) {
        break missingId;
      }

      id = R.id.layout_cart;
      LinearLayout layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      ComposeView layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_hot_deal;
      LinearLayout layoutHotDeal = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotDeal == null) {
        break missingId;
      }

      id = R.id.layout_quantity;
      LinearLayout layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = R.id.layout_shipping;
      LinearLayout layoutShipping = ViewBindings.findChildViewById(rootView, id);
      if (layoutShipping == null) {
        break missingId;
      }

      id = R.id.ll_tool_bar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The assignment casts to CustomNestedScrollView, so a wrong view type is caught by a
      // ClassCastException rather than by this null check.
      CustomNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_delivery_note;
      TextView tvDeliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryNote == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_hide_price;
      TextView tvHidePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHidePrice == null) {
        break missingId;
      }

      id = R.id.tv_hot_deal;
      TextView tvHotDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvHotDeal == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_padding;
      View vTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (vTopPadding == null) {
        break missingId;
      }

      id = R.id.view_cart;
      // Found as a plain View, since only LayoutShoppingCartBinding.bind needs it.
      View viewCart = ViewBindings.findChildViewById(rootView, id);
      if (viewCart == null) {
        break missingId;
      }
      // The nested binding is built before vp_photos is checked, so if vp_photos is missing this
      // binding is discarded along with the rest.
      LayoutShoppingCartBinding binding_viewCart = LayoutShoppingCartBinding.bind(viewCart);

      id = R.id.vp_photos;
      // This is the last lookup; once it passes, all 29 values are non-null.
      ViewPager vpPhotos = ViewBindings.findChildViewById(rootView, id);
      if (vpPhotos == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type fails with ClassCastException, but
      // only after all lookups have succeeded.
      return new FragmentProductDetailBinding((LinearLayout) rootView, btnRequestConsult, divider4, flowView, groupCoupon, imgShare, ivAdd, ivBack, ivSubtract, layoutCart, layoutCoupon, layoutHotDeal, layoutQuantity, layoutShipping, llToolBar, scrollView, tvAddCart, tvBuy, tvDeliveryNote, tvDetail, tvHidePrice, tvHotDeal, tvIndex, tvName, tvPrice, tvQuantity, tvTitle, vTopPadding, binding_viewCart, vpPhotos);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
