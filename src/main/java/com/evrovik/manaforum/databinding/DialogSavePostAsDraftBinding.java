/*
 * Binds dialog_save_post_as_draft: a close icon and two text actions, discard and save, under a
 * LinearLayout root. The inflate overloads build the layout and pass it to bind, which finds the
 * three children in order and stops at the first missing one with a NullPointerException naming
 * it. The constructor takes its arguments in a different order from the other bindings.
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

public final class DialogSavePostAsDraftBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvDiscard;

    @NonNull
    public final TextView tvSave;

    /**
     * The close icon comes first and the root second, unlike the other bindings where the root
     * leads. bind passes them in this order, and any direct caller must do the same, because
     * swapping two of the same type compiles.
     */
    public DialogSavePostAsDraftBinding(@NonNull ImageView ivClose, @NonNull LinearLayout root,
            @NonNull TextView tvDiscard, @NonNull TextView tvSave) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvDiscard = tvDiscard;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DialogSavePostAsDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSavePostAsDraftBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching sizes the root by parent's rules, and inflate
        // still returns the root itself.
        View root = inflater.inflate(R.layout.dialog_save_post_as_draft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSavePostAsDraftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // tv_discard and tv_save are both TextViews, so a layout that swaps their ids still
            // binds, with the fields pointing at the swapped views.
            id = R.id.tv_discard;
            TextView tvDiscard = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscard == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The cast runs only once every child exists; a non-LinearLayout root then throws
            // ClassCastException.
            return new DialogSavePostAsDraftBinding(ivClose, (LinearLayout) rootView, tvDiscard,
                    tvSave);
        }
        // getResourceName resolves the id that failed, so a missing save action is reported by a
        // name ending in id/tv_save.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
