/*
 * Holds typed references to the views of the item_forum_tab_1 layout: one image view and one text
 * view under a ConstraintLayout root. Either inflate overload builds the view tree and then hands
 * it to bind, or a caller passes an already inflated view to bind directly. Fields are final, so
 * each binding stays tied to the one view tree it was built from, and getRoot exposes that tree's
 * root.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemForumTab1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView tabIv;

    @NonNull
    public final TextView tvTab;

    /**
     * The root comes last here, after the two children, while the fields list it first.
     */
    public ItemForumTab1Binding(@NonNull ImageView imageView, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        this.tabIv = imageView;
        this.tvTab = textView;
    }

    @NonNull
    public static ItemForumTab1Binding bind(@NonNull View view) {
        // id is set before each lookup, so when a lookup fails the exception names that view. For
        // example, if iv_tab is found but tv_tab is not, id holds R.id.tv_tab when the throw is
        // reached.
        int id = R.id.iv_tab;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.tv_tab;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The cast throws ClassCastException if the layout's root is not a
                // ConstraintLayout.
                return new ItemForumTab1Binding(imageView, textView, (ConstraintLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemForumTab1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemForumTab1Binding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_forum_tab_1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
