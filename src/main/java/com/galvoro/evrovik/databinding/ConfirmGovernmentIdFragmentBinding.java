/*
 * Holds typed references to the views of the government ID confirmation screen layout: a
 * ConstraintLayout root with a confirm text view, an EditText, a banner image, a ScrollView, an
 * AppCompat Toolbar and four more text views. The inflate overloads create the hierarchy and hand
 * its root to bind. bind finds the nine children by id one after another, stops at the first
 * missing one, and otherwise builds a holder of final fields.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ConfirmGovernmentIdFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edtNric;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ScrollView svView;

  /**
   * This is the androidx.appcompat Toolbar class, so the view with id tool_bar in the layout must
   * be that type or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvErrorNric;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public ConfirmGovernmentIdFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText edtNric, @NonNull ImageView imgBanner,
      @NonNull ScrollView svView, @NonNull Toolbar toolBar, @NonNull TextView tvContactUs,
      @NonNull TextView tvErrorNric, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtNric = edtNric;
    this.imgBanner = imgBanner;
    this.svView = svView;
    this.toolBar = toolBar;
    this.tvContactUs = tvContactUs;
    this.tvErrorNric = tvErrorNric;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmGovernmentIdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmGovernmentIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root instead of the
    // parent. When attachToParent is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.confirm_government_id_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmGovernmentIdFragmentBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The ids mix two naming styles (tool_bar next to svView). Each R.id constant must match the
      // layout's android:id exactly, or the lookup returns null and bind throws.
      id = R.id.edtNric;
      EditText edtNric = ViewBindings.findChildViewById(rootView, id);
      if (edtNric == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.svView;
      ScrollView svView = ViewBindings.findChildViewById(rootView, id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvErrorNric;
      TextView tvErrorNric = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNric == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ConfirmGovernmentIdFragmentBinding((ConstraintLayout) rootView, btnConfirm,
          edtNric, imgBanner, svView, toolBar, tvContactUs, tvErrorNric, tvSubtitle, tvTitle);
    }
    // For example, if edtNric were missing but btnConfirm present, id still holds R.id.edtNric at
    // the break and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
