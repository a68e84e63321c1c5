/*
 * View binding for the dialog_pick_item layout, exposing its root RelativeLayout and the txt_item
 * text view. Both inflate overloads end in bind, which looks up the required child by id. If the
 * child is absent, bind throws NullPointerException with that id's resource name. viewItem is the
 * root itself, so rootView and viewItem refer to the same object.
 */
package com.galvoro.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.developer.R;

public final class DialogPickItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView txtItem;

    @NonNull
    public final RelativeLayout viewItem;

    public DialogPickItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtItem,
                                 @NonNull RelativeLayout viewItem) {
        this.rootView = rootView;
        this.txtItem = txtItem;
        this.viewItem = viewItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPickItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPickItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and then added by hand, so bind always gets the
        // inflated root rather than the parent; when attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_pick_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPickItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the failing id,
        // which the code after the block reports.
        missingId: {
            id = R.id.txt_item;
            TextView txtItem = ViewBindings.findChildViewById(rootView, id);
            if (txtItem == null) {
                break missingId;
            }

            // No lookup is done here: the root is cast and reused, so a root that is not a
            // RelativeLayout throws ClassCastException.
            RelativeLayout viewItem = (RelativeLayout) rootView;

            return new DialogPickItemBinding((RelativeLayout) rootView, txtItem, viewItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
