/*
 * Holds direct references to the views of the create_support_fragment layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree with the layout
 * inflater and hands its root to bind. bind looks up each required child by id in a fixed order
 * and passes them all to the constructor. If any of the nine child views is absent, bind throws a
 * NullPointerException naming the first missing id, so a returned binding has every field set. The
 * root must be a ConstraintLayout, because bind casts it.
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

public final class CreateSupportFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns, so it is the view to place on
   * screen.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView imgBanner;

  /**
   * The only editable view bound here; the issue text is read from it.
   */
  @NonNull
  public final EditText inputIssue;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvRequire;

  public CreateSupportFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull ImageView imgBanner, @NonNull EditText inputIssue,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvRequire) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgBanner = imgBanner;
    this.inputIssue = inputIssue;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvRequire = tvRequire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateSupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes are not turned into layout
    // params and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent supplies only layout
    // params and the view is added explicitly below. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.create_support_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateSupportFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so on a break id still holds the id that failed. For
    // example, if inputIssue is missing, btnSubmit and imgBanner were found and the message names
    // input_issue.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.input_issue;
      EditText inputIssue = ViewBindings.findChildViewById(rootView, id);
      if (inputIssue == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvRequire;
      TextView tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      // Only the root needs an explicit cast, so a root of any type other than ConstraintLayout
      // throws ClassCastException here.
      return new CreateSupportFragmentBinding((ConstraintLayout) rootView, btnSubmit, imgBanner,
          inputIssue, scrollView, toolbar, tv1, tv2, tv3, tvRequire);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
