/*
 * Binds the popup_window_video_item layout, a LinearLayout with two TextViews. Calls flow from
 * either inflate overload into bind. bind looks up tv_remove, then tv_req_camera_ctrl, and throws
 * with the first missing id's name, or returns an instance holding the root and both views.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.sdksample.R;

public final class PopupWindowVideoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvRemove;

    @NonNull
    public final TextView tvReqCameraCtrl;

    private PopupWindowVideoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRemove,
            @NonNull TextView tvReqCameraCtrl) {
        this.rootView = rootView;
        this.tvRemove = tvRemove;
        this.tvReqCameraCtrl = tvReqCameraCtrl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWindowVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the result is not added to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWindowVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params here. Attaching is left to the addView call, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_window_video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWindowVideoItemBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error message.
        int id;
        // tv_remove is tried first. If it is missing, tv_req_camera_ctrl is never searched, and
        // the message names tv_remove even if both are absent.
        missingId: {
            id = R.id.tv_remove;
            TextView tvRemove = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            id = R.id.tv_req_camera_ctrl;
            TextView tvReqCameraCtrl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReqCameraCtrl == null) {
                break missingId;
            }

            // Casts the root without a check; a root of another class throws ClassCastException.
            return new PopupWindowVideoItemBinding((LinearLayout) rootView, tvRemove, tvReqCameraCtrl);
        }
        // id holds the last id tried, which is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
