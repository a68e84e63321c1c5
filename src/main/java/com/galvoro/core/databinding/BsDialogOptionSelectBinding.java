/*
 * View binding for the bs_dialog_option_select layout: a RelativeLayout root holding two
 * ImageViews, a LinearLayout and a TextView. inflate creates the view unattached, adds it to the
 * parent only on request, and hands it to bind. bind looks up each child by ID in a fixed order
 * and either returns a binding with all four or throws with the name of the first one missing.
 */
package com.galvoro.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.core.R;

public final class BsDialogOptionSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final ImageView ivLeadIcon;

  @NonNull
  public final LinearLayout sectionContent;

  @NonNull
  public final TextView tvValue;

  public BsDialogOptionSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheckMark, @NonNull ImageView ivLeadIcon,
      @NonNull LinearLayout sectionContent, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.ivLeadIcon = ivLeadIcon;
    this.sectionContent = sectionContent;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialogOptionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means attachToParent set
    // to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.bs_dialog_option_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialogOptionSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_check_mark;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
      ImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.iv_lead_icon;
      ImageView ivLeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeadIcon == null) {
        break missingId;
      }

      id = R.id.section_content;
      LinearLayout sectionContent = ViewBindings.findChildViewById(rootView, id);
      if (sectionContent == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new BsDialogOptionSelectBinding((RelativeLayout) rootView, ivCheckMark, ivLeadIcon,
          sectionContent, tvValue);
    }
    // Example: if iv_check_mark and iv_lead_icon are found but section_content is not, id still
    // holds R.id.section_content, so the message names that resource and tv_value is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
