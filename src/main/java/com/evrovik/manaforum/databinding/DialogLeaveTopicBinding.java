/*
 * Wraps the leave-topic layout and exposes its single leave label. With only one view to check,
 * bind tests it directly instead of using a labelled block, and both inflate overloads end in
 * bind.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for R.layout.dialog_leave_topic with a single leave label.
 */
public final class DialogLeaveTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView leave;

  public DialogLeaveTopicBinding(@NonNull LinearLayout rootView, @NonNull TextView leave) {
    this.rootView = rootView;
    this.leave = leave;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveTopicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root; attaching when asked needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_leave_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveTopicBinding bind(@NonNull View rootView) {
    int id = R.id.tvLeave;
    TextView leave = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (leave == null) {
      // The message ends with the resource name of tvLeave, as given by getResourceName.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new DialogLeaveTopicBinding((LinearLayout) rootView, leave);
  }
}
