/*
 * Binds a category menu item whose layout is a single TextView, so the root is the only view to
 * expose and bind needs no child lookups.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemCategoryMenuBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ItemCategoryMenuBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_category_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryMenuBinding bind(@NonNull View rootView) {
        // Unlike the other bind methods, this one rejects a null root explicitly, using the
        // parameter name as the message; a non-null root that is not a TextView fails the cast
        // instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemCategoryMenuBinding((TextView) rootView);
    }
}
