/*
 * Binds the feedback result layout: a RelativeLayout root with a LinearLayout survey container and
 * five text views. The inflate overloads create the tree from R.layout.layout_feedback_result and
 * defer to bind. bind resolves the six children in field order and constructs the binding only if
 * each is found. Otherwise it throws naming the first absent id.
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

public final class LayoutFeedbackResultBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutSurvey;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvFeedbackCount;

    @NonNull
    public final TextView tvHasPushTip;

    @NonNull
    public final TextView tvPushSurvey;

    @NonNull
    public final TextView tvSurveyTitle;

    /**
     * The constructor is private and reached only from bind. Five of its view parameters share the
     * TextView type, so the argument order in bind is what ties each field to its id.
     */
    private LayoutFeedbackResultBinding(@NonNull RelativeLayout rootView,
                                        @NonNull LinearLayout layoutSurvey, @NonNull TextView tvClose,
                                        @NonNull TextView tvFeedbackCount,
                                        @NonNull TextView tvHasPushTip,
                                        @NonNull TextView tvPushSurvey,
                                        @NonNull TextView tvSurveyTitle) {
        this.rootView = rootView;
        this.layoutSurvey = layoutSurvey;
        this.tvClose = tvClose;
        this.tvFeedbackCount = tvFeedbackCount;
        this.tvHasPushTip = tvHasPushTip;
        this.tvPushSurvey = tvPushSurvey;
        this.tvSurveyTitle = tvSurveyTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFeedbackResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, root left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params at inflate time; addView below does the attach and
        // needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_feedback_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFeedbackResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_survey;
            // A view found under this id but not a LinearLayout throws ClassCastException here.
            LinearLayout layoutSurvey = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSurvey == null) {
                break missingId;
            }
            id = R.id.tv_close;
            TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }
            // For example, if tv_feedback_count is absent, layout_survey and tv_close are found
            // first. The break keeps id at R.id.tv_feedback_count, and tv_has_push_tip through
            // tv_survey_title are skipped.
            id = R.id.tv_feedback_count;
            TextView tvFeedbackCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackCount == null) {
                break missingId;
            }
            id = R.id.tv_has_push_tip;
            TextView tvHasPushTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHasPushTip == null) {
                break missingId;
            }
            id = R.id.tv_push_survey;
            TextView tvPushSurvey = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPushSurvey == null) {
                break missingId;
            }
            id = R.id.tv_survey_title;
            TextView tvSurveyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSurveyTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every lookup succeeded.
            return new LayoutFeedbackResultBinding((RelativeLayout) rootView, layoutSurvey, tvClose,
                    tvFeedbackCount, tvHasPushTip, tvPushSurvey, tvSurveyTitle);
        }
        // getResourceName turns the numeric id into its package, type and entry name, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
