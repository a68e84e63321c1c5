/*
 * View binding for item_home_main_trusted_clinic: a LinearLayout root holding an avatar
 * SimpleDraweeView and a name TextView. inflate builds the layout without attaching it, adds it to
 * the parent when attachToParent is true, and passes the root to bind. bind finds the avatar, then
 * the name, and throws a NullPointerException naming the first id it cannot find.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemHomeMainTrustedClinicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final TextView tvName;

    public ItemHomeMainTrustedClinicBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView ivAvatar, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeMainTrustedClinicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeMainTrustedClinicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the layout root, not the parent, because attach is false; that root is what bind
        // casts to LinearLayout.
        View root = inflater.inflate(R.layout.item_home_main_trusted_clinic, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeMainTrustedClinicBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // With iv_avatar present but tv_name absent, id ends as R.id.tv_name and that name goes
        // into the exception message.
        missingId: {
            id = R.id.iv_avatar;
            SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ItemHomeMainTrustedClinicBinding((LinearLayout) rootView, ivAvatar, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
