/*
 * Wraps the relationship_item layout, which is a single TextView, so rootView and
 * txtRelationshipName refer to the same view. inflate inflates it detached, optionally attaches it
 * to the parent, and calls bind, which checks for null and casts rather than searching children.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.evrovik.R;

public final class RelationshipItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Set from the root in bind, so text set here changes the whole item view.
   */
  @NonNull
  public final TextView txtRelationshipName;

  public RelationshipItemBinding(@NonNull TextView rootView,
      @NonNull TextView txtRelationshipName) {
    this.rootView = rootView;
    this.txtRelationshipName = txtRelationshipName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationshipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationshipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.relationship_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationshipItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here; no id is checked.
    TextView txtRelationshipName = (TextView) rootView;

    return new RelationshipItemBinding((TextView) rootView, txtRelationshipName);
  }
}
