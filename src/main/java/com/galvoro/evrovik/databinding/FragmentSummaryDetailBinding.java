/*
 * Gives the summary-detail layout typed access to its toolbar and five text views for title,
 * summary, plan, follow-up and last update. inflate builds fragment_summary_detail and forwards
 * the root to bind. bind resolves the six children in a fixed order and throws
 * NullPointerException naming the first one it cannot find, so a returned binding has all fields
 * filled.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentSummaryDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvFollowUp;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  public FragmentSummaryDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolBar, @NonNull TextView tvFollowUp, @NonNull TextView tvLastUpdate, @NonNull TextView tvPlan, @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvFollowUp = tvFollowUp;
    this.tvLastUpdate = tvLastUpdate;
    this.tvPlan = tvPlan;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed; only parent and the attach flag vary, and the one-argument
    // overload sends null and false so the root comes back detached.
    View root = inflater.inflate(R.layout.fragment_summary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from toolbar to title, so if both tv_plan and tv_title are missing, only tv_plan
    // is reported, and fixing it reveals tv_title on the next run.
    missingId: {
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_follow_up;
      TextView tvFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUp == null) {
        break missingId;
      }

      id = R.id.tv_last_update;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Returns only after all six lookups succeed; the root itself is not searched for, only
      // cast.
      return new FragmentSummaryDetailBinding((LinearLayout) rootView, toolBar, tvFollowUp, tvLastUpdate, tvPlan, tvSummary, tvTitle);
    }
    // Turning the id into its resource name keeps the message readable, and a layout change that
    // drops or renames one of these ids shows up here at bind time instead of later as a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
