/*
 * Binds R.layout.item_share_list, whose root is itself a TextView. With no children to look up,
 * bind just casts the given view, and the same object serves as both rootView and itemText.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import us.zoom.sdksample.R;

public final class ItemShareListBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView itemText;

    private ItemShareListBinding(@NonNull TextView rootView, @NonNull TextView itemText) {
        this.rootView = rootView;
        this.itemText = itemText;
    }

    @NonNull
    public static ItemShareListBinding bind(@NonNull View view) {
        // A null view is rejected with a NullPointerException carrying the message "rootView"; no
        // child lookup happens.
        if (view != null) {
            TextView textView = (TextView) view;
            // Both fields point to one TextView, so changing itemText changes the root returned by
            // getRoot. A non-TextView view fails the cast above with ClassCastException.
            return new ItemShareListBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemShareListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemShareListBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach stays false so that bind gets the TextView root rather than viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_share_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
