/*
 * Holds direct references to the views of the camera controller layout, so callers can use them
 * without repeated lookups. The inflate overloads build the view tree from
 * R.layout.layout_camera_controller and pass its root to bind. bind finds each required child by
 * id, stops at the first one missing, and only then calls the private constructor. The root is a
 * LinearLayout and also serves as cameraControl, so both fields refer to the same view.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import us.zoom.sdksample.R;

public final class LayoutCameraControllerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cameraControl;

    @NonNull
    public final View center;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDown;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivUp;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null.
     */
    private LayoutCameraControllerBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout cameraControl, @NonNull View center,
                                          @NonNull ImageView ivClose, @NonNull ImageView ivDown,
                                          @NonNull ImageView ivLeft, @NonNull ImageView ivMinus,
                                          @NonNull ImageView ivPlus, @NonNull ImageView ivRight,
                                          @NonNull ImageView ivUp) {
        this.rootView = rootView;
        this.cameraControl = cameraControl;
        this.center = center;
        this.ivClose = ivClose;
        this.ivDown = ivDown;
        this.ivLeft = ivLeft;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.ivRight = ivRight;
        this.ivUp = ivUp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCameraControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCameraControllerBinding inflate(@NonNull LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attachToRoot is forced to false, so the inflater builds the
        // root's layout params from the parent without adding it. The add is done below instead,
        // which means parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_camera_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a layout missing a required id throws
        // here as well.
        return bind(root);
    }

    @NonNull
    public static LayoutCameraControllerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast without a lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before any id check.
            LinearLayout cameraControl = (LinearLayout) rootView;
            id = R.id.center;
            // id is set before each lookup so that, on a break, it still names the view that was
            // not found.
            View center = ViewBindings.findChildViewById(rootView, id);
            if (center == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_down;
            ImageView ivDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDown == null) {
                break missingId;
            }
            id = R.id.iv_left;
            ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }
            id = R.id.iv_minus;
            ImageView ivMinus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }
            id = R.id.iv_plus;
            ImageView ivPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }
            id = R.id.iv_right;
            ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }
            id = R.id.iv_up;
            ImageView ivUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUp == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded.
            return new LayoutCameraControllerBinding((LinearLayout) rootView, cameraControl, center,
                    ivClose, ivDown, ivLeft, ivMinus, ivPlus, ivRight, ivUp);
        }
        // For example, if iv_left is absent, center, iv_close and iv_down are found first. The
        // break then leaves id equal to R.id.iv_left, and the message names that resource; later
        // views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing, not by returning a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
