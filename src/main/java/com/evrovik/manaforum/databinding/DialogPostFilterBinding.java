/*
 * Gives typed access to the views of the dialog_post_filter layout: the apply and reset-all
 * buttons, the close icon, a progress bar and a list. Either inflate overload builds the layout
 * and passes its root to bind, which looks up each child by id and hands all of them to the
 * constructor. The lookup fails fast: the first id that finds no view ends the search with a
 * NullPointerException naming that id. The root must be a LinearLayout, because bind casts it.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class DialogPostFilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView btnApply;

    @NonNull
    public final TextView btnResetAll;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvMain;

    public DialogPostFilterBinding(@NonNull LinearLayout root, @NonNull TextView btnApply,
            @NonNull TextView btnResetAll, @NonNull ImageView ivClose,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvMain) {
        this.root = root;
        this.btnApply = btnApply;
        this.btnResetAll = btnResetAll;
        this.ivClose = ivClose;
        this.progressBar = progressBar;
        this.rvMain = rvMain;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DialogPostFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not resolved against any container,
        // so prefer the three-argument form when the eventual parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPostFilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the parent build layout parameters for the root, and the
        // inflater returns the inflated root rather than the parent. Attaching is done by hand
        // below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_post_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPostFilterBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so after a break it still holds the id that was not
        // found.
        int id;
        // Each break leaves this labeled block and skips the return, so only a null lookup reaches
        // the throw below. When several views are missing, the lookup order decides which id is
        // reported.
        missingId: {
            id = R.id.btn_apply;
            TextView btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btn_reset_all;
            TextView btnResetAll = ViewBindings.findChildViewById(rootView, id);
            if (btnResetAll == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_main;
            RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
            if (rvMain == null) {
                break missingId;
            }

            return new DialogPostFilterBinding((LinearLayout) rootView, btnApply, btnResetAll,
                    ivClose, progressBar, rvMain);
        }
        // getResourceName gives the package:type/entry form, so a missing reset button yields a
        // message ending in id/btn_reset_all.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
