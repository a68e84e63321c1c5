/*
 * Holds typed references to the member-status layout's root LinearLayout, its member RecyclerView
 * and its SwipeRefreshLayout. Both inflate overloads end in bind, and bind can also be called
 * directly on a view that is already inflated. bind looks up each required child in turn and
 * either returns a filled holder or throws, naming the first id it could not find.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FragmentMemberStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final SwipeRefreshLayout memberRefresh;

  public FragmentMemberStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView memberList, @NonNull SwipeRefreshLayout memberRefresh) {
    this.rootView = rootView;
    this.memberList = memberList;
    this.memberRefresh = memberRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberStatusBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. Passing
    // parent still lets the inflater build layout params for that parent type. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_member_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvListMember;
      RecyclerView memberList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.swMember;
      SwipeRefreshLayout memberRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (memberRefresh == null) {
        break missingId;
      }

      return new FragmentMemberStatusBinding((LinearLayout) rootView, memberList, memberRefresh);
    }
    // id still holds the lookup that failed. If the RecyclerView is found but swMember is not, the
    // message ends with a resource name of the form package:id/swMember.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
