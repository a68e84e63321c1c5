/*
 * Wraps the content_add_card layout, whose root is a NestedScrollView, and keeps direct references
 * to its CardMultilineWidget, primary-card row, switch, two text views and progress bar. Both
 * inflate methods build the view tree from that layout and pass its root to bind. bind finds each
 * child by ID once, so callers do not search the tree again. It checks the six views in a fixed
 * order and stops at the first one it cannot find, reporting that view by its resource name.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.stripe.android.view.CardMultilineWidget;

public final class ContentAddCardBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CardMultilineWidget cardForm;

  @NonNull
  public final LinearLayout layoutPrimaryCard;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView txtAddCard;

  @NonNull
  public final TextView txtAddCardTermCondition;

  @NonNull
  public final ProgressBar vProgress;

  public ContentAddCardBinding(@NonNull NestedScrollView rootView,
      @NonNull CardMultilineWidget cardForm, @NonNull LinearLayout layoutPrimaryCard,
      @NonNull SwitchCompat switchButton, @NonNull TextView txtAddCard,
      @NonNull TextView txtAddCardTermCondition, @NonNull ProgressBar vProgress) {
    // No lookup or null check happens here; bind is the path that confirms every view exists
    // before this constructor runs.
    this.rootView = rootView;
    this.cardForm = cardForm;
    this.layoutPrimaryCard = layoutPrimaryCard;
    this.switchButton = switchButton;
    this.txtAddCard = txtAddCard;
    this.txtAddCardTermCondition = txtAddCardTermCondition;
    this.vProgress = vProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout parameters, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root and not the
    // parent. A non-null parent still supplies layout parameters, and when attachment is asked
    // for, addView does it explicitly.
    View root = inflater.inflate(R.layout.content_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddCardBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the same error path after this block. At that point id still
    // holds the ID of the last lookup tried, which is the missing view. Example: if card_form is
    // found but layout_primary_card is not, the exception names layout_primary_card and the four
    // later views are never searched.
    missingId: {
      id = R.id.card_form;
      CardMultilineWidget cardForm = ViewBindings.findChildViewById(rootView, id);
      if (cardForm == null) {
        break missingId;
      }

      id = R.id.layout_primary_card;
      LinearLayout layoutPrimaryCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrimaryCard == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.txt_add_card;
      TextView txtAddCard = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCard == null) {
        break missingId;
      }

      id = R.id.txt_add_card_term_condition;
      TextView txtAddCardTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCardTermCondition == null) {
        break missingId;
      }

      id = R.id.v_progress;
      ProgressBar vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      // This cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new ContentAddCardBinding((NestedScrollView) rootView, cardForm, layoutPrimaryCard,
          switchButton, txtAddCard, txtAddCardTermCondition, vProgress);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
