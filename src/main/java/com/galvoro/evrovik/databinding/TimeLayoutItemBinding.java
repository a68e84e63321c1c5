/*
 * Binds time_layout_item, a CardView root holding an image, a LinearLayout and two TextViews. The
 * root is exposed twice: bind takes cardTimeItem from the root by cast rather than by lookup, so
 * rootView and cardTimeItem are one object. The other four views are resolved by id in order, and
 * the first one missing is reported by resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class TimeLayoutItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same instance as rootView, set by casting the root in bind.
   */
  @NonNull
  public final CardView cardTimeItem;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final LinearLayout lnTimeItem;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTimeDetail;

  public TimeLayoutItemBinding(@NonNull CardView rootView, @NonNull CardView cardTimeItem,
      @NonNull ImageView imgTime, @NonNull LinearLayout lnTimeItem, @NonNull TextView txtTime,
      @NonNull TextView txtTimeDetail) {
    this.rootView = rootView;
    this.cardTimeItem = cardTimeItem;
    this.imgTime = imgTime;
    this.lnTimeItem = lnTimeItem;
    this.txtTime = txtTime;
    this.txtTimeDetail = txtTimeDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the CardView root itself, which bind then casts.
    View root = inflater.inflate(R.layout.time_layout_item, parent, false);
    // parent must be non-null when this is true; the one-argument overload never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLayoutItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root that is not a CardView throws
      // ClassCastException before any missing-view check.
      CardView cardTimeItem = (CardView) rootView;

      // Lookups run img_time, ln_time_item, txt_time, txt_time_detail; a break at any step leaves
      // id holding that step's id.
      id = R.id.img_time;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.ln_time_item;
      LinearLayout lnTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (lnTimeItem == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_time_detail;
      TextView txtTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeDetail == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument and gives the same object as
      // cardTimeItem.
      return new TimeLayoutItemBinding((CardView) rootView, cardTimeItem, imgTime, lnTimeItem,
          txtTime, txtTimeDetail);
    }
    // The message names only the first view found missing; later ones are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
