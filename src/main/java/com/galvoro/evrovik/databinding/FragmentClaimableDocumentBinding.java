/*
 * Inflates or wraps the fragment_claimable_document layout and keeps typed references to its root
 * ConstraintLayout and eight views inside it, so callers use fields instead of repeated
 * findViewById calls. Both inflate overloads end in bind, and bind does all the lookups. bind
 * either returns a binding with every field set or throws, so a caller never sees a null field.
 * The object only holds references, so it is tied to the one view tree it was built from.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.custom.WidgetLoading;

public final class FragmentClaimableDocumentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands it back so the caller can
   * install it as the fragment's view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCreateDoc;

  @NonNull
  public final LinearLayout groupBottom;

  @NonNull
  public final WidgetLoading loading;

  @NonNull
  public final RecyclerView rvClaimDoc;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  public FragmentClaimableDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCreateDoc, @NonNull LinearLayout groupBottom,
      @NonNull WidgetLoading loading, @NonNull RecyclerView rvClaimDoc, @NonNull Toolbar toolBar,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.btnCreateDoc = btnCreateDoc;
    this.groupBottom = groupBottom;
    this.loading = loading;
    this.rvClaimDoc = rvClaimDoc;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimableDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no LayoutParams from a container and is not added
    // anywhere; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimableDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root can build LayoutParams from it; attachToRoot
    // stays false so the inflated root, not the parent, is returned, and any attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_claimable_document, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimableDocumentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing
    // resource, skipping the return; only a run with all eight views found reaches it.
    missingId: {
      id = R.id.btnCreateDoc;
      TextView btnCreateDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateDoc == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      LinearLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      WidgetLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvClaimDoc;
      RecyclerView rvClaimDoc = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimDoc == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // If the view passed in is not a ConstraintLayout, this cast throws ClassCastException even
      // though every child was found.
      return new FragmentClaimableDocumentBinding((ConstraintLayout) rootView, btnCreateDoc,
          groupBottom, loading, rvClaimDoc, toolBar, tvTitle, tvTotal, tvTotalValue);
    }
    // Reached only through a break, so id is the first view not found; later views are never
    // checked, and a second missing one shows up only after this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
