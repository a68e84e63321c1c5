/*
 * Checks the summary detail section layout for nine required children, among them a view-all text,
 * a history group and area, and several TextViews, yet keeps only the root LinearLayout and the
 * divider as fields. inflate creates the view tree and hands it to bind. bind stops at the first
 * absent ID and throws naming it, so a returned binding shows that the whole set was present.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemSummaryDetailSectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as a plain View, so any widget with the divider ID passes the lookup.
     */
    @NonNull
    public final View divider;

    public ItemSummaryDetailSectionBinding(@NonNull LinearLayout rootView, @NonNull View divider) {
        this.rootView = rootView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSummaryDetailSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSummaryDetailSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
        // The false flag keeps inflate from attaching, since attaching would make it return the
        // parent rather than the inflated root; addView then attaches the view here when asked.
        View root = inflater.inflate(R.layout.item_summary_detail_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSummaryDetailSectionBinding bind(@NonNull View rootView) {
        int id;
        // The order of checks matters only for the message: with btn_view_all and divider present
        // but group_history absent, id ends as R.id.group_history and that name is reported.
        missingId: {
            id = R.id.btn_view_all;
            TextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
            if (btnViewAll == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.group_history;
            LinearLayout groupHistory = ViewBindings.findChildViewById(rootView, id);
            if (groupHistory == null) {
                break missingId;
            }

            id = R.id.history_area;
            ConstraintLayout historyArea = ViewBindings.findChildViewById(rootView, id);
            if (historyArea == null) {
                break missingId;
            }

            id = R.id.tv_last_update;
            TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvLastUpdate == null) {
                break missingId;
            }

            id = R.id.tv_plan;
            TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvPlan == null) {
                break missingId;
            }

            id = R.id.tv_summary;
            TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvSummary == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_visit_doctor_if;
            TextView tvVisitDoctorIf = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitDoctorIf == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the other seven results are dropped,
            // and the cast requires the root to be a LinearLayout.
            return new ItemSummaryDetailSectionBinding((LinearLayout) rootView, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
