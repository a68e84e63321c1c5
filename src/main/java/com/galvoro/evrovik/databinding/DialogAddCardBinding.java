/*
 * Binds the dialog_add_card layout: a LinearLayout root holding a Stripe CardMultilineWidget for
 * card entry, a scan image, a button row, a progress bar, a toolbar, cancel and save buttons, and
 * a message text. inflate creates the tree, and bind finds the eight children by id in field order
 * and passes them to the constructor. If one is missing, the lookups stop and a
 * NullPointerException names that id, so no field of a returned binding is null.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.stripe.android.view.CardMultilineWidget;

public final class DialogAddCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardMultilineWidget cardForm;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Despite the tv prefix, tvCancel and tvSave are Buttons, and their lookups use that type.
   */
  @NonNull
  public final Button tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button tvSave;

  public DialogAddCardBinding(@NonNull LinearLayout rootView, @NonNull CardMultilineWidget cardForm,
      @NonNull ImageView imgScan, @NonNull LinearLayout layoutBtn,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolBar, @NonNull Button tvCancel,
      @NonNull TextView tvMessage, @NonNull Button tvSave) {
    this.rootView = rootView;
    this.cardForm = cardForm;
    this.imgScan = imgScan;
    this.layoutBtn = layoutBtn;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent; addView below attaches only on request.
    View root = inflater.inflate(R.layout.dialog_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_form;
      // The generic lookup returns the view as a CardMultilineWidget, so a view of another type
      // under card_form would throw ClassCastException here.
      CardMultilineWidget cardForm = ViewBindings.findChildViewById(rootView, id);
      if (cardForm == null) {
        break missingId;
      }

      id = R.id.imgScan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The id is tool_bar, not toolbar as in the other bindings here, so the layout must use that
      // exact name.
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // tv_save is the last check, so the constructor below is reached only once all eight views
      // were found.
      id = R.id.tv_save;
      Button tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new DialogAddCardBinding((LinearLayout) rootView, cardForm, imgScan, layoutBtn,
          progressBar, toolBar, tvCancel, tvMessage, tvSave);
    }
    // Turns the stored id into its full resource name, so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
