/*
 * Binds the layout_share_toolbar layout, exposing its root LinearLayout and its child views to
 * callers. The inflate overloads create the tree and pass it to bind. bind searches for each child
 * id in a fixed order and leaves the labeled block at the first one not found; otherwise it builds
 * an instance whose fields never change afterward. The btnStopShare field is the root itself
 * rather than a child.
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
import androidx.annotation.Nullable;

import us.zoom.sdksample.R;

public final class LayoutShareToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout annotationLayout;

    @NonNull
    public final LinearLayout audioShareLayout;

    /**
     * Refers to the same LinearLayout as rootView and getRoot(), so anything set through this
     * field, such as a click listener, is set on the root.
     */
    @NonNull
    public final LinearLayout btnStopShare;

    @NonNull
    public final ImageView imgShareAudio;

    @NonNull
    public final LinearLayout stopShareLayout;

    private LayoutShareToolbarBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout annotationLayout, @NonNull LinearLayout audioShareLayout,
            @NonNull LinearLayout btnStopShare, @NonNull ImageView imgShareAudio,
            @NonNull LinearLayout stopShareLayout) {
        this.rootView = rootView;
        this.annotationLayout = annotationLayout;
        this.audioShareLayout = audioShareLayout;
        this.btnStopShare = btnStopShare;
        this.imgShareAudio = imgShareAudio;
        this.stopShareLayout = stopShareLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, is used only for layout params; the view is added to it below, and
        // only when attachToParent is true. A null parent with true makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_share_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareToolbarBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error message.
        int id;
        // The checks run in the order annotation_layout, audio_share_layout, img_share_audio,
        // stop_share_layout. For example, if the first two exist and img_share_audio does not, id
        // still holds R.id.img_share_audio at the break, so the message names it and
        // stop_share_layout is never searched.
        missingId: {
            id = R.id.annotation_layout;
            // A view found under this id but of another class makes the cast throw
            // ClassCastException instead of reaching the missing-view message.
            LinearLayout annotationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (annotationLayout == null) {
                break missingId;
            }

            id = R.id.audio_share_layout;
            LinearLayout audioShareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (audioShareLayout == null) {
                break missingId;
            }

            // Taken from rootView with no search and no null check. A root that is not a
            // LinearLayout throws ClassCastException here, before img_share_audio is looked up.
            LinearLayout btnStopShare = (LinearLayout) rootView;

            id = R.id.img_share_audio;
            ImageView imgShareAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgShareAudio == null) {
                break missingId;
            }

            id = R.id.stop_share_layout;
            LinearLayout stopShareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (stopShareLayout == null) {
                break missingId;
            }

            return new LayoutShareToolbarBinding((LinearLayout) rootView, annotationLayout,
                    audioShareLayout, btnStopShare, imgShareAudio, stopShareLayout);
        }
        // Runs only after a break, with id naming the first child not found; the resulting
        // NullPointerException carries the resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
