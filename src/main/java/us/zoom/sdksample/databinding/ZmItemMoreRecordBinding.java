/*
 * Binds the zm_item_more_record layout, exposing two ImageView buttons, another ImageView, a
 * ProgressBar, a TextView and the root LinearLayout. Either inflate overload builds the views and
 * passes the root to bind. bind looks up five children by id in a fixed order and stops at the
 * first missing one, throwing NullPointerException with its resource name; otherwise it returns a
 * new instance. llRecordStatus holds the root itself.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.sdksample.R;

public final class ZmItemMoreRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnPauseRecord;

    @NonNull
    public final ImageView btnStopRecord;

    @NonNull
    public final ImageView imgRecording;

    /**
     * The same object as rootView: bind assigns the root rather than searching for a child.
     */
    @NonNull
    public final LinearLayout llRecordStatus;

    @NonNull
    public final ProgressBar progressStartingRecord;

    @NonNull
    public final TextView txtRecordStatus;

    private ZmItemMoreRecordBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnPauseRecord, @NonNull ImageView btnStopRecord,
            @NonNull ImageView imgRecording, @NonNull LinearLayout llRecordStatus,
            @NonNull ProgressBar progressStartingRecord, @NonNull TextView txtRecordStatus) {
        this.rootView = rootView;
        this.btnPauseRecord = btnPauseRecord;
        this.btnStopRecord = btnStopRecord;
        this.imgRecording = imgRecording;
        this.llRecordStatus = llRecordStatus;
        this.progressStartingRecord = progressStartingRecord;
        this.txtRecordStatus = txtRecordStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmItemMoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the binding for a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmItemMoreRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached by the inflater. The addView below attaches it only when
        // attachToParent is true, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.zm_item_more_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmItemMoreRecordBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error message.
        int id;
        // Lookup order is btn_pause_record, btn_stop_record, imgRecording, progressStartingRecord,
        // txtRecordStatus. The root assignment between the third and fourth lookups needs no null
        // check.
        missingId: {
            id = R.id.btn_pause_record;
            ImageView btnPauseRecord = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnPauseRecord == null) {
                break missingId;
            }

            id = R.id.btn_stop_record;
            ImageView btnStopRecord = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnStopRecord == null) {
                break missingId;
            }

            id = R.id.imgRecording;
            ImageView imgRecording = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRecording == null) {
                break missingId;
            }

            // Runs only if the first three lookups succeeded. A root that is not a LinearLayout
            // throws ClassCastException here, before the last two lookups.
            LinearLayout llRecordStatus = (LinearLayout) rootView;

            id = R.id.progressStartingRecord;
            // If the view with this id is not a ProgressBar, the cast throws ClassCastException
            // instead of the missing-view NullPointerException.
            ProgressBar progressStartingRecord = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressStartingRecord == null) {
                break missingId;
            }

            id = R.id.txtRecordStatus;
            TextView txtRecordStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRecordStatus == null) {
                break missingId;
            }

            // All five children are non-null here, matching the @NonNull fields.
            return new ZmItemMoreRecordBinding((LinearLayout) rootView, btnPauseRecord, btnStopRecord,
                    imgRecording, llRecordStatus, progressStartingRecord, txtRecordStatus);
        }
        // Converts the last id tried, the missing one, into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
