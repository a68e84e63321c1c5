/*
 * Binds the feedback push confirmation layout, a RelativeLayout root holding an image container
 * and four text views. inflate creates the tree from R.layout.layout_feedback_push_confirm, and
 * bind looks up each child by id. The binding is built only when all five children exist. The
 * first id not found ends the lookups and is named in a NullPointerException, so any binding that
 * exists has every field set.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import us.zoom.sdksample.R;

public final class LayoutFeedbackPushConfirmBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutImages;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvPush;

    @NonNull
    public final TextView tvPushToParticipantTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private; bind is its only caller and passes only non-null views.
     */
    private LayoutFeedbackPushConfirmBinding(@NonNull RelativeLayout rootView,
                                             @NonNull LinearLayout layoutImages,
                                             @NonNull TextView tvCancel, @NonNull TextView tvPush,
                                             @NonNull TextView tvPushToParticipantTip,
                                             @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.layoutImages = layoutImages;
        this.tvCancel = tvCancel;
        this.tvPush = tvPush;
        this.tvPushToParticipantTip = tvPushToParticipantTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFeedbackPushConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFeedbackPushConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent while the add happens separately below, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_feedback_push_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFeedbackPushConfirmBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_images;
            // If a view with this id has another type, the cast throws ClassCastException rather
            // than the missing-view error.
            LinearLayout layoutImages = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutImages == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_push;
            TextView tvPush = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPush == null) {
                break missingId;
            }
            id = R.id.tv_push_to_participant_tip;
            TextView tvPushToParticipantTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPushToParticipantTip == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters. Four of them are
            // TextView, so a swap would still compile but bind the wrong views.
            return new LayoutFeedbackPushConfirmBinding((RelativeLayout) rootView, layoutImages,
                    tvCancel, tvPush, tvPushToParticipantTip, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the last id tried, not its number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
