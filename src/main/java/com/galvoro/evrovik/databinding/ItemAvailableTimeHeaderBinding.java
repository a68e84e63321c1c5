/*
 * Holds typed references to the views of the available-time header row. inflate creates the view
 * tree and passes it to bind, which looks up the three text views by id and wraps them with the
 * root LinearLayout. If any of them is absent, bind throws a NullPointerException that names the
 * missing view's resource name, so a layout that drops or renames one of these ids fails when the
 * row is created.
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

public final class ItemAvailableTimeHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvHeader;

  public ItemAvailableTimeHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTimeText, @NonNull TextView tvDateTime, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.dateTimeText = dateTimeText;
    this.tvDateTime = tvDateTime;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableTimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so parent only supplies the layout params,
    // and the view is added by hand below only when attachToParent is true. In that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_available_time_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableTimeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so breaking out of the labeled block leaves id naming
    // the first view that was not found. The lines after the block then report that id.
    int id;
    missingId: {
      id = R.id.date_time_text;
      TextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeText == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, which is the type of the rootView
      // field.
      return new ItemAvailableTimeHeaderBinding((LinearLayout) rootView, dateTimeText, tvDateTime, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
