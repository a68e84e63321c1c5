/*
 * Binds a category list item laid out in a ConstraintLayout and exposes its Fresco
 * SimpleDraweeView image and its name TextView. inflate creates the view and hands it to bind,
 * which finds both children and throws naming the first one missing, so a returned binding always
 * has non-null fields.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemCategoryListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView ivImage;

    @NonNull
    public final TextView tvName;

    public ItemCategoryListBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView ivImage,
                                   @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the parent is used twice, for layout params during inflation
        // and as the target of addView, so it must not be null.
        View root = inflater.inflate(R.layout.item_category_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryListBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search; if iv_image is present but tv_name is absent, the
        // break leaves id at R.id.tv_name and the exception text carries that resource name.
        missingId: {
            id = R.id.iv_image;
            SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemCategoryListBinding((ConstraintLayout) rootView, ivImage, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
