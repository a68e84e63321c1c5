/*
 * Provides the search-in-topic layout's LinearLayout root, an empty-result group, a post
 * RecyclerView, an appcompat SearchView and a cancel TextView. inflate creates the tree and calls
 * bind, and bind can be applied to any already inflated root. bind checks each required child by
 * id in sequence and throws at the first one it cannot find. Only when all are found does it
 * return a holder with every field set.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentSearchPostInTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyGroup;

  @NonNull
  public final RecyclerView postList;

  /**
   * This field is androidx.appcompat's SearchView, not the framework class, and the cast in bind
   * depends on the layout using the appcompat type.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView cancelButton;

  public FragmentSearchPostInTopicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyGroup, @NonNull RecyclerView postList,
      @NonNull SearchView searchView, @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.emptyGroup = emptyGroup;
    this.postList = postList;
    this.searchView = searchView;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPostInTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPostInTopicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation. It needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_search_post_in_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPostInTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null from this or any later lookup breaks to the throw, so lookups after the missing id
      // are skipped.
      id = R.id.groupNotFound;
      LinearLayout emptyGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.rvListPost;
      RecyclerView postList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (postList == null) {
        break missingId;
      }

      id = R.id.svMember;
      // svMember must be an appcompat SearchView. Any other class throws ClassCastException rather
      // than the missing-view error.
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The root must be a LinearLayout, or the
      // cast throws.
      return new FragmentSearchPostInTopicBinding((LinearLayout) rootView, emptyGroup, postList,
          searchView, cancelButton);
    }
    // id holds the failed lookup. If tvCancel is missing, the message ends with a name like
    // package:id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
