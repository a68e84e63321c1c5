/*
 * Binds the dialog_product_detail layout: a root LinearLayout holding close and share icons, a
 * LinearLayout container, five TextViews and a ViewPager. inflate produces the tree and bind
 * resolves all nine children by id before building one holder, whose final fields stay fixed for
 * the life of those views. Callers fill the texts, give vpPhotos a pager adapter and react to taps
 * on the icons through these fields.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class DialogProductDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout layoutHotDeal;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHidePrice;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ViewPager vpPhotos;

  /**
   * Stores each view exactly as given, without checks. Only bind guarantees that none of them is
   * null.
   */
  public DialogProductDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull ImageView imgShare, @NonNull LinearLayout layoutHotDeal, @NonNull TextView tvDetail, @NonNull TextView tvHidePrice, @NonNull TextView tvIndex, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull ViewPager vpPhotos) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgShare = imgShare;
    this.layoutHotDeal = layoutHotDeal;
    this.tvDetail = tvDetail;
    this.tvHidePrice = tvHidePrice;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.vpPhotos = vpPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true it is then added to parent, which must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.dialog_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order. The first one that returns null breaks out with id
    // still holding that view's id, so only the first missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layout_hot_deal;
      LinearLayout layoutHotDeal = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotDeal == null) {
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

      id = R.id.vp_photos;
      ViewPager vpPhotos = ViewBindings.findChildViewById(rootView, id);
      if (vpPhotos == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // LinearLayout.
      return new DialogProductDetailBinding((LinearLayout) rootView, imgClose, imgShare, layoutHotDeal, tvDetail, tvHidePrice, tvIndex, tvName, tvPrice, vpPhotos);
    }
    // getResourceName turns, for example, the id of tv_price into a name like package:id/tv_price.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
