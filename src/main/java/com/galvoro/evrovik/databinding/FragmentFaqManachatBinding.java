/*
 * Binds the FAQ layout to typed fields: a LinearLayout root that holds a RecyclerView and a
 * Toolbar. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * child by id and throws on the first one it cannot find, so it only returns a binding whose
 * fields are all set.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

@SuppressWarnings("NullableProblems")
public final class FragmentFaqManachatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Stores the references without checking them; only bind confirms that the views exist.
   */
  public FragmentFaqManachatBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFaq,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.rvFaq = rvFaq;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqManachatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqManachatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here, so adding it happens only once, below. A non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_faq_manachat, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqManachatBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the missing view. For
    // example, if rvFaq is found but toolBar is not, id still equals R.id.toolBar.
    missingId: {
      id = R.id.rvFaq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new FragmentFaqManachatBinding((LinearLayout) rootView, rvFaq, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:id/name form, so the message names the
    // layout entry that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
