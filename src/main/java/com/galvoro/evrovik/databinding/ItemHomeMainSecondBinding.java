/*
 * View binding for item_home_main_second, whose root is itself a RecyclerView, so there are no
 * child lookups and getRoot returns that list. inflate creates the layout detached, adds it to the
 * parent when asked, and passes it to bind, which checks for null and casts.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvoro.evrovik.R;

public final class ItemHomeMainSecondBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    public ItemHomeMainSecondBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeMainSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeMainSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach false returns the RecyclerView root itself rather than the parent, which bind
        // then casts.
        View root = inflater.inflate(R.layout.item_home_main_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeMainSecondBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException naming rootView; a root of another
        // view type passes this check and fails the cast with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemHomeMainSecondBinding((RecyclerView) rootView);
    }
}
