/*
 * Binds R.layout.dialog_stop_camera_controller, whose RelativeLayout root holds two TextViews,
 * found by id as tv_not_stop and tv_stop. The bind method either returns a binding with both views
 * set or throws, and getRoot hands back the same RelativeLayout that bind received.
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

public final class DialogStopCameraControllerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvNotStop;
    @NonNull
    public final TextView tvStop;

    private DialogStopCameraControllerBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNotStop, @NonNull TextView tvStop) {
        this.rootView = rootView;
        this.tvNotStop = tvNotStop;
        this.tvStop = tvStop;
    }

    @NonNull
    public static DialogStopCameraControllerBinding bind(@NonNull View view) {
        int id = R.id.tv_not_stop;
        TextView tvNotStop = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvNotStop != null) {
            id = R.id.tv_stop;
            TextView tvStop = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvStop != null) {
                return new DialogStopCameraControllerBinding((RelativeLayout) view, tvNotStop, tvStop);
            }
        }
        // Reached when either lookup returns null. Because id is updated only just before each
        // lookup, a layout lacking tv_not_stop reports tv_not_stop and never reaches the tv_stop
        // check.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogStopCameraControllerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogStopCameraControllerBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The false flag makes inflate return the new root. Adding it to viewGroup is done
        // separately when attachToParent is set, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_stop_camera_controller, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
