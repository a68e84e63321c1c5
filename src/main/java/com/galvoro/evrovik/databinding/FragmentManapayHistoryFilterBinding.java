/*
 * Wraps the history filter layout so callers get its root RelativeLayout, apply button and
 * filter-group LinearLayout as typed fields instead of repeated lookups. Either inflate overload
 * leads to bind, which checks the required child IDs in order and builds the holder only when
 * every one is found; otherwise it throws naming the first missing ID. The fields are final and
 * set once in the constructor, so a binding stays tied to one inflated view tree.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class FragmentManapayHistoryFilterBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final LinearLayout layoutFilterGroup;

    public FragmentManapayHistoryFilterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnApply,
                                               @NonNull LinearLayout layoutFilterGroup) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.layoutFilterGroup = layoutFilterGroup;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentManapayHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentManapayHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                              ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent forced to false so the parent can still supply layout
        // params, then adds the view itself when asked; passing true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_manapay_history_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentManapayHistoryFilterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so after a break the error message
        // names exactly the view that was not found. tv_filter_label must exist for bind to
        // succeed, yet no field keeps it.
        missingId: {
            id = R.id.btn_apply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.layout_filter_group;
            LinearLayout layoutFilterGroup = ViewBindings.findChildViewById(rootView, id);
            if (layoutFilterGroup == null) {
                break missingId;
            }

            id = R.id.tv_filter_label;
            TextView tvFilterLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterLabel == null) {
                break missingId;
            }

            return new FragmentManapayHistoryFilterBinding((RelativeLayout) rootView, btnApply, layoutFilterGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
