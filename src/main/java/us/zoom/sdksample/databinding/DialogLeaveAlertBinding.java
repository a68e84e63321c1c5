/*
 * Binds R.layout.dialog_leave_alert, a LinearLayout root with two TextViews, btnEnd and btnLeave.
 * inflate builds the hierarchy and bind locates both views. bind throws with the resource name of
 * the first one that is missing.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.sdksample.R;

public final class DialogLeaveAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both actions are TextViews rather than Buttons, so click listeners are set on TextViews.
   */
  @NonNull
  public final TextView btnEnd;

  @NonNull
  public final TextView btnLeave;

  private DialogLeaveAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEnd,
      @NonNull TextView btnLeave) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.btnLeave = btnLeave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView needs it to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_leave_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btn_end is checked before btn_leave, so if both are absent the exception names btn_end.
      id = R.id.btn_end;
      TextView btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_leave;
      TextView btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      return new DialogLeaveAlertBinding((LinearLayout) rootView, btnEnd, btnLeave);
    }
    // The id is resolved to a full name of the form package:id/btn_leave before the exception is
    // raised.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
