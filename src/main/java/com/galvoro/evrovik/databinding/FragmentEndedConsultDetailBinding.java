/*
 * Wraps the ended-consult detail layout so that callers get its LinearLayout root and 23 child
 * views as typed final fields instead of repeated id lookups. Both inflate methods end in bind,
 * and bind can also be called on a root that is already inflated. bind resolves each child by id
 * in a fixed order and calls the constructor only after every lookup succeeds, so an instance
 * never holds a null view. A layout that lacks any listed id fails at once with a
 * NullPointerException naming that id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentEndedConsultDetailBinding implements ViewBinding {
  /**
   * The top-level view that bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnClaimableDocument;

  @NonNull
  public final ConstraintLayout groupFiles;

  @NonNull
  public final ConstraintLayout groupSummary;

  @NonNull
  public final ImageView ivArrowFee;

  @NonNull
  public final ConstraintLayout layoutFee;

  @NonNull
  public final LinearLayout layoutMakePayment;

  @NonNull
  public final ContentLoadingProgressBar pbFiles;

  @NonNull
  public final ContentLoadingProgressBar pbSummary;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View space;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvConsultStatus;

  @NonNull
  public final TextView tvFilesNote;

  @NonNull
  public final TextView tvLabelFiles;

  @NonNull
  public final TextView tvLabelSummary;

  @NonNull
  public final TextView tvLabelTime;

  @NonNull
  public final TextView tvLabelTotalFee;

  @NonNull
  public final TextView tvPaymentNotice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalFee;

  /**
   * Only stores its arguments and does no lookups or null checks, so code that calls it directly
   * must pass views from this layout; bind is the checked path.
   */
  public FragmentEndedConsultDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClaimableDocument, @NonNull ConstraintLayout groupFiles,
      @NonNull ConstraintLayout groupSummary, @NonNull ImageView ivArrowFee,
      @NonNull ConstraintLayout layoutFee, @NonNull LinearLayout layoutMakePayment,
      @NonNull ContentLoadingProgressBar pbFiles, @NonNull ContentLoadingProgressBar pbSummary,
      @NonNull RecyclerView rvFiles, @NonNull RecyclerView rvSummary,
      @NonNull NestedScrollView scrollView, @NonNull View space, @NonNull Toolbar toolBar,
      @NonNull TextView tvConsultStatus, @NonNull TextView tvFilesNote,
      @NonNull TextView tvLabelFiles, @NonNull TextView tvLabelSummary,
      @NonNull TextView tvLabelTime, @NonNull TextView tvLabelTotalFee,
      @NonNull TextView tvPaymentNotice, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalFee) {
    this.rootView = rootView;
    this.btnClaimableDocument = btnClaimableDocument;
    this.groupFiles = groupFiles;
    this.groupSummary = groupSummary;
    this.ivArrowFee = ivArrowFee;
    this.layoutFee = layoutFee;
    this.layoutMakePayment = layoutMakePayment;
    this.pbFiles = pbFiles;
    this.pbSummary = pbSummary;
    this.rvFiles = rvFiles;
    this.rvSummary = rvSummary;
    this.scrollView = scrollView;
    this.space = space;
    this.toolBar = toolBar;
    this.tvConsultStatus = tvConsultStatus;
    this.tvFilesNote = tvFilesNote;
    this.tvLabelFiles = tvLabelFiles;
    this.tvLabelSummary = tvLabelSummary;
    this.tvLabelTime = tvLabelTime;
    this.tvLabelTotalFee = tvLabelTotalFee;
    this.tvPaymentNotice = tvPaymentNotice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalFee = tvTotalFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The covariant LinearLayout return type lets callers use LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentEndedConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEndedConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced off lets the inflater build the root's layout params from
    // the parent without adding the view; any attaching is done below as a separate step.
    View root = inflater.inflate(R.layout.fragment_ended_consult_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly and
    // would throw before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEndedConsultDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, leaves the block with its id.
    int id;
    // Every break skips the return and lands at the throw below, with id still holding the id
    // whose lookup failed; later ids are never checked, so only the first absent one in this order
    // is reported.
    missingId: {
      id = R.id.btnClaimableDocument;
      // A view found under this id but of another class fails the implicit cast to TextView with a
      // ClassCastException, not the missing-view error.
      TextView btnClaimableDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimableDocument == null) {
        break missingId;
      }

      // For example, if btnClaimableDocument is found but group_files is not, id becomes
      // R.id.group_files, this check breaks, and the message names that entry even if later views
      // are also absent.
      id = R.id.group_files;
      ConstraintLayout groupFiles = ViewBindings.findChildViewById(rootView, id);
      if (groupFiles == null) {
        break missingId;
      }

      id = R.id.group_summary;
      ConstraintLayout groupSummary = ViewBindings.findChildViewById(rootView, id);
      if (groupSummary == null) {
        break missingId;
      }

      id = R.id.iv_arrow_fee;
      ImageView ivArrowFee = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFee == null) {
        break missingId;
      }

      id = R.id.layout_fee;
      ConstraintLayout layoutFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutFee == null) {
        break missingId;
      }

      id = R.id.layout_make_payment;
      LinearLayout layoutMakePayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutMakePayment == null) {
        break missingId;
      }

      id = R.id.pb_files;
      ContentLoadingProgressBar pbFiles = ViewBindings.findChildViewById(rootView, id);
      if (pbFiles == null) {
        break missingId;
      }

      id = R.id.pb_summary;
      ContentLoadingProgressBar pbSummary = ViewBindings.findChildViewById(rootView, id);
      if (pbSummary == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.rv_summary;
      RecyclerView rvSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvSummary == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_consult_status;
      TextView tvConsultStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultStatus == null) {
        break missingId;
      }

      id = R.id.tv_files_note;
      TextView tvFilesNote = ViewBindings.findChildViewById(rootView, id);
      if (tvFilesNote == null) {
        break missingId;
      }

      id = R.id.tv_label_files;
      TextView tvLabelFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFiles == null) {
        break missingId;
      }

      id = R.id.tv_label_summary;
      TextView tvLabelSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSummary == null) {
        break missingId;
      }

      id = R.id.tv_label_time;
      TextView tvLabelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTime == null) {
        break missingId;
      }

      id = R.id.tv_label_total_fee;
      TextView tvLabelTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotalFee == null) {
        break missingId;
      }

      id = R.id.tv_payment_notice;
      TextView tvPaymentNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentNotice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_fee;
      TextView tvTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFee == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new FragmentEndedConsultDetailBinding((LinearLayout) rootView, btnClaimableDocument,
          groupFiles, groupSummary, ivArrowFee, layoutFee, layoutMakePayment, pbFiles, pbSummary,
          rvFiles, rvSummary, scrollView, space, toolBar, tvConsultStatus, tvFilesNote,
          tvLabelFiles, tvLabelSummary, tvLabelTime, tvLabelTotalFee, tvPaymentNotice, tvTime,
          tvTitle, tvTotalFee);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
