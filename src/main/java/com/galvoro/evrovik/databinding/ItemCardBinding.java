/*
 * Binds item_card, whose outer view is a LinearLayout holding a RelativeLayout with id root_view
 * plus two images and three card TextViews. inflate builds the view tree, may add it to a parent
 * and then defers to bind, which finds each child by id and either returns the holder or throws
 * with the name of the first missing id. The names are crossed: the field rootView_ is the outer
 * LinearLayout that getRoot returns, while the field rootView is the inner RelativeLayout.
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

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivPrimary;

  /**
   * Not the root of the item: this is the RelativeLayout child found under id root_view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCardExpired;

  @NonNull
  public final TextView tvCardIndicator;

  @NonNull
  public final TextView tvCardName;

  public ItemCardBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivCardIcon,
      @NonNull ImageView ivPrimary, @NonNull RelativeLayout rootView, @NonNull TextView tvCardExpired,
      @NonNull TextView tvCardIndicator, @NonNull TextView tvCardName) {
    this.rootView_ = rootView_;
    this.ivCardIcon = ivCardIcon;
    this.ivPrimary = ivPrimary;
    this.rootView = rootView;
    this.tvCardExpired = tvCardExpired;
    this.tvCardIndicator = tvCardIndicator;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootView_, the outer LinearLayout; returning rootView would hand back the inner
    // RelativeLayout instead.
    return rootView_;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation followed by addView returns the item view itself rather than the
    // parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run iv_card_icon, iv_primary, root_view, tvCardExpired, tv_card_indicator,
      // tv_card_name, so the first absent id in that order is the one reported.
      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_primary;
      ImageView ivPrimary = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimary == null) {
        break missingId;
      }

      id = R.id.root_view;
      // In this method the local rootView_ is the inner RelativeLayout and the parameter rootView
      // is the outer view, the reverse of the field names.
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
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

      // The parameter rootView is cast to LinearLayout and fills the field rootView_, and the
      // local RelativeLayout goes fourth into the field rootView; a non-LinearLayout root throws
      // ClassCastException.
      return new ItemCardBinding((LinearLayout) rootView, ivCardIcon, ivPrimary, rootView_,
          tvCardExpired, tvCardIndicator, tvCardName);
    }
    // id is the one assigned just before the failed lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
