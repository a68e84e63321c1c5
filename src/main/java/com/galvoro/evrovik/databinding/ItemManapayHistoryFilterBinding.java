/*
 * Binds one entry of the history filter list: a ConstraintLayout root with a filter name TextView
 * and a selection ImageView. Both inflate overloads lead to bind, which resolves the two children
 * by ID and throws with the missing ID's name if either lookup returns null.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemManapayHistoryFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFilterName;

    @NonNull
    public final ImageView tvSelected;

    /**
     * The parameter order differs from the field order: the ImageView comes first and the root
     * last, so callers must pass arguments in that order.
     */
    public ItemManapayHistoryFilterBinding(@NonNull ImageView tvSelected, @NonNull TextView tvFilterName,
                                           @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.tvFilterName = tvFilterName;
        this.tvSelected = tvSelected;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemManapayHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemManapayHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
        // Attaching happens after inflation so that the parent can still give layout params when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.item_manapay_history_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemManapayHistoryFilterBinding bind(@NonNull View rootView) {
        int id;
        // For a layout missing both children, only tv_filter_name is reported, because the first
        // break exits before the second lookup runs.
        missingId: {
            id = R.id.tv_filter_name;
            TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterName == null) {
                break missingId;
            }

            id = R.id.tv_selected;
            ImageView tvSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvSelected == null) {
                break missingId;
            }

            return new ItemManapayHistoryFilterBinding(tvSelected, tvFilterName, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
