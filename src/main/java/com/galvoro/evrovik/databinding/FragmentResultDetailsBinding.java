/*
 * Wraps an inflated fragment_result_details tree in an object with final, typed references to its
 * root ConstraintLayout and twenty-seven entries beneath it. One of those entries, layoutData, is
 * a nested LayoutDataBinding rather than a raw view. Callers get an instance from inflate, which
 * creates the tree and passes it to bind, or from bind on a tree that already exists. bind looks
 * up each ID in a fixed order. It builds the binding only after every lookup succeeds and
 * otherwise throws, naming the first ID it could not find, so an instance returned by bind has no
 * null field.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

/**
 * All fields are final, so the references captured when the binding is built stay fixed; a newly
 * inflated tree needs a new binding.
 */
public final class FragmentResultDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; every other field was found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAcknowledged;

  @NonNull
  public final FrameLayout btnBookAppointment;

  @NonNull
  public final FrameLayout btnRequestChat;

  @NonNull
  public final TextView btnShowAllOpinion;

  @NonNull
  public final SimpleDraweeView imgAvatarClinic;

  @NonNull
  public final SimpleDraweeView imgAvatarDoctor;

  @NonNull
  public final LinearLayout layoutClinic;

  /**
   * A nested binding built by LayoutDataBinding.bind from the view with ID layout_data, so that
   * layout's views are reached through this object.
   */
  @NonNull
  public final LayoutDataBinding layoutData;

  @NonNull
  public final LinearLayout layoutDataContainer;

  @NonNull
  public final LinearLayout layoutDoctor;

  @NonNull
  public final RelativeLayout layoutDoctorOpinion;

  @NonNull
  public final LinearLayout layoutFiles;

  @NonNull
  public final LinearLayout layoutFollowActions;

  @NonNull
  public final LinearLayout layoutOpinion;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAcknowledged;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvLabName;

  @NonNull
  public final TextView tvOpinion;

  /**
   * Typed as ImageView, not TextView, so text setters from TextView are not available on it.
   */
  @NonNull
  public final ImageView tvOpinionCover;

  @NonNull
  public final TextView tvOpinionFee;

  @NonNull
  public final TextView tvOpinionStatus;

  @NonNull
  public final TextView tvTestName;

  @NonNull
  public final TextView tvTitleResult;

  /**
   * Stores each reference as given, without checks; the non-null guarantee comes from bind, which
   * calls this only after every lookup has succeeded.
   */
  public FragmentResultDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAcknowledged, @NonNull FrameLayout btnBookAppointment,
      @NonNull FrameLayout btnRequestChat, @NonNull TextView btnShowAllOpinion,
      @NonNull SimpleDraweeView imgAvatarClinic, @NonNull SimpleDraweeView imgAvatarDoctor,
      @NonNull LinearLayout layoutClinic, @NonNull LayoutDataBinding layoutData,
      @NonNull LinearLayout layoutDataContainer, @NonNull LinearLayout layoutDoctor,
      @NonNull RelativeLayout layoutDoctorOpinion, @NonNull LinearLayout layoutFiles,
      @NonNull LinearLayout layoutFollowActions, @NonNull LinearLayout layoutOpinion,
      @NonNull Toolbar toolBar, @NonNull TextView tvAcknowledged, @NonNull TextView tvClinicName,
      @NonNull TextView tvDate, @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorTitle,
      @NonNull TextView tvLabName, @NonNull TextView tvOpinion, @NonNull ImageView tvOpinionCover,
      @NonNull TextView tvOpinionFee, @NonNull TextView tvOpinionStatus,
      @NonNull TextView tvTestName, @NonNull TextView tvTitleResult) {
    this.rootView = rootView;
    this.btnAcknowledged = btnAcknowledged;
    this.btnBookAppointment = btnBookAppointment;
    this.btnRequestChat = btnRequestChat;
    this.btnShowAllOpinion = btnShowAllOpinion;
    this.imgAvatarClinic = imgAvatarClinic;
    this.imgAvatarDoctor = imgAvatarDoctor;
    this.layoutClinic = layoutClinic;
    this.layoutData = layoutData;
    this.layoutDataContainer = layoutDataContainer;
    this.layoutDoctor = layoutDoctor;
    this.layoutDoctorOpinion = layoutDoctorOpinion;
    this.layoutFiles = layoutFiles;
    this.layoutFollowActions = layoutFollowActions;
    this.layoutOpinion = layoutOpinion;
    this.toolBar = toolBar;
    this.tvAcknowledged = tvAcknowledged;
    this.tvClinicName = tvClinicName;
    this.tvDate = tvDate;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvLabName = tvLabName;
    this.tvOpinion = tvOpinion;
    this.tvOpinionCover = tvOpinionCover;
    this.tvOpinionFee = tvOpinionFee;
    this.tvOpinionStatus = tvOpinionStatus;
    this.tvTestName = tvTestName;
    this.tvTitleResult = tvTitleResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is left unattached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies suitable LayoutParams; attaching is
    // decided by the check below, so the view is added at most once.
    View root = inflater.inflate(R.layout.fragment_result_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a failed lookup leaves the block, it still holds that ID
    // for the message below.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return, so control
    // reaches the throw. Because the order is fixed, if btn_acknowledged and tv_date were both
    // absent, the message would name btn_acknowledged.
    missingId: {
      id = R.id.btn_acknowledged;
      // findChildViewById returns null when nothing below rootView has the ID. Its generic result
      // is cast to the declared type on assignment, so a view with this ID but a different class
      // throws ClassCastException, not the missing-view exception.
      Button btnAcknowledged = ViewBindings.findChildViewById(rootView, id);
      if (btnAcknowledged == null) {
        break missingId;
      }

      id = R.id.btn_book_appointment;
      FrameLayout btnBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnBookAppointment == null) {
        break missingId;
      }

      id = R.id.btn_request_chat;
      FrameLayout btnRequestChat = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestChat == null) {
        break missingId;
      }

      id = R.id.btn_show_all_opinion;
      TextView btnShowAllOpinion = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAllOpinion == null) {
        break missingId;
      }

      id = R.id.img_avatar_clinic;
      SimpleDraweeView imgAvatarClinic = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarClinic == null) {
        break missingId;
      }

      id = R.id.img_avatar_doctor;
      SimpleDraweeView imgAvatarDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarDoctor == null) {
        break missingId;
      }

      id = R.id.layout_clinic;
      LinearLayout layoutClinic = ViewBindings.findChildViewById(rootView, id);
      if (layoutClinic == null) {
        break missingId;
      }

      id = R.id.layout_data;
      // Looked up as a plain View because it is only used as the root handed to
      // LayoutDataBinding.bind on the next statement.
      View layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested bind runs even if a later ID in this
      // method turns out to be missing.
      LayoutDataBinding binding_layoutData = LayoutDataBinding.bind(layoutData);

      id = R.id.layout_data_container;
      LinearLayout layoutDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataContainer == null) {
        break missingId;
      }

      id = R.id.layout_doctor;
      LinearLayout layoutDoctor = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctor == null) {
        break missingId;
      }

      id = R.id.layout_doctor_opinion;
      RelativeLayout layoutDoctorOpinion = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorOpinion == null) {
        break missingId;
      }

      id = R.id.layout_files;
      LinearLayout layoutFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiles == null) {
        break missingId;
      }

      id = R.id.layout_follow_actions;
      LinearLayout layoutFollowActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowActions == null) {
        break missingId;
      }

      id = R.id.layout_opinion;
      LinearLayout layoutOpinion = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpinion == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_acknowledged;
      TextView tvAcknowledged = ViewBindings.findChildViewById(rootView, id);
      if (tvAcknowledged == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_lab_name;
      TextView tvLabName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabName == null) {
        break missingId;
      }

      id = R.id.tv_opinion;
      TextView tvOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinion == null) {
        break missingId;
      }

      id = R.id.tv_opinion_cover;
      ImageView tvOpinionCover = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionCover == null) {
        break missingId;
      }

      id = R.id.tv_opinion_fee;
      TextView tvOpinionFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionFee == null) {
        break missingId;
      }

      id = R.id.tv_opinion_status;
      TextView tvOpinionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionStatus == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      TextView tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      id = R.id.tv_title_result;
      TextView tvTitleResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleResult == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root of the layout must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentResultDetailsBinding((ConstraintLayout) rootView, btnAcknowledged,
          btnBookAppointment, btnRequestChat, btnShowAllOpinion, imgAvatarClinic, imgAvatarDoctor,
          layoutClinic, binding_layoutData, layoutDataContainer, layoutDoctor, layoutDoctorOpinion,
          layoutFiles, layoutFollowActions, layoutOpinion, toolBar, tvAcknowledged, tvClinicName,
          tvDate, tvDoctorName, tvDoctorTitle, tvLabName, tvOpinion, tvOpinionCover, tvOpinionFee,
          tvOpinionStatus, tvTestName, tvTitleResult);
    }
    // Converts the numeric ID into its resource name through the root's Resources, so the message
    // names the ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
