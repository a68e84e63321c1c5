/*
 * Binds widget_two_column_string, a row with a flag image, a next image and start and end texts,
 * into a host ViewGroup. inflate attaches the views to parent and binds parent as the root, and
 * bind requires all four children and fails on the first missing one.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class WidgetTwoColumnStringBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  public WidgetTwoColumnStringBinding(@NonNull View rootView, @NonNull ImageView imgFlag, @NonNull ImageView imgNext, @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.imgNext = imgNext;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTwoColumnStringBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, since @NonNull alone is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_two_column_string, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetTwoColumnStringBinding bind(@NonNull View rootView) {
    int id;
    // The checks run img_flag, imgNext, tv_end, tv_start; with imgNext and tv_start both missing,
    // the message names imgNext.
    missingId: {
      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new WidgetTwoColumnStringBinding(rootView, imgFlag, imgNext, tvEnd, tvStart);
    }
    // getResourceName gives the full name, with package, type and entry, so the message shows
    // where the id is defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
