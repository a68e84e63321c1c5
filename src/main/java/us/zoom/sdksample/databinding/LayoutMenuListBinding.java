/*
 * Wraps the layout_menu_list layout, whose root is a LinearLayout holding one required ListView.
 * inflate builds the tree and passes it to bind. bind looks up the list by id and returns a new
 * instance holding both views, or throws NullPointerException naming the list's id when it is
 * absent.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.sdksample.R;

public final class LayoutMenuListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView actionListView;

    private LayoutMenuListBinding(@NonNull LinearLayout rootView,
            @NonNull ListView actionListView) {
        this.rootView = rootView;
        this.actionListView = actionListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMenuListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching, when requested, is done by the
        // addView call, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.layout_menu_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMenuListBinding bind(@NonNull View rootView) {
        int id = R.id.actionListView;
        // With a single required view there is no labeled block; the null check and the throw sit
        // inline. A found view that is not a ListView makes this cast throw ClassCastException.
        ListView actionListView = (ListView) ViewBindings.findChildViewById(rootView, id);
        if (actionListView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if rootView is not a LinearLayout.
        return new LayoutMenuListBinding((LinearLayout) rootView, actionListView);
    }
}
