/*
 * Binds the dialog_inline_patient layout: a LinearLayout root holding one ViewPager. inflate loads
 * the layout and calls bind, which requires the vp_inline_patient id under the root and otherwise
 * throws a NullPointerException naming it.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galvoro.evrovik.R;

public final class DialogInlinePatientBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * An androidx ViewPager reference. Pages appear only once an adapter is set on it, which this
   * class does not do.
   */
  @NonNull
  public final ViewPager vpInlinePatient;

  public DialogInlinePatientBinding(@NonNull LinearLayout rootView, @NonNull ViewPager vpInlinePatient) {
    this.rootView = rootView;
    this.vpInlinePatient = vpInlinePatient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInlinePatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInlinePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.dialog_inline_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInlinePatientBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit path, and id is always
    // R.id.vp_inline_patient when it breaks.
    missingId: {
      id = R.id.vp_inline_patient;
      ViewPager vpInlinePatient = ViewBindings.findChildViewById(rootView, id);
      if (vpInlinePatient == null) {
        break missingId;
      }

      return new DialogInlinePatientBinding((LinearLayout) rootView, vpInlinePatient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
