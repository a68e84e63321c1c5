/*
 * Binds the health summary layout to typed fields for its list, toolbar and header. The inflate
 * methods inflate the layout and pass its root to bind, which looks up the three required children
 * in order and throws on the first missing id, naming it; bind also accepts a root inflated
 * elsewhere.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentHealthSummaryV2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMain;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final TextView tvHeader;

    /**
     * Stores the given views without checking; bind is the path that guarantees they are non-null
     * and come from one tree.
     */
    public FragmentHealthSummaryV2Binding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvMain, @NonNull Toolbar toolBar, @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.rvMain = rvMain;
        this.toolBar = toolBar;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHealthSummaryV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHealthSummaryV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root rather than the parent; a true
        // attachToParent then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_health_summary_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHealthSummaryV2Binding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        // The label lets each failed lookup jump past the return to the error code, with id still
        // holding the failed view's id.
        missingId: {
            id = R.id.rv_main;
            RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
            if (rvMain == null) {
                break missingId;
            }

            // This layout's toolbar uses the id tool_bar, not toolbar, so the two screens'
            // toolbars are bound under different ids.
            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tv_header;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            // Reached only with all three views found; the root must be a LinearLayout or this
            // cast throws.
            return new FragmentHealthSummaryV2Binding((LinearLayout) rootView, rvMain, toolBar,
                    tvHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
