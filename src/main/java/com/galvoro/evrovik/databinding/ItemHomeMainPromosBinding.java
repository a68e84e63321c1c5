/*
 * View binding for item_home_main_promos, holding the root ConstraintLayout, a CircleIndicator and
 * an AutoScrollViewPager. inflate builds the layout detached, adds it to the parent only on
 * request, and hands the root to bind. bind looks up the indicator first and the pager second. If
 * either is absent it throws a NullPointerException naming the first missing id instead of
 * returning a partly filled holder.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

import me.relex.circleindicator.CircleIndicator;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public final class ItemHomeMainPromosBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleIndicator promoIndicator;

    @NonNull
    public final AutoScrollViewPager vpMarketPromo;

    public ItemHomeMainPromosBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleIndicator promoIndicator, @NonNull AutoScrollViewPager vpMarketPromo) {
        this.rootView = rootView;
        this.promoIndicator = promoIndicator;
        this.vpMarketPromo = vpMarketPromo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeMainPromosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeMainPromosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach false makes inflate return the layout root itself; the addView below attaches it
        // when asked.
        View root = inflater.inflate(R.layout.item_home_main_promos, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeMainPromosBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Order decides the message: with both views missing, the break happens while id is
        // R.id.promo_indicator, so only that name is reported.
        missingId: {
            id = R.id.promo_indicator;
            CircleIndicator promoIndicator = ViewBindings.findChildViewById(rootView, id);
            if (promoIndicator == null) {
                break missingId;
            }

            id = R.id.vp_market_promo;
            AutoScrollViewPager vpMarketPromo = ViewBindings.findChildViewById(rootView, id);
            if (vpMarketPromo == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ItemHomeMainPromosBinding((ConstraintLayout) rootView, promoIndicator, vpMarketPromo);
        }
        // Converts the failing numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
