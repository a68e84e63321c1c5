/*
 * Binds one feedback result item: a FrameLayout root holding an icon, a progress bar and three
 * text views for count, percent and title. inflate builds the tree from
 * R.layout.layout_feedback_result_item, and bind looks up the five children by id. The constructor
 * runs only if each child is found. A missing view ends the lookups at once and is reported by
 * resource name in a NullPointerException.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import us.zoom.sdksample.R;

public final class LayoutFeedbackResultItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private; bind is its only caller and has checked each view for null.
     */
    private LayoutFeedbackResultItemBinding(@NonNull FrameLayout rootView,
                                            @NonNull ImageView ivIcon,
                                            @NonNull ProgressBar progressBar,
                                            @NonNull TextView tvCount,
                                            @NonNull TextView tvPercent,
                                            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.progressBar = progressBar;
        this.tvCount = tvCount;
        this.tvPercent = tvPercent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFeedbackResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFeedbackResultItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the root can be added through addView below; that call
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_feedback_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFeedbackResultItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            // The view under progress_bar must be a ProgressBar, or the cast throws before the
            // null check.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tv_count;
            TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }
            id = R.id.tv_percent;
            TextView tvPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }
            // tv_title is the fifth and last lookup, so it is searched only after the other four
            // were found; the search covers only the views under this root.
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to FrameLayout last, so a root of another type fails only after all
            // children were found.
            return new LayoutFeedbackResultItemBinding((FrameLayout) rootView, ivIcon, progressBar,
                    tvCount, tvPercent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message names the first missing id, taken from id as it stood at the break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
