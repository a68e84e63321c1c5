/*
 * Binds the dialog_quick_setup_goals_wm layout, whose root is a LinearLayout, to final fields for
 * three controls and four EditTexts. inflate builds the tree and hands its root to bind. bind
 * resolves the seven children by ID and either returns the binding or throws, naming the first
 * missing ID. The binding neither reads nor parses the EditTexts' text; handling the entered
 * numbers is left to the caller.
 */
package com.evrovik.weight_mgmt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrovik.weight_mgmt.R;

public final class DialogQuickSetupGoalsWmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final EditText edtGoalInterval;

  @NonNull
  public final EditText edtGoalNumber;

  @NonNull
  public final EditText edtWaistLoss;

  @NonNull
  public final EditText edtWeightLoss;

  /**
   * Assigns the seven views without checking them; bind is what guarantees that none of them is
   * missing.
   */
  public DialogQuickSetupGoalsWmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull ImageView btnClose, @NonNull TextView btnGenerate,
      @NonNull EditText edtGoalInterval, @NonNull EditText edtGoalNumber,
      @NonNull EditText edtWaistLoss, @NonNull EditText edtWeightLoss) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnGenerate = btnGenerate;
    this.edtGoalInterval = edtGoalInterval;
    this.edtGoalNumber = edtGoalNumber;
    this.edtWaistLoss = edtWaistLoss;
    this.edtWeightLoss = edtWeightLoss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickSetupGoalsWmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickSetupGoalsWmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches, so root is always the
    // layout root that bind searches.
    View root = inflater.inflate(R.layout.dialog_quick_setup_goals_wm, parent, false);
    // attachToParent true with a null parent throws from this addView call, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickSetupGoalsWmBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      TextView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.edt_goal_interval;
      EditText edtGoalInterval = ViewBindings.findChildViewById(rootView, id);
      if (edtGoalInterval == null) {
        break missingId;
      }

      id = R.id.edt_goal_number;
      EditText edtGoalNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtGoalNumber == null) {
        break missingId;
      }

      id = R.id.edt_waist_loss;
      EditText edtWaistLoss = ViewBindings.findChildViewById(rootView, id);
      if (edtWaistLoss == null) {
        break missingId;
      }

      id = R.id.edt_weight_loss;
      EditText edtWeightLoss = ViewBindings.findChildViewById(rootView, id);
      if (edtWeightLoss == null) {
        break missingId;
      }

      // The root cast comes after all seven checks, so a missing EditText is reported before a
      // wrong root type.
      return new DialogQuickSetupGoalsWmBinding((LinearLayout) rootView, btnCancel, btnClose,
          btnGenerate, edtGoalInterval, edtGoalNumber, edtWaistLoss, edtWeightLoss);
    }
    // For example, if edt_goal_number and edt_weight_loss are both absent, edt_goal_number is
    // checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
