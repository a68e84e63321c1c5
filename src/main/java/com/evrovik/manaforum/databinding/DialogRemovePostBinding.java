/*
 * Gives typed access to the two views of dialog_remove_post, an action icon and its label. bind
 * looks up iv_action, then tv_action, below the given root. If both exist, it wraps them with the
 * root cast to LinearLayout; otherwise it throws a NullPointerException naming the first one
 * absent.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class DialogRemovePostBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivAction;

    @NonNull
    public final TextView tvAction;

    public DialogRemovePostBinding(@NonNull LinearLayout root, @NonNull ImageView ivAction,
            @NonNull TextView tvAction) {
        this.root = root;
        this.ivAction = ivAction;
        this.tvAction = tvAction;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DialogRemovePostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_* attributes from the XML are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRemovePostBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_remove_post, parent, false);
        // addView appends the root as the last child, keeping the layout parameters that inflation
        // generated from parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRemovePostBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The icon is checked first, so if both views are missing, the error names iv_action.
            id = R.id.iv_action;
            ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
            if (ivAction == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, and only after
            // both children have been found.
            return new DialogRemovePostBinding((LinearLayout) rootView, ivAction, tvAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
