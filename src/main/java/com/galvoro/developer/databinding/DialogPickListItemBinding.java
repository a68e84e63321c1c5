/*
 * View binding for the dialog_pick_list_item layout, exposing its root RelativeLayout, a
 * negative-button text view, a RecyclerView and a title text view. Both inflate overloads inflate
 * the layout without attaching it and then call bind. bind looks up the three children in a fixed
 * order and returns the binding only if all of them are found. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.galvoro.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.developer.R;

public final class DialogPickListItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView btnNegative;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtTitle;

    public DialogPickListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNegative,
                                     @NonNull RecyclerView recyclerView, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.recyclerView = recyclerView;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPickListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPickListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself, so the returned view is the layout root; when
        // attachToParent is true, the root is added to parent by hand and parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_pick_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPickListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id set to the id that failed, so only
        // the first missing view is named.
        missingId: {
            id = R.id.btn_negative;
            TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            // Lookups run btn_negative, then recycler_view, then txt_title; if two views are
            // missing, the error names only the earlier one.
            id = R.id.recycler_view;
            // findChildViewById is generic, so if the id belongs to a view of a different type,
            // the assignment throws ClassCastException instead of returning null.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a RelativeLayout
            // fails here with ClassCastException.
            return new DialogPickListItemBinding((RelativeLayout) rootView, btnNegative,
                    recyclerView, txtTitle);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
