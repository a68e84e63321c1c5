/*
 * Binds the single tv_year TextView of item_clinic_visit_year_divider, whose root is a
 * LinearLayout. The inflate overloads build the tree detached, attach it with addView only when
 * asked, and then call bind. bind either returns an instance with tvYear set or throws an
 * exception naming the missing ID.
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

public final class ItemClinicVisitYearDividerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvYear;

  public ItemClinicVisitYearDividerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicVisitYearDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicVisitYearDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the divider root rather than the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.item_clinic_visit_year_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicVisitYearDividerBinding bind(@NonNull View rootView) {
    // Even with one lookup, id is kept outside the block so the failure path can resolve and
    // report its name.
    int id;
    missingId: {
      id = R.id.tv_year;
      // The search covers descendants of rootView only, so the root view itself is never matched.
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new ItemClinicVisitYearDividerBinding((LinearLayout) rootView, tvYear);
    }
    // Reached only when tv_year was not found; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
