/*
 * Binds a layout whose root view is itself a SimpleDraweeView, so there are no child lookups. Bind
 * only checks and casts the root, and the inflate overloads feed it freshly inflated views.
 */
package com.galvoro.photo.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.photo.view.R;

public final class LayoutItemPhotoMediaBinding implements ViewBinding {
    @NonNull
    public final SimpleDraweeView rootView;

    public LayoutItemPhotoMediaBinding(@NonNull SimpleDraweeView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SimpleDraweeView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutItemPhotoMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemPhotoMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. The addView call below attaches the view and
        // needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.layout_item_photo_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemPhotoMediaBinding bind(@NonNull View rootView) {
        // A null root raises a NullPointerException with the message rootView, and a root that is
        // not a SimpleDraweeView fails at the cast.
        if (rootView != null) {
            return new LayoutItemPhotoMediaBinding((SimpleDraweeView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
