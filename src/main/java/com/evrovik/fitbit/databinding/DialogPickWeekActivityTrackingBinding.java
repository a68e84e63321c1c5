/*
 * Gives typed access to the week-picking dialog layout: a root LinearLayout, a close ImageView, a
 * times-square CalendarPickerView and a done TextView. Inflation feeds bind, which resolves the
 * children in that order and throws on the first one absent. The binding is returned only when all
 * three children are found.
 */
package com.evrovik.fitbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrovik.fitbit.R;
import com.squareup.timessquare.CalendarPickerView;

/**
 * A view binding for the dialog_pick_week_activity_tracking layout.
 */
public final class DialogPickWeekActivityTrackingBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull ImageView btnClose;

  public final @NonNull CalendarPickerView calendarView;

  public final @NonNull TextView tvDone;

  public DialogPickWeekActivityTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull CalendarPickerView calendarView,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.calendarView = calendarView;
    this.tvDone = tvDone;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull DialogPickWeekActivityTrackingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull DialogPickWeekActivityTrackingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only. The view is added to it by addView,
    // which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pick_week_activity_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull DialogPickWeekActivityTrackingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      // findChildViewById is generic, so this assignment casts the found view. A view with this ID
      // that is not a CalendarPickerView throws ClassCastException.
      CalendarPickerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Also casts the root, which must be a LinearLayout.
      return new DialogPickWeekActivityTrackingBinding((LinearLayout) rootView, btnClose,
          calendarView, tvDone);
    }
    // Turns the last ID tried into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
