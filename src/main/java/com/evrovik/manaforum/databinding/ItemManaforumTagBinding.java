/*
 * Wraps the item_manaforum_tag layout, whose root is a lone TextView, so binding reduces to a type
 * check and a cast. Both inflate paths create the view detached, optionally add it to the parent,
 * and then call bind.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemManaforumTagBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ItemManaforumTagBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @NonNull
    public static ItemManaforumTagBinding bind(@NonNull View view) {
        // The null check yields NullPointerException("rootView"). A root of any other view type
        // makes the cast throw ClassCastException.
        if (view != null) {
            return new ItemManaforumTagBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemManaforumTagBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemManaforumTagBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here. Adding the view happens on the next step
        // and only on request.
        View inflate = layoutInflater.inflate(R.layout.item_manaforum_tag, viewGroup, false);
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
