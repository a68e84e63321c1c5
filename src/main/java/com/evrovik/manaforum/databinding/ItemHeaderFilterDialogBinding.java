/*
 * Wraps the item_header_filter_dialog layout, whose root is itself a single TextView. There are no
 * children to look up, so rootView is the only view reference, and getRoot returns it.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemHeaderFilterDialogBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ItemHeaderFilterDialogBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @NonNull
    public static ItemHeaderFilterDialogBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message "rootView". A root that is not
        // a TextView fails the cast with ClassCastException instead.
        if (view != null) {
            return new ItemHeaderFilterDialogBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemHeaderFilterDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent given, the root's layout_ attributes are not turned into layout params,
        // and the view is left unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHeaderFilterDialogBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_header_filter_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
