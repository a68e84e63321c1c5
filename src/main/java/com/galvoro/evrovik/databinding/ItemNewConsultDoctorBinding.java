/*
 * Holds the item_new_consult_doctor layout: a ConstraintLayout root with a SimpleDraweeView
 * avatar, an ImageView, a LinearLayout and two TextViews. inflate creates the tree and passes it
 * to bind. bind searches the five children in a fixed order and gives up at the first one missing.
 * The exception it throws names that child's resource id, so a mismatch between the layout and
 * this holder shows at bind time and not later at first use.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemNewConsultDoctorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivTrusted;

  @NonNull
  public final LinearLayout sectionInfo;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  /**
   * The parameter order matches the order in which bind finds the children, with the root first.
   */
  public ItemNewConsultDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull ImageView ivTrusted,
      @NonNull LinearLayout sectionInfo, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivTrusted = ivTrusted;
    this.sectionInfo = sectionInfo;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewConsultDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewConsultDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a caller that passes attachToParent true needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.item_new_consult_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewConsultDoctorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The order of lookups sets which id is reported when several are missing: with both
    // iv_trusted and tv_doctor_name absent, only iv_trusted is named.
    missingId: {
      id = R.id.iv_avatar;
      // iv_avatar must be a SimpleDraweeView in the layout; the typed lookup returns whatever view
      // carries that id.
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_trusted;
      ImageView ivTrusted = ViewBindings.findChildViewById(rootView, id);
      if (ivTrusted == null) {
        break missingId;
      }

      id = R.id.section_info;
      LinearLayout sectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (sectionInfo == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_title;
      TextView tvDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      // Only reached after all five lookups return non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemNewConsultDoctorBinding((ConstraintLayout) rootView, ivAvatar, ivTrusted,
          sectionInfo, tvDoctorName, tvDoctorTitle);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
