/*
 * Gives typed access to the views of the item_switch_market_location layout: a LinearLayout root,
 * two image views, an inner ConstraintLayout, a name text view and a plain View. inflate forwards
 * the new view to bind, which finds each child by id and passes them all to the constructor. A
 * missing child aborts binding with a NullPointerException naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemSwitchMarketLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView imgCheckmark;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  public ItemSwitchMarketLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView flag, @NonNull ImageView imgCheckmark, @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.flag = flag;
    this.imgCheckmark = imgCheckmark;
    this.layoutRoot = layoutRoot;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchMarketLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchMarketLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout parameters and the view stays detached
    // until the explicit addView; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_switch_market_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchMarketLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order flag, img_checkmark, layout_root, tv_name, vLine, and each null
    // check breaks out with id left at the failing id, so later ids are never looked up. For
    // example, if vLine is the only view missing, the four earlier lookups succeed and the error
    // names vLine.
    missingId: {
      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.img_checkmark;
      ImageView imgCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckmark == null) {
        break missingId;
      }

      id = R.id.layout_root;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vLine;
      // The view is taken as a plain View, so any widget type carrying this id satisfies the
      // lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemSwitchMarketLocationBinding((LinearLayout) rootView, flag, imgCheckmark, layoutRoot, tvName, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
