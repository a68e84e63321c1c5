/*
 * Binds fragment_detail_topic: a CoordinatorLayout root holding an app bar, search and topic
 * images, a post list, a swipe-refresh container and a toolbar. bind checks seven ids in order,
 * and the first that finds no view ends the search with a NullPointerException naming it. One of
 * them, the collapsing toolbar, is required but not stored, so the binding exposes the root plus
 * six children. Unlike most of the other bindings, the root field is named rootView, which is what
 * getRoot returns.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentDetailTopicBinding implements ViewBinding {
    /**
     * This is the same object that bind receives, held at its concrete type so callers can use
     * CoordinatorLayout methods without casting.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final ImageView imgTopic;

    @NonNull
    public final RecyclerView rvPost;

    @NonNull
    public final SwipeRefreshLayout swPost;

    @NonNull
    public final Toolbar toolBar;

    /**
     * All seven arguments must be non-null; bind only reaches this call after every lookup has
     * succeeded.
     */
    public FragmentDetailTopicBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView imgSearch,
            @NonNull ImageView imgTopic, @NonNull RecyclerView rvPost,
            @NonNull SwipeRefreshLayout swPost, @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.imgSearch = imgSearch;
        this.imgTopic = imgTopic;
        this.rvPost = rvPost;
        this.swPost = swPost;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDetailTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailTopicBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_detail_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDetailTopicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ids in this layout mix camelCase, such as appBarLayout and rvPost, with
            // snake_case, such as collapsing_toolbar and tool_bar. Each lookup must use the exact
            // generated constant.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // Only checked for presence; not kept as a field
            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            // The cast sits between lookups. A root of another type therefore throws
            // ClassCastException once the app bar and collapsing toolbar are found, before
            // imgSearch and the later ids are checked. Such a layout missing imgSearch fails on
            // the cast, not with the missing-id message.
            CoordinatorLayout main = (CoordinatorLayout) rootView;

            id = R.id.imgSearch;
            ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.imgTopic;
            ImageView imgTopic = ViewBindings.findChildViewById(rootView, id);
            if (imgTopic == null) {
                break missingId;
            }

            id = R.id.rvPost;
            RecyclerView rvPost = ViewBindings.findChildViewById(rootView, id);
            if (rvPost == null) {
                break missingId;
            }

            // rvPost and swPost are looked up separately from rootView, so bind accepts them
            // anywhere below the root. It does not check that the list sits inside the refresh
            // container.
            id = R.id.swPost;
            SwipeRefreshLayout swPost = ViewBindings.findChildViewById(rootView, id);
            if (swPost == null) {
                break missingId;
            }

            // This uses the same tool_bar id as the time filter dialog, and is resolved only
            // within this layout's tree.
            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // main is the cast form of rootView, so the stored root and the view passed to bind
            // are the same object.
            return new FragmentDetailTopicBinding(main, appBarLayout,
                    imgSearch, imgTopic, rvPost, swPost, toolBar);
        }
        // A missing view reports its own id. A required but unstored view, such as
        // collapsing_toolbar, is reported the same way.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
