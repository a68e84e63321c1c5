/*
 * Binds the multi-share layout, whose ConstraintLayout root holds two annotation toolbars, a
 * TextView and two FrameLayout share areas. bind looks up these five children in order and either
 * builds a binding with all of them set or throws a NullPointerException naming the first missing
 * id. The inflate methods inflate R.layout.activity_multi_share and pass its root to bind.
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

import us.zoom.sdksample.R;
import us.zoom.sdksample.share.AnnotateToolbar;

public final class ActivityMultiShareBinding implements ViewBinding {
    @NonNull
    public final AnnotateToolbar annotateToolbar1;
    @NonNull
    public final AnnotateToolbar annotateToolbar2;
    @NonNull
    public final TextView selectTv;
    @NonNull
    public final FrameLayout shareView1;
    @NonNull
    public final FrameLayout shareView2;
    /**
     * Set from the view given to bind, which is cast to ConstraintLayout, so the layout's top
     * element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityMultiShareBinding(@NonNull ConstraintLayout rootView, @NonNull AnnotateToolbar annotateToolbar1, @NonNull AnnotateToolbar annotateToolbar2, @NonNull TextView selectTv, @NonNull FrameLayout shareView1, @NonNull FrameLayout shareView2) {
        this.rootView = rootView;
        this.annotateToolbar1 = annotateToolbar1;
        this.annotateToolbar2 = annotateToolbar2;
        this.selectTv = selectTv;
        this.shareView1 = shareView1;
        this.shareView2 = shareView2;
    }

    @NonNull
    public static ActivityMultiShareBinding bind(@NonNull View view) {
        // holds the id currently looked up, so a missing view can be named in the error
        int id = R.id.annotateToolbar1;
        // The R.id constant is passed directly while id is updated separately just before it. When
        // editing a step, keep the two equal or the error message will name the wrong view.
        AnnotateToolbar annotateToolbar1 = (AnnotateToolbar) ViewBindings.findChildViewById(view, R.id.annotateToolbar1);
        if (annotateToolbar1 != null) {
            id = R.id.annotateToolbar2;
            AnnotateToolbar annotateToolbar2 = (AnnotateToolbar) ViewBindings.findChildViewById(view, R.id.annotateToolbar2);
            if (annotateToolbar2 != null) {
                id = R.id.selectTv;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.selectTv);
                if (textView != null) {
                    id = R.id.shareView1;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.shareView1);
                    if (frameLayout != null) {
                        id = R.id.shareView2;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.shareView2);
                        if (frameLayout2 != null) {
                            // annotateToolbar1 and annotateToolbar2, and shareView1 and
                            // shareView2, share types, so swapping them here would compile but
                            // cross the fields. The order must match the constructor.
                            return new ActivityMultiShareBinding((ConstraintLayout) view, annotateToolbar1, annotateToolbar2, textView, frameLayout, frameLayout2);
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup, with id holding that step's constant. For example, if
        // both toolbars are found but selectTv is not, the message names selectTv.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityMultiShareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityMultiShareBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false keeps the inflater returning the layout root for bind. Attaching, when asked, is
        // done by addView and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_multi_share, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
