/*
 * Binds the layout_item_time_indicator layout and holds three TextViews: btnSend, timeText and
 * tvTime. The inflate overloads produce the root, and bind resolves btn_send, time_text and
 * tv_time in that order. The first id that cannot be found ends binding with an exception.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.chat.R;

public final class LayoutItemTimeIndicatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * btn_send is looked up as a TextView. A Button in the layout also satisfies this, since Button
   * extends TextView.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvTime;

  public LayoutItemTimeIndicatorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend, @NonNull TextView timeText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.timeText = timeText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTimeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTimeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root. The root is attached to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_time_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTimeIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. A break therefore leaves it pointing at
    // the missing view, for example R.id.time_text when btn_send was found but time_text was not.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutItemTimeIndicatorBinding((LinearLayout) rootView, btnSend, timeText, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The reported name is the resource name of that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
