/*
 * Binds the share-choice dialog layout, R.layout.dialog_share_view, resolving three LinearLayout
 * groups under a LinearLayout root into public fields. Both inflate overloads funnel into bind,
 * which checks each group in turn and refuses to build the binding if any is absent.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import us.zoom.sdksample.R;

public final class DialogShareViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout groupExternalShare;
    @NonNull
    public final LinearLayout groupPictureShare;
    @NonNull
    public final LinearLayout groupScreenShare;

    private DialogShareViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupExternalShare, @NonNull LinearLayout groupPictureShare, @NonNull LinearLayout groupScreenShare) {
        this.rootView = rootView;
        this.groupExternalShare = groupExternalShare;
        this.groupPictureShare = groupPictureShare;
        this.groupScreenShare = groupScreenShare;
    }

    @NonNull
    public static DialogShareViewBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when the chain stops, it holds the first group
        // not found. That group's full resource name goes into the exception message.
        int id = R.id.group_external_share;
        LinearLayout groupExternalShare = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (groupExternalShare != null) {
            id = R.id.group_picture_share;
            LinearLayout groupPictureShare = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (groupPictureShare != null) {
                id = R.id.group_screen_share;
                LinearLayout groupScreenShare = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (groupScreenShare != null) {
                    // The root is cast here, after all three lookups succeed, so a root that is
                    // not a LinearLayout raises ClassCastException instead of the missing-view
                    // error.
                    return new DialogShareViewBinding((LinearLayout) view, groupExternalShare, groupPictureShare, groupScreenShare);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogShareViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, inflate gets no parent to build layout parameters from, so the
        // root's layout attributes are not applied.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogShareViewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation always detaches, and the optional attach happens below, so bind receives the
        // inflated root and not the parent.
        View inflate = layoutInflater.inflate(R.layout.dialog_share_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
