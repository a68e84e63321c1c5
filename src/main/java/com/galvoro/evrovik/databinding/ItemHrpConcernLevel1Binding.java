/*
 * View binding for item_hrp_concern_level_1: a LinearLayout root holding one TextView, tvValue.
 * inflate builds the layout detached, attaches it to the parent when asked, and passes the root to
 * bind. bind searches for tv_value under the root and either builds the holder or throws a
 * NullPointerException naming that id.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemHrpConcernLevel1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvValue;

    public ItemHrpConcernLevel1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHrpConcernLevel1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHrpConcernLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach false returns the LinearLayout root, which is what bind casts.
        View root = inflater.inflate(R.layout.item_hrp_concern_level_1, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHrpConcernLevel1Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the missing view.
        int id;
        // With one required child, id is R.id.tv_value whenever control reaches the throw.
        missingId: {
            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The lookup succeeded; the cast requires the layout root to be a LinearLayout.
            return new ItemHrpConcernLevel1Binding((LinearLayout) rootView, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
