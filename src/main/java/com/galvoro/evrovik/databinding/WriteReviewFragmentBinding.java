/*
 * Typed view access for write_review_fragment: a LinearLayout root holding a submit TextView, a
 * review EditText and a close ImageView. inflate uses parent for layout params, optionally adds
 * the root to parent, and hands it to bind, which resolves each child or throws.
 */
package com.galvoro.evrovik.databinding;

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

import com.galvoro.evrovik.R;

public final class WriteReviewFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edtReview;

  @NonNull
  public final ImageView imgClose;

  public WriteReviewFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit, @NonNull EditText edtReview, @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtReview = edtReview;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching; the caller adds
    // getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.write_review_fragment, parent, false);
    // Adding happens here, after inflating with attachToRoot false, so the value passed to bind is
    // the layout's own view and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteReviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // btnSubmit, edt_review and img_close are checked in that order; the first null one breaks out
    // with its id.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_review;
      EditText edtReview = ViewBindings.findChildViewById(rootView, id);
      if (edtReview == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast, and getRoot() then returns it typed as one.
      return new WriteReviewFragmentBinding((LinearLayout) rootView, btnSubmit, edtReview, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
