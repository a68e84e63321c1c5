/*
 * Binds the layout_ended_consult_doctors layout, whose views are added straight into a
 * caller-supplied parent rather than under a root of their own. inflate adds the layout's views to
 * that parent and then calls bind on the parent, so the parent becomes rootView. bind looks up 21
 * child views in a fixed order. It either returns a binding holding all of them or throws for the
 * first one that is absent. The fields are plain references to views inside the parent; nothing
 * here sets their text, images or visibility.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class LayoutEndedConsultDoctorsBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view given to bind, typed only as View since the
   * layout brings no root of its own.
   */
  @NonNull
  public final View rootView;

  /**
   * Looked up first in bind, so this is the ID reported when the parent holds none of this
   * layout's views.
   */
  @NonNull
  public final LinearLayout groupPatientFor;

  @NonNull
  public final SimpleDraweeView imgMainAvatar;

  @NonNull
  public final SimpleDraweeView imgSecondAvatar;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivMainArrow;

  @NonNull
  public final SimpleDraweeView ivPatientFor;

  @NonNull
  public final ImageView ivSecondArrow;

  @NonNull
  public final ConstraintLayout layoutMainDoctor;

  @NonNull
  public final ConstraintLayout layoutMore;

  @NonNull
  public final ConstraintLayout layoutSecondDoctor;

  @NonNull
  public final TextView tvLabelConsult;

  @NonNull
  public final TextView tvMainName;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvMoreDoctors;

  @NonNull
  public final TextView tvPatientDesc;

  @NonNull
  public final TextView tvPatientForName;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final ConstraintLayout viewPatientFor;

  /**
   * Stores the given views without checking them; bind is the path that guarantees every argument
   * is non-null.
   */
  public LayoutEndedConsultDoctorsBinding(@NonNull final View rootView,
      @NonNull final LinearLayout groupPatientFor,
      @NonNull final SimpleDraweeView imgMainAvatar,
      @NonNull final SimpleDraweeView imgSecondAvatar,
      @NonNull final ImageView ivArrow2, @NonNull final ImageView ivMainArrow,
      @NonNull final SimpleDraweeView ivPatientFor,
      @NonNull final ImageView ivSecondArrow,
      @NonNull final ConstraintLayout layoutMainDoctor,
      @NonNull final ConstraintLayout layoutMore,
      @NonNull final ConstraintLayout layoutSecondDoctor,
      @NonNull final TextView tvLabelConsult, @NonNull final TextView tvMainName,
      @NonNull final TextView tvMainTitle,
      @NonNull final TextView tvMoreDoctors,
      @NonNull final TextView tvPatientDesc,
      @NonNull final TextView tvPatientForName,
      @NonNull final TextView tvSecondName,
      @NonNull final TextView tvSecondTitle, @NonNull final TextView tvTitle4,
      @NonNull final TextView tvViewAll,
      @NonNull final ConstraintLayout viewPatientFor) {
    this.rootView = rootView;
    this.groupPatientFor = groupPatientFor;
    this.imgMainAvatar = imgMainAvatar;
    this.imgSecondAvatar = imgSecondAvatar;
    this.ivArrow2 = ivArrow2;
    this.ivMainArrow = ivMainArrow;
    this.ivPatientFor = ivPatientFor;
    this.ivSecondArrow = ivSecondArrow;
    this.layoutMainDoctor = layoutMainDoctor;
    this.layoutMore = layoutMore;
    this.layoutSecondDoctor = layoutSecondDoctor;
    this.tvLabelConsult = tvLabelConsult;
    this.tvMainName = tvMainName;
    this.tvMainTitle = tvMainTitle;
    this.tvMoreDoctors = tvMoreDoctors;
    this.tvPatientDesc = tvPatientDesc;
    this.tvPatientForName = tvPatientForName;
    this.tvSecondName = tvSecondName;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle4 = tvTitle4;
    this.tvViewAll = tvViewAll;
    this.viewPatientFor = viewPatientFor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEndedConsultDoctorsBinding bind(@NonNull final View rootView) {
    // id always holds the ID of the lookup in progress, so when a lookup fails, the code after the
    // block can report exactly which view was missing.
    int id = R.id.group_patient_for;
    // Every break jumps out of this block to the throw below; only the return at its end leaves
    // the method normally. Example: if img_second_avatar is absent, the break after its lookup
    // leaves id equal to R.id.img_second_avatar. The remaining 18 lookups are skipped, and the
    // message names that resource.
    missingId:
    {
      // findChildViewById searches the views beneath rootView, so a view whose ID is only on
      // rootView itself is not found.
      final LinearLayout groupPatientFor = ViewBindings.findChildViewById(rootView, id);
      if (groupPatientFor == null) {
        break missingId;
      }

      id = R.id.img_main_avatar;
      final SimpleDraweeView imgMainAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgMainAvatar == null) {
        break missingId;
      }

      id = R.id.img_second_avatar;
      final SimpleDraweeView imgSecondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondAvatar == null) {
        break missingId;
      }

      id = R.id.iv_arrow_2;
      final ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_main_arrow;
      final ImageView ivMainArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMainArrow == null) {
        break missingId;
      }

      id = R.id.iv_patient_for;
      final SimpleDraweeView ivPatientFor = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientFor == null) {
        break missingId;
      }

      id = R.id.iv_second_arrow;
      final ImageView ivSecondArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondArrow == null) {
        break missingId;
      }

      id = R.id.layout_main_doctor;
      final ConstraintLayout layoutMainDoctor = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainDoctor == null) {
        break missingId;
      }

      id = R.id.layout_more;
      final ConstraintLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_second_doctor;
      final ConstraintLayout layoutSecondDoctor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondDoctor == null) {
        break missingId;
      }

      id = R.id.tv_label_consult;
      final TextView tvLabelConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelConsult == null) {
        break missingId;
      }

      id = R.id.tv_main_name;
      final TextView tvMainName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainName == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      final TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_doctors;
      final TextView tvMoreDoctors = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDoctors == null) {
        break missingId;
      }

      id = R.id.tv_patient_desc;
      final TextView tvPatientDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientDesc == null) {
        break missingId;
      }

      id = R.id.tv_patient_for_name;
      final TextView tvPatientForName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientForName == null) {
        break missingId;
      }

      id = R.id.tv_second_name;
      final TextView tvSecondName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      final TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      final TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      final TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The last lookup; getting past it means all 21 views were found.
      id = R.id.view_patient_for;
      final ConstraintLayout viewPatientFor = ViewBindings.findChildViewById(rootView, id);
      if (viewPatientFor == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since many neighbouring
      // parameters share a type and a swap would still compile.
      return new LayoutEndedConsultDoctorsBinding(rootView, groupPatientFor, imgMainAvatar,
          imgSecondAvatar, ivArrow2, ivMainArrow, ivPatientFor, ivSecondArrow, layoutMainDoctor,
          layoutMore, layoutSecondDoctor, tvLabelConsult, tvMainName, tvMainTitle, tvMoreDoctors,
          tvPatientDesc, tvPatientForName, tvSecondName, tvSecondTitle, tvTitle4, tvViewAll,
          viewPatientFor);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message; this
    // line is reached only through a break.
    final String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, like the other bind methods here, so callers see a missing
    // view the same way in every binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * No overload without a parent exists, because the views need a parent to be added into.
   */
  @NonNull
  public static LayoutEndedConsultDoctorsBinding inflate(
      @NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // Rejects a null parent before inflating, as bind(parent) below needs the parent to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to parent; its
    // return value is not needed because parent is the view that gets bound.
    inflater.inflate(R.layout.layout_ended_consult_doctors, parent);
    // bind searches everything beneath parent, including any views it held before this inflate.
    return bind(parent);
  }
}
