/*
 * Binds fragment_manaforum_tab: a ConstraintLayout root with a filter button, a not-found panel, a
 * content list, a shimmer placeholder list and a swipe-refresh container. inflate builds the
 * layout and bind resolves the five children in order, stopping at the first missing one with a
 * NullPointerException that names it. When bind returns, every field refers to a view inside the
 * root it was given.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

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

public final class FragmentManaforumTabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnFilter;

    /**
     * The not-found panel is held as a RelativeLayout, so the layout must declare this view with
     * that class or a subclass.
     */
    @NonNull
    public final RelativeLayout groupNotFound;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final ShimmerRecyclerView shimmerRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swContent;

    /**
     * Six non-null views are taken in the same order as the fields.
     */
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
        // The root is inflated against parent but left unattached, so that inflate returns the
        // root itself and not parent. Attachment happens next, only on request.
        View root = inflater.inflate(R.layout.fragment_manaforum_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentManaforumTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // btn_filter is checked first, so a layout missing several views reports this id
            // before any other.
            id = R.id.btn_filter;
            TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }

            id = R.id.groupNotFound;
            // The generic lookup is cast to RelativeLayout on assignment. If the layout put this
            // id on another view class, the call throws ClassCastException rather than taking the
            // missing-id path.
            RelativeLayout groupNotFound = ViewBindings.findChildViewById(rootView, id);
            if (groupNotFound == null) {
                break missingId;
            }

            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // This shimmer_recycler_view id is the same one the topic list binding uses. It
            // resolves only within this root's subtree.
            id = R.id.shimmer_recycler_view;
            ShimmerRecyclerView shimmerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerRecyclerView == null) {
                break missingId;
            }

            // The refresh container is looked up last. Its position relative to rvContent is not
            // checked.
            id = R.id.swContent;
            SwipeRefreshLayout swContent = ViewBindings.findChildViewById(rootView, id);
            if (swContent == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all five lookups succeed.
            return new FragmentManaforumTabBinding((ConstraintLayout) rootView, btnFilter,
                    groupNotFound, rvContent, shimmerRecyclerView, swContent);
        }
        // id still holds the constant of the failed lookup. The message therefore names exactly
        // that view, for example one ending in id/groupNotFound.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
