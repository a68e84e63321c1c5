package com.evrovik.manaforum.databinding;

import ai.dordevik.anurasdk.output.bl.r1;
import ai.dordevik.anurasdk.output.c9.a;
import ai.dordevik.anurasdk.output.ov.f;
import ai.dordevik.anurasdk.output.ov.g;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Binding for fragment_manaforum_tab. The filter button, groupNotFound, both lists and the swipe
 * layout are all required, so the layout must keep every one of them.
 */
public final class FragmentManaforumTabBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnFilter;

    @NonNull
    public final RelativeLayout groupNotFound;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final ShimmerRecyclerView shimmerRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swContent;

    public FragmentManaforumTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnFilter, @NonNull RelativeLayout groupNotFound,
            @NonNull RecyclerView rvContent, @NonNull ShimmerRecyclerView shimmerRecyclerView,
            @NonNull SwipeRefreshLayout swContent) {
        this.rootView = rootView;
        this.btnFilter = btnFilter;
        this.groupNotFound = groupNotFound;
        this.rvContent = rvContent;
        this.shimmerRecyclerView = shimmerRecyclerView;
        this.swContent = swContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentManaforumTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentManaforumTabBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent only for its layout params. It is added to parent
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(g.fragment_manaforum_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentManaforumTabBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so the message names the first absent view in the
        // order filter, groupNotFound, rvContent, shimmer, swContent.
        missingId: {
            id = f.btn_filter;
            TextView btnFilter = r1.a(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }

            id = f.groupNotFound;
            RelativeLayout groupNotFound = r1.a(rootView, id);
            if (groupNotFound == null) {
                break missingId;
            }

            id = f.rvContent;
            RecyclerView rvContent = r1.a(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = f.shimmer_recycler_view;
            ShimmerRecyclerView shimmerRecyclerView = r1.a(rootView, id);
            if (shimmerRecyclerView == null) {
                break missingId;
            }

            id = f.swContent;
            SwipeRefreshLayout swContent = r1.a(rootView, id);
            if (swContent == null) {
                break missingId;
            }

            // A root not of type ConstraintLayout throws ClassCastException here, after all five
            // children were found.
            return new FragmentManaforumTabBinding((ConstraintLayout) rootView, btnFilter,
                    groupNotFound, rvContent, shimmerRecyclerView, swContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
