/*
 * Exposes the views of the profile completeness layout, whose root LinearLayout is itself one of
 * the bound views. inflate creates the tree, optionally adds it to a parent, and passes the root
 * to bind. bind takes the root as groupCompleteness, then finds the field group, progress bar and
 * two text views by id, throwing with the first missing id's name. Because the root fills both
 * rootView and groupCompleteness, those two fields always refer to the same object.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class IncludeMyTabProfileCompletenessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupCompleteness;

  @NonNull
  public final LinearLayout groupFields;

  @NonNull
  public final ProgressBar progressBarComplete;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvTitle1;

  public IncludeMyTabProfileCompletenessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupCompleteness, @NonNull LinearLayout groupFields,
      @NonNull ProgressBar progressBarComplete, @NonNull TextView tvPercentage,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.groupCompleteness = groupCompleteness;
    this.groupFields = groupFields;
    this.progressBarComplete = progressBarComplete;
    this.tvPercentage = tvPercentage;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyTabProfileCompletenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyTabProfileCompletenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the optional addView below is the only attach step; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.include_my_tab_profile_completeness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyTabProfileCompletenessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, so this field needs no null check; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout groupCompleteness = (LinearLayout) rootView;

      // From here each lookup searches below the root, in the fixed order that decides which
      // missing id gets reported.
      id = R.id.group_fields;
      LinearLayout groupFields = ViewBindings.findChildViewById(rootView, id);
      if (groupFields == null) {
        break missingId;
      }

      id = R.id.progress_bar_complete;
      ProgressBar progressBarComplete = ViewBindings.findChildViewById(rootView, id);
      if (progressBarComplete == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new IncludeMyTabProfileCompletenessBinding((LinearLayout) rootView, groupCompleteness,
          groupFields, progressBarComplete, tvPercentage, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
