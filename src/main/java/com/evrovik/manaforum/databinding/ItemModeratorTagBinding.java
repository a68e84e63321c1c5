/*
 * Wraps the item_moderator_tag layout, whose whole tree is one TextView. bind therefore only
 * checks and casts the root, and both inflate overloads end in that call.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemModeratorTagBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ItemModeratorTagBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @NonNull
    public static ItemModeratorTagBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with message "rootView". A root of another type
        // makes the cast throw ClassCastException.
        if (view != null) {
            return new ItemModeratorTagBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemModeratorTagBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemModeratorTagBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating detached and then calling addView gives the same result as letting the
        // inflater attach, but keeps bind's input the inflated root itself.
        View inflate = layoutInflater.inflate(R.layout.item_moderator_tag, viewGroup, false);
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
