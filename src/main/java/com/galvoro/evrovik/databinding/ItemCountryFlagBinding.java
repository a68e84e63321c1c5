/*
 * Holds typed references to the views of the item_country_flag layout: a divider, two image views,
 * two text views and the ConstraintLayout root. Both inflate overloads inflate the layout and hand
 * the root to bind. bind finds each child by id and throws a NullPointerException naming the first
 * id it cannot find. The root is stored twice, as rootView and as layoutSelectCountry, so both
 * fields point at the same object.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemCountryFlagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ConstraintLayout layoutSelectCountry;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvCountryPN;

  /**
   * Stores the arguments as given, with no lookup or null check; bind is the path that verifies
   * them.
   */
  public ItemCountryFlagBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imgFlag, @NonNull ImageView imgSelected,
      @NonNull ConstraintLayout layoutSelectCountry, @NonNull TextView tvCountryName,
      @NonNull TextView tvCountryPN) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgFlag = imgFlag;
    this.imgSelected = imgSelected;
    this.layoutSelectCountry = layoutSelectCountry;
    this.tvCountryName = tvCountryName;
    this.tvCountryPN = tvCountryPN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to addView below. parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_country_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryFlagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is kept as a plain View, so no cast is made and any view type with this id is
      // accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_flag;
      ImageView imgFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // The root doubles as layoutSelectCountry without a lookup, so its id is never checked and
      // this step cannot fail. The cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      ConstraintLayout layoutSelectCountry = (ConstraintLayout) rootView;

      id = R.id.tv_country_name;
      TextView tvCountryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_country_PN;
      TextView tvCountryPN = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryPN == null) {
        break missingId;
      }

      return new ItemCountryFlagBinding((ConstraintLayout) rootView, divider, imgFlag, imgSelected,
          layoutSelectCountry, tvCountryName, tvCountryPN);
    }
    // For example, if tv_country_PN is absent, id still holds R.id.tv_country_PN here, and the
    // message ends with a resource name ending in id/tv_country_PN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
