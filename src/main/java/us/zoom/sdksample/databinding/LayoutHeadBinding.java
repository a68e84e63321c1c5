/*
 * Binds the header layout: a RelativeLayout root with a title text view and a back text view.
 * inflate builds the tree from R.layout.layout_head, and bind finds both children by id before
 * constructing the binding. If either child is absent, bind throws a NullPointerException naming
 * that id.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import us.zoom.sdksample.R;

public final class LayoutHeadBinding implements ViewBinding{

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvBack;

    private LayoutHeadBinding(@NonNull RelativeLayout rootView,
                              @NonNull TextView title,
                              @NonNull TextView tvBack) {
        this.rootView = rootView;
        this.title = title;
        this.tvBack = tvBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent; addView below does the attach, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // This id is the camel-case tvBack, unlike the underscored ids of the other layouts.
            // The field name matches it as written.
            id = R.id.tvBack;
            TextView tvBack = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root is cast to RelativeLayout here.
            return new LayoutHeadBinding((RelativeLayout) rootView, title, tvBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names whichever id was being looked up when the break happened.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
