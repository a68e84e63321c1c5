/*
 * Binds the audio test panel layout, R.layout.layout_audio_test, resolving five TextViews under a
 * LinearLayout root. Four are named as buttons and one as progress text, and all five are read
 * from public fields. The two inflate overloads and bind share one path: inflate the layout,
 * optionally add it to a parent, then look up every child by id.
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

import us.zoom.sdksample.R;

public final class LayoutAudioTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView btnRecording;
    @NonNull
    public final TextView btnTestMic;
    @NonNull
    public final TextView btnTestPlay;
    @NonNull
    public final TextView btnTestSpeaker;
    @NonNull
    public final TextView textProgress;

    private LayoutAudioTestBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRecording, @NonNull TextView btnTestMic, @NonNull TextView btnTestPlay, @NonNull TextView btnTestSpeaker, @NonNull TextView textProgress) {
        this.rootView = rootView;
        this.btnRecording = btnRecording;
        this.btnTestMic = btnTestMic;
        this.btnTestPlay = btnTestPlay;
        this.btnTestSpeaker = btnTestSpeaker;
        this.textProgress = textProgress;
    }

    @NonNull
    public static LayoutAudioTestBinding bind(@NonNull View view) {
        // Lookups go btn_recording, btn_test_mic, btn_test_play, btn_test_speaker, text_progress.
        // The first null stops the chain, and id still holds that id, so the exception names it.
        // For example, if only text_progress were missing, the four earlier lookups succeed and
        // the message names text_progress.
        int id = R.id.btn_recording;
        TextView btnRecording = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnRecording != null) {
            id = R.id.btn_test_mic;
            TextView btnTestMic = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnTestMic != null) {
                id = R.id.btn_test_play;
                TextView btnTestPlay = (TextView) ViewBindings.findChildViewById(view, id);
                if (btnTestPlay != null) {
                    id = R.id.btn_test_speaker;
                    TextView btnTestSpeaker = (TextView) ViewBindings.findChildViewById(view, id);
                    if (btnTestSpeaker != null) {
                        id = R.id.text_progress;
                        TextView textProgress = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textProgress != null) {
                            // The bound view must itself be a LinearLayout, or this cast throws
                            // ClassCastException after all five lookups.
                            return new LayoutAudioTestBinding((LinearLayout) view, btnRecording, btnTestMic, btnTestPlay, btnTestSpeaker, textProgress);
                        }
                    }
                }
            }
        }
        // getResources on the bound view supplies the name; only the first missing child is ever
        // reported, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutAudioTestBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutAudioTestBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // inflate with attach false returns the panel root itself, which bind needs; the optional
        // addView below does the attaching.
        View inflate = layoutInflater.inflate(R.layout.layout_audio_test, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent with a null viewGroup fails here with NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
