/*
 * View binding for item_home_main_inline_patient: it holds the root ConstraintLayout plus a
 * divider, an avatar SimpleDraweeView and five TextViews for clinic, date, time, title and user
 * name. Both inflate overloads build the layout detached, add it to the parent only when asked,
 * and pass the root to bind. bind looks up each child by id in a fixed order and either builds the
 * holder or throws a NullPointerException naming the first id it could not find.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemHomeMainInlinePatientBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final TextView tvClinic;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * Stores the views as given; bind supplies them only after checking each lookup returned
     * non-null.
     */
    public ItemHomeMainInlinePatientBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull SimpleDraweeView ivAvatar, @NonNull TextView tvClinic, @NonNull TextView tvDate,
            @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivAvatar = ivAvatar;
        this.tvClinic = tvClinic;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeMainInlinePatientBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeMainInlinePatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the layout root instead of the parent, which is the
        // view bind must cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.item_home_main_inline_patient, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null or this
            // call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeMainInlinePatientBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each failed lookup leaves id holding the id that failed; for example if tv_date is
        // absent, id is R.id.tv_date at the throw and tv_time, tv_title and tv_user_name are never
        // searched.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_clinic;
            TextView tvClinic = ViewBindings.findChildViewById(rootView, id);
            if (tvClinic == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast requires the layout root to be
            // a ConstraintLayout and throws ClassCastException otherwise.
            return new ItemHomeMainInlinePatientBinding((ConstraintLayout) rootView, divider, ivAvatar, tvClinic,
                    tvDate, tvTime, tvTitle, tvUserName);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
