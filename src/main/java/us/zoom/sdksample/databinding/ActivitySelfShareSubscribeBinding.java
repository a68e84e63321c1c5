/*
 * Binds the self-share-subscribe layout: a ConstraintLayout root holding two annotation toolbars,
 * a TextView, a zoomable PhotoView and two FrameLayouts. bind finds the six children in a fixed
 * order and either returns a binding with all of them set or throws a NullPointerException naming
 * the first id it could not find. inflate builds R.layout.activity_self_share_subscribe with the
 * inflater not attaching it, optionally adds the root to the given parent, and then calls bind on
 * that root.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

import us.zoom.sdksample.R;
import us.zoom.sdksample.share.AnnotateToolbar;

public final class ActivitySelfShareSubscribeBinding implements ViewBinding {
    @NonNull
    public final AnnotateToolbar annotateToolbar1;
    @NonNull
    public final AnnotateToolbar annotateToolbar2;
    @NonNull
    public final TextView selectTv;
    @NonNull
    public final PhotoView shareImage;
    @NonNull
    public final FrameLayout shareViewGroup;
    @NonNull
    public final FrameLayout subscribeView;
    /**
     * Taken from the view passed to bind and cast to ConstraintLayout, so the layout must have a
     * ConstraintLayout at its top.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances exist only through bind after every lookup has returned a view. The
     * parameter order mirrors the field order.
     */
    private ActivitySelfShareSubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull AnnotateToolbar annotateToolbar1, @NonNull AnnotateToolbar annotateToolbar2, @NonNull TextView selectTv, @NonNull PhotoView shareImage, @NonNull FrameLayout shareViewGroup, @NonNull FrameLayout subscribeView) {
        this.rootView = rootView;
        this.annotateToolbar1 = annotateToolbar1;
        this.annotateToolbar2 = annotateToolbar2;
        this.selectTv = selectTv;
        this.shareImage = shareImage;
        this.shareViewGroup = shareViewGroup;
        this.subscribeView = subscribeView;
    }

    @NonNull
    public static ActivitySelfShareSubscribeBinding bind(@NonNull View view) {
        // holds the id currently looked up, so a missing view can be named in the error
        int id = R.id.annotateToolbar1;
        // id is set before each lookup but the lookup uses the R.id literal. Both must change
        // together, or a failure would report a different view than the one actually missing.
        AnnotateToolbar annotateToolbar1 = (AnnotateToolbar) ViewBindings.findChildViewById(view, R.id.annotateToolbar1);
        if (annotateToolbar1 != null) {
            id = R.id.annotateToolbar2;
            AnnotateToolbar annotateToolbar2 = (AnnotateToolbar) ViewBindings.findChildViewById(view, R.id.annotateToolbar2);
            if (annotateToolbar2 != null) {
                id = R.id.selectTv;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.selectTv);
                if (textView != null) {
                    id = R.id.share_image;
                    // share_image and share_view_group reuse ids that other layouts also use.
                    // findChildViewById searches only below the given root, so the same ids in
                    // separately inflated layouts do not interfere.
                    PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(view, R.id.share_image);
                    if (photoView != null) {
                        id = R.id.share_view_group;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.share_view_group);
                        if (frameLayout != null) {
                            id = R.id.subscribeView;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.subscribeView);
                            if (frameLayout2 != null) {
                                // Reached only after all six lookups succeed. The two toolbars and
                                // the two FrameLayouts share types, so argument order must follow
                                // the constructor exactly.
                                return new ActivitySelfShareSubscribeBinding((ConstraintLayout) view, annotateToolbar1, annotateToolbar2, textView, photoView, frameLayout, frameLayout2);
                            }
                        }
                    }
                }
            }
        }
        // The first failed lookup falls straight through to here. getResourceName turns id into a
        // package:id/entry name, so a missing subscribeView is reported as
        // us.zoom.sdksample:id/subscribeView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivitySelfShareSubscribeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivitySelfShareSubscribeBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes inflate return the inflated root, which bind needs; a non-null
        // viewGroup still provides its layout params.
        View inflate = layoutInflater.inflate(R.layout.activity_self_share_subscribe, viewGroup, false);
        if (attachToParent) {
            // Only valid with a non-null viewGroup, since addView is called on it directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received, typed more narrowly than the View the
        // ViewBinding interface requires.
        return this.rootView;
    }
}
