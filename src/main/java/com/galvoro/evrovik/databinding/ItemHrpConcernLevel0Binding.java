/*
 * View binding for item_hrp_concern_level_0, whose whole layout is a single TextView, so the root
 * is the only field and bind just checks for null and casts. inflate builds the view detached and
 * adds it to the parent only when attachToParent is true.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.evrovik.R;

public final class ItemHrpConcernLevel0Binding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ItemHrpConcernLevel0Binding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHrpConcernLevel0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHrpConcernLevel0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach false returns the TextView root itself, which bind then wraps.
        View root = inflater.inflate(R.layout.item_hrp_concern_level_0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHrpConcernLevel0Binding bind(@NonNull View rootView) {
        // A null root throws a NullPointerException naming rootView; a non-TextView root fails the
        // cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemHrpConcernLevel0Binding((TextView) rootView);
    }
}
