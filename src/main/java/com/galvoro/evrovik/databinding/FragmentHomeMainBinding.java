/*
 * Binds the main home layout to typed fields for its list and swipe-to-refresh container. The
 * inflate methods inflate the layout and pass its root to bind, which looks up the two children in
 * order and throws on the first missing id. The layout root is bound twice: rootView_, which
 * getRoot returns, and rootView, both holding the same ConstraintLayout when built by bind.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentHomeMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the layout root that getRoot returns; kept apart from rootView, which here is a bound
     * view in its own right.
     */
    @NonNull
    public final ConstraintLayout rootView_;

    @NonNull
    public final RecyclerView rvMain;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The root parameter comes first and is stored in rootView_, while the second parameter fills
     * rootView; a direct caller must keep this order, since both have the same type.
     */
    public FragmentHomeMainBinding(@NonNull ConstraintLayout rootView_,
            @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvMain,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.rootView_ = rootView_;
        this.rvMain = rvMain;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns rootView_, the first constructor argument, not the rootView field.
        return rootView_;
    }

    @NonNull
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeMainBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        missingId: {
            // The root is taken by cast, not by lookup, because findChildViewById never returns
            // rootView itself; a root of another type throws ClassCastException before any child
            // is checked.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.rv_main;
            RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
            if (rvMain == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // Both root arguments are the same object, one cast here and one cast at the start of
            // the block, so rootView and rootView_ end up equal.
            return new FragmentHomeMainBinding((ConstraintLayout) rootView, rootView_, rvMain,
                    swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only from a break, so id names the first of rv_main and swipe_refresh that was
        // not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
