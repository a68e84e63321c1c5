package com.evrovik.manaforum.databinding;

import ai.dordevik.anurasdk.output.bl.r1;
import ai.dordevik.anurasdk.output.c9.a;
import ai.dordevik.anurasdk.output.ov.f;
import ai.dordevik.anurasdk.output.ov.g;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Fields are final and assigned only in the constructor. bind builds an instance only when the
 * close icon and both text actions exist.
 */
public final class DialogSavePostAsDraftBinding implements a {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvDiscard;

    @NonNull
    public final TextView tvSave;

    /**
     * The parameter order puts ivClose before root, unlike the fields. The differing types make a
     * swapped call fail to compile.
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
        // With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(g.dialog_save_post_as_draft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSavePostAsDraftBinding bind(@NonNull View rootView) {
        int id;
        // Of close, discard and save, in that order, the first absent view is the one reported.
        missingId: {
            id = f.iv_close;
            ImageView ivClose = r1.a(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = f.tv_discard;
            TextView tvDiscard = r1.a(rootView, id);
            if (tvDiscard == null) {
                break missingId;
            }

            id = f.tv_save;
            TextView tvSave = r1.a(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            return new DialogSavePostAsDraftBinding(ivClose, (LinearLayout) rootView, tvDiscard,
                    tvSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
