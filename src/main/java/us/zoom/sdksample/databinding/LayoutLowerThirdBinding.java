/*
 * Holds typed references to the views of the layout_lower_third layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id and throws at the first one absent; otherwise it
 * wraps the results in a new instance. The constructor is private, so instances come only from
 * bind, and every field is set once there and never changes.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import us.zoom.sdksample.R;

public final class LayoutLowerThirdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A plain View rather than a TextView, so bind applies no cast when it fetches it.
     */
    @NonNull
    public final View bg;

    @NonNull
    public final TextView companyTv;

    /**
     * The same object as rootView: bind assigns the root itself here instead of searching for a
     * child with this id.
     */
    @NonNull
    public final ConstraintLayout llLowerThird;

    @NonNull
    public final View lowerThirdLine;

    @NonNull
    public final TextView userNameTv;

    private LayoutLowerThirdBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View bg,
            @NonNull TextView companyTv,
            @NonNull ConstraintLayout llLowerThird,
            @NonNull View lowerThirdLine,
            @NonNull TextView userNameTv) {
        this.rootView = rootView;
        this.bg = bg;
        this.companyTv = companyTv;
        this.llLowerThird = llLowerThird;
        this.lowerThirdLine = lowerThirdLine;
        this.userNameTv = userNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLowerThirdBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no parent-derived layout params and
        // is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLowerThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater give root layout params suited to parent
        // without adding it; the add, if wanted, is done next. If attachToParent is true and
        // parent is null, the addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_lower_third, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLowerThirdBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error message.
        int id;
        // Checks run in the order bg, companyTv, lower_third_line, userNameTv. Because id is
        // overwritten before each lookup, after a break it still holds the id of the view that was
        // not found.
        missingId: {
            id = R.id.bg;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.companyTv;
            // If a view with this id exists but is not a TextView, this cast throws
            // ClassCastException rather than taking the missing-view path.
            TextView companyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (companyTv == null) {
                break missingId;
            }

            // No lookup or null check is done for this field. If the layout's root is not a
            // ConstraintLayout, this cast throws ClassCastException.
            ConstraintLayout llLowerThird = (ConstraintLayout) rootView;

            id = R.id.lower_third_line;
            View lowerThirdLine = ViewBindings.findChildViewById(rootView, id);
            if (lowerThirdLine == null) {
                break missingId;
            }

            id = R.id.userNameTv;
            TextView userNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            return new LayoutLowerThirdBinding((ConstraintLayout) rootView, bg, companyTv,
                    llLowerThird, lowerThirdLine, userNameTv);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
