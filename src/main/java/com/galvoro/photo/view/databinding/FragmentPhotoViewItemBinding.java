/*
 * Wraps the inflated photo-item layout, whose root is a ConstraintLayout holding one
 * PhotoDraweeView, so callers reach that view without their own lookups. The inflate overloads
 * create the view tree and hand it to bind, which finds and checks the child.
 */
package com.galvoro.photo.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.photo.view.R;

import me.relex.photodraweeview.PhotoDraweeView;

public final class FragmentPhotoViewItemBinding implements ViewBinding {
    @NonNull
    public final PhotoDraweeView ivPhoto;
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentPhotoViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoDraweeView ivPhoto) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPhotoViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while inflating with false still resolves layout parameters against
        // it. Attaching happens below, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_photo_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoViewItemBinding bind(@NonNull View rootView) {
        // A missing iv_photo fails fast with its resource name, and a root that is not a
        // ConstraintLayout fails at the cast below.
        PhotoDraweeView ivPhoto = (PhotoDraweeView) ViewBindings.findChildViewById(rootView, R.id.iv_photo);
        if (ivPhoto == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_photo)));
        }
        return new FragmentPhotoViewItemBinding((ConstraintLayout) rootView, ivPhoto);
    }
}
