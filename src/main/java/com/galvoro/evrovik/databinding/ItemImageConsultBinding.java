/*
 * View binding for item_image_consult, whose layout is a single SimpleDraweeView. bind casts the
 * root and stores that one view both as rootView and as ivImage, so the two fields refer to the
 * same object. inflate builds the view detached, attaches it when asked and delegates to bind.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemImageConsultBinding implements ViewBinding {
    @NonNull
    public final SimpleDraweeView rootView;

    @NonNull
    public final SimpleDraweeView ivImage;

    public ItemImageConsultBinding(@NonNull SimpleDraweeView rootView,
            @NonNull SimpleDraweeView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public SimpleDraweeView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageConsultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach false returns the SimpleDraweeView root itself, which bind casts.
        View root = inflater.inflate(R.layout.item_image_consult, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageConsultBinding bind(@NonNull View rootView) {
        // Null fails here with a message naming rootView; a root of another type fails the cast
        // below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        SimpleDraweeView view = (SimpleDraweeView) rootView;
        // The same view fills both fields, so an image set through ivImage also changes what
        // getRoot returns.
        return new ItemImageConsultBinding(view, view);
    }
}
