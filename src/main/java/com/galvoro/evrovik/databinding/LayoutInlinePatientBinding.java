/*
 * Binds the layout_inline_patient layout, a LinearLayout root with two text views. bind finds both
 * children in order and either returns the binding or throws with the first missing ID. The
 * inflate overloads create the tree, optionally attach it to a parent, then call bind.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class LayoutInlinePatientBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvInlinePatient;

  @NonNull
  public final TextView tvTimeToWait;

  public LayoutInlinePatientBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView tvInlinePatient,
      @NonNull final TextView tvTimeToWait) {
    this.rootView = rootView;
    this.tvInlinePatient = tvInlinePatient;
    this.tvTimeToWait = tvTimeToWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInlinePatientBinding bind(@NonNull final View rootView) {
    // id is reassigned before each lookup. If tv_inline_patient is absent, the break fires with id
    // still R.id.tv_inline_patient, and tv_time_to_wait is never searched.
    int id = R.id.tv_inline_patient;
    missingId:
    {
      final TextView tvInlinePatient = ViewBindings.findChildViewById(rootView, id);
      if (tvInlinePatient == null) {
        break missingId;
      }

      id = R.id.tv_time_to_wait;
      final TextView tvTimeToWait = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeToWait == null) {
        break missingId;
      }

      // The root cast happens only after both children are found; a root that is not a
      // LinearLayout throws ClassCastException.
      return new LayoutInlinePatientBinding((LinearLayout) rootView, tvInlinePatient, tvTimeToWait);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutInlinePatientBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInlinePatientBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout params; addView attaches
    // the view when requested, which requires a non-null parent.
    final View view = inflater.inflate(R.layout.layout_inline_patient, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
