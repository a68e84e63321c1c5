/*
 * Binds fragment_list_topic: a ConstraintLayout root with a topic list, a shimmer placeholder list
 * and a swipe-refresh container. bind finds rvTopic, shimmer_recycler_view and swTopic in that
 * order. The first one missing raises a NullPointerException naming its id; otherwise all three
 * are stored with the root.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class FragmentListTopicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvTopic;

    /**
     * This is a separate view from rvTopic, so the layout holds two lists. Switching which one is
     * visible is not handled by this binding.
     */
    @NonNull
    public final ShimmerRecyclerView shimmerRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swTopic;

    public FragmentListTopicBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvTopic, @NonNull ShimmerRecyclerView shimmerRecyclerView,
            @NonNull SwipeRefreshLayout swTopic) {
        this.rootView = rootView;
        this.rvTopic = rvTopic;
        this.shimmerRecyclerView = shimmerRecyclerView;
        this.swTopic = swTopic;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListTopicBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only to create the root's layout parameters. Adding to parent
        // happens separately, and only when asked.
        View root = inflater.inflate(R.layout.fragment_list_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListTopicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids here use camelCase except shimmer_recycler_view, which is shared with the
            // manaforum tab binding. Lookups stay within this root, so the shared id is harmless.
            id = R.id.rvTopic;
            RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
            if (rvTopic == null) {
                break missingId;
            }

            id = R.id.shimmer_recycler_view;
            // The result must really be a ShimmerRecyclerView; a plain RecyclerView under this id
            // would throw ClassCastException on assignment.
            ShimmerRecyclerView shimmerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerRecyclerView == null) {
                break missingId;
            }

            id = R.id.swTopic;
            // swTopic is found independently of rvTopic, so their nesting in the layout is not
            // checked.
            SwipeRefreshLayout swTopic = ViewBindings.findChildViewById(rootView, id);
            if (swTopic == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after the three children are found. Any
            // other root type throws ClassCastException here.
            return new FragmentListTopicBinding((ConstraintLayout) rootView, rvTopic,
                    shimmerRecyclerView, swTopic);
        }
        // A missing swTopic, for example, gives a message whose resource name ends in id/swTopic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
