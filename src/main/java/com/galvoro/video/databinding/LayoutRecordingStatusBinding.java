/*
 * Wraps the layout_recording_status layout in an object that holds its RelativeLayout root, a
 * ProgressBar, a text view and two LinearLayout containers. The inflate overloads create the view
 * tree and pass it to bind, which resolves the four children by id in a fixed order. A missing
 * child makes bind throw an exception naming its id, so a returned binding has every field set.
 */
package com.galvoro.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.video.R;

public final class LayoutRecordingStatusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The field is declared as a ProgressBar, so the view with id ic_sending must be a ProgressBar
   * or a subclass of it.
   */
  @NonNull
  public final ProgressBar icSending;

  @NonNull
  public final TextView textAudioRecording;

  @NonNull
  public final LinearLayout vCallIsRecording;

  @NonNull
  public final LinearLayout vRecordingStartSoon;

  public LayoutRecordingStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar icSending, @NonNull TextView textAudioRecording,
      @NonNull LinearLayout vCallIsRecording, @NonNull LinearLayout vRecordingStartSoon) {
    this.rootView = rootView;
    this.icSending = icSending;
    this.textAudioRecording = textAudioRecording;
    this.vCallIsRecording = vCallIsRecording;
    this.vRecordingStartSoon = vRecordingStartSoon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that a non-null parent still shapes the root's layout
    // params. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_recording_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordingStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Lookups go ic_sending, textAudioRecording, vCallIsRecording, vRecordingStartSoon, and the
    // first null result ends the block with id pointing at it.
    missingId: {
      id = R.id.ic_sending;
      ProgressBar icSending = ViewBindings.findChildViewById(rootView, id);
      if (icSending == null) {
        break missingId;
      }

      id = R.id.textAudioRecording;
      TextView textAudioRecording = ViewBindings.findChildViewById(rootView, id);
      if (textAudioRecording == null) {
        break missingId;
      }

      id = R.id.vCallIsRecording;
      LinearLayout vCallIsRecording = ViewBindings.findChildViewById(rootView, id);
      if (vCallIsRecording == null) {
        break missingId;
      }

      id = R.id.vRecordingStartSoon;
      LinearLayout vRecordingStartSoon = ViewBindings.findChildViewById(rootView, id);
      if (vRecordingStartSoon == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout assumes the layout's root element has that type.
      return new LayoutRecordingStatusBinding((RelativeLayout) rootView, icSending,
          textAudioRecording, vCallIsRecording, vRecordingStartSoon);
    }
    // The exception message carries the resource name, so a missing vRecordingStartSoon, for
    // example, is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
