/*
 * Binds the home host layout, whose root is itself the only bound view: a FrameLayout exposed both
 * as rootView and as homeContainer. inflate creates the layout and passes its root to bind, which
 * checks for null and casts without any child lookup, so no missing-view error can occur here.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.evrovik.R;

public final class FragmentHomeHostBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout homeContainer;

    public FragmentHomeHostBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout homeContainer) {
        this.rootView = rootView;
        this.homeContainer = homeContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeHostBinding bind(@NonNull View rootView) {
        // There are no child lookups here to report a missing id, so null is checked directly; the
        // message names only the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // homeContainer is the root cast again, not a child; both fields end up referring to the
        // same FrameLayout.
        FrameLayout homeContainer = (FrameLayout) rootView;

        return new FragmentHomeHostBinding((FrameLayout) rootView, homeContainer);
    }
}
