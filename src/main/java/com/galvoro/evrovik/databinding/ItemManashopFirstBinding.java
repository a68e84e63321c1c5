/*
 * Binds a layout whose ConstraintLayout root holds a Group, a CircleIndicator and an
 * AutoScrollViewPager. bind finds the three by id in that order and throws, naming the first one
 * missing. The inflate overloads inflate the layout and hand its root to bind. Nothing here links
 * the indicator to the pager or gives the pager content, so callers must do that after binding.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

import me.relex.circleindicator.CircleIndicator;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public final class ItemManashopFirstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout Group: setting its visibility applies to every view it references
   * in the layout, so those views are shown or hidden together.
   */
  @NonNull
  public final Group groupPromo;

  @NonNull
  public final CircleIndicator promoIndicator;

  @NonNull
  public final AutoScrollViewPager promoViewPager;

  public ItemManashopFirstBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupPromo,
      @NonNull CircleIndicator promoIndicator, @NonNull AutoScrollViewPager promoViewPager) {
    this.rootView = rootView;
    this.groupPromo = groupPromo;
    this.promoIndicator = promoIndicator;
    this.promoViewPager = promoViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManashopFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManashopFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manashop_first, parent, false);
    if (attachToParent) {
      // Calling addView on a null parent would throw, so callers that request attachment have to
      // supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManashopFirstBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.group_promo;
      Group groupPromo = ViewBindings.findChildViewById(rootView, id);
      if (groupPromo == null) {
        break missingId;
      }

      id = R.id.promo_indicator;
      CircleIndicator promoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (promoIndicator == null) {
        break missingId;
      }

      id = R.id.promo_view_pager;
      AutoScrollViewPager promoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (promoViewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded. The root cast still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemManashopFirstBinding((ConstraintLayout) rootView, groupPromo, promoIndicator,
          promoViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
