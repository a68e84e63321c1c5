/*
 * Binds the single tv_date input of a layout whose views are inflated straight into a
 * caller-supplied parent rather than under a root of their own. inflate attaches those views to
 * the parent and then binds the parent itself, so rootView is the container, not a view from this
 * layout.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.widget.InputTextWithException;

public final class IncludeEditDateOfBirthBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final InputTextWithException tvDate;

  public IncludeEditDateOfBirthBinding(@NonNull View rootView,
      @NonNull InputTextWithException tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null at run time, since the annotation alone does not stop it and this layout cannot
    // be inflated without a parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    inflater.inflate(R.layout.include_edit_date_of_birth, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeEditDateOfBirthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_date;
      InputTextWithException tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new IncludeEditDateOfBirthBinding(rootView, tvDate);
    }
    // Reached only when tv_date is absent; the id is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
