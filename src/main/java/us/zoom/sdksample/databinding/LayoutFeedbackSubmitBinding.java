/*
 * Binds the feedback submit layout. It is a RelativeLayout root with two RelativeLayout sections,
 * submit and thank, plus two icons, an image container and five text views. The inflate overloads
 * create the tree from R.layout.layout_feedback_submit and pass the root to bind. bind looks up
 * all ten children in field order and builds the binding only if each exists. Otherwise it throws
 * a NullPointerException that names the first absent id.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import us.zoom.sdksample.R;

public final class LayoutFeedbackSubmitBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iconDone;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout layoutImages;

    /**
     * layoutSubmit and layoutThank are separate RelativeLayout sections. bind requires both to be
     * in the tree, whichever of them is being shown.
     */
    @NonNull
    public final RelativeLayout layoutSubmit;

    @NonNull
    public final RelativeLayout layoutThank;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvSurveyContent;

    @NonNull
    public final TextView tvThankDone;

    @NonNull
    public final TextView tvThankTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private and takes eleven arguments, five of them TextView. bind must pass
     * them in exactly this order, since a swap of like-typed views would still compile.
     */
    private LayoutFeedbackSubmitBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ImageView iconDone, @NonNull ImageView ivClose,
                                        @NonNull LinearLayout layoutImages,
                                        @NonNull RelativeLayout layoutSubmit,
                                        @NonNull RelativeLayout layoutThank,
                                        @NonNull TextView tvSubmit,
                                        @NonNull TextView tvSurveyContent,
                                        @NonNull TextView tvThankDone,
                                        @NonNull TextView tvThankTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.iconDone = iconDone;
        this.ivClose = ivClose;
        this.layoutImages = layoutImages;
        this.layoutSubmit = layoutSubmit;
        this.layoutThank = layoutThank;
        this.tvSubmit = tvSubmit;
        this.tvSurveyContent = tvSurveyContent;
        this.tvThankDone = tvThankDone;
        this.tvThankTitle = tvThankTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, root not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching is done below by addView, which needs
        // parent non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.layout_feedback_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFeedbackSubmitBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // icon_done is the first of ten lookups; if it is missing, none of the others run and
            // id names R.id.icon_done.
            id = R.id.icon_done;
            ImageView iconDone = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconDone == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.layout_images;
            LinearLayout layoutImages = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutImages == null) {
                break missingId;
            }
            id = R.id.layout_submit;
            // A view under layout_submit that is not a RelativeLayout throws ClassCastException,
            // not the missing-view error.
            RelativeLayout layoutSubmit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSubmit == null) {
                break missingId;
            }
            id = R.id.layout_thank;
            RelativeLayout layoutThank = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutThank == null) {
                break missingId;
            }
            id = R.id.tv_submit;
            TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }
            id = R.id.tv_survey_content;
            TextView tvSurveyContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSurveyContent == null) {
                break missingId;
            }
            id = R.id.tv_thank_done;
            TextView tvThankDone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvThankDone == null) {
                break missingId;
            }
            id = R.id.tv_thank_title;
            TextView tvThankTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvThankTitle == null) {
                break missingId;
            }
            // tv_title is the last lookup. If only it is missing, the nine views found before it
            // are discarded, and the error names R.id.tv_title.
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is reached only after all ten checks passed; the root is cast to RelativeLayout
            // here.
            return new LayoutFeedbackSubmitBinding((RelativeLayout) rootView, iconDone, ivClose,
                    layoutImages, layoutSubmit, layoutThank, tvSubmit, tvSurveyContent, tvThankDone,
                    tvThankTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName renders id as its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
