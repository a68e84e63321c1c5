/*
 * Keeps typed references to the date, title, systolic and diastolic text views of the item_only_bp
 * layout, under a LinearLayout root. The inflate overloads create the tree and hand it to bind.
 * bind resolves the four children by id and throws, naming the first missing one, if any lookup
 * fails. Without that exception it returns a holder whose every field is non-null.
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

public final class ItemOnlyBpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiastolic;

  @NonNull
  public final TextView tvSystolic;

  @NonNull
  public final TextView tvTitle;

  public ItemOnlyBpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvDiastolic, @NonNull TextView tvSystolic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDiastolic = tvDiastolic;
    this.tvSystolic = tvSystolic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed in by bind, which is the same view that was inflated or
    // given to bind.
    return rootView;
  }

  @NonNull
  public static ItemOnlyBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlyBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only affects layout parameters. The explicit addView
    // with attachToParent true fails on a null parent.
    View root = inflater.inflate(R.layout.item_only_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlyBpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go tv_date, tv_diastolic, tv_systolic, tv_title. If tv_diastolic and tv_title are
    // both missing, the message names tv_diastolic, because the first failure breaks out.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_diastolic;
      TextView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic == null) {
        break missingId;
      }

      id = R.id.tv_systolic;
      TextView tvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every child is found. A root of another type then
      // throws ClassCastException.
      return new ItemOnlyBpBinding((LinearLayout) rootView, tvDate, tvDiastolic, tvSystolic,
          tvTitle);
    }
    // id holds the last id searched, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
