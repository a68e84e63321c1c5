/*
 * Binds the msg_invite_doctor layout and exposes its root, the avatar image view and the content
 * container as final fields. inflate creates the layout and passes its root to bind. bind requires
 * iv_avatar and then layout_content among the root's descendants, and the first one not found is
 * reported by resource name in a NullPointerException.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.chat.R;

public final class MsgInviteDoctorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final LinearLayout layoutContent;

    public MsgInviteDoctorBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull SimpleDraweeView ivAvatar, @NonNull LinearLayout layoutContent) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.layoutContent = layoutContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgInviteDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgInviteDoctorBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than the parent, so
        // bind receives the view it expects; adding to the parent happens afterwards, and only
        // when asked.
        View root = inflater.inflate(R.layout.msg_invite_doctor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgInviteDoctorBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order and a null result breaks out of the block, so when both views
        // are missing only iv_avatar is named.
        missingId: {
            id = R.id.iv_avatar;
            SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout.
            return new MsgInviteDoctorBinding((ConstraintLayout) rootView, ivAvatar, layoutContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
