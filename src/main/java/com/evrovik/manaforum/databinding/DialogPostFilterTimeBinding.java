/*
 * Binds the dialog_post_filter_time layout: inflate builds it, and bind resolves the close icon,
 * the list and the toolbar, in that order, into final fields. A lookup that finds nothing aborts
 * with a NullPointerException naming its id, so a returned binding always holds all three views.
 * The root is cast to LinearLayout.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class DialogPostFilterTimeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvMain;

    @NonNull
    public final Toolbar toolBar;

    public DialogPostFilterTimeBinding(@NonNull LinearLayout root, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvMain, @NonNull Toolbar toolBar) {
        this.root = root;
        this.ivClose = ivClose;
        this.rvMain = rvMain;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DialogPostFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPostFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent but not attached, so it gets that parent's layout
        // parameters. It joins parent only through the addView call, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_post_filter_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPostFilterTimeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // iv_close and rv_main are the same resource ids that the post filter dialog uses.
            // That works because each lookup is confined to views below this rootView.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_main;
            RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
            if (rvMain == null) {
                break missingId;
            }

            // The toolbar id here is tool_bar, which is a different resource from the toolBar id
            // used by the member topic list.
            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // The cast comes only after all three children were found, so a root of another type
            // throws ClassCastException instead of the missing-id error.
            return new DialogPostFilterTimeBinding((LinearLayout) rootView, ivClose, rvMain,
                    toolBar);
        }
        // The message names whichever of the three ids was being tried when its lookup came back
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
