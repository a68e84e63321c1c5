/*
 * Holds typed references to the root LinearLayout, the NumberPicker and the done TextView of the
 * number_picker_emc layout. Both inflate overloads build the view tree and pass it to bind, which
 * is also the entry point for a view that is already inflated; bind finds both children and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class NumberPickerEmcBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberPicker nbPicker;

  @NonNull
  public final TextView tvDone;

  public NumberPickerEmcBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker nbPicker,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.nbPicker = nbPicker;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerEmcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerEmcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the parent only supplies layout
    // parameters; attaching is done by the addView call below, and a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.number_picker_emc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerEmcBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.nb_picker;
      NumberPicker nbPicker = ViewBindings.findChildViewById(rootView, id);
      if (nbPicker == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NumberPickerEmcBinding((LinearLayout) rootView, nbPicker, tvDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
