/*
 * Binds term_and_condition: a RelativeLayout root holding a ProgressWheel and a WebView. inflate
 * creates the layout detached, attaches it only when asked and passes the root to bind. bind
 * resolves progress_wheel, then wv_term_and_condition, and throws with the resource name of the
 * first one absent.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public final class TermAndConditionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The view comes from the materialishprogress library; the lookup result is typed by inference,
   * so a different view class under progress_wheel throws ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final WebView wvTermAndCondition;

  public TermAndConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressWheel progressWheel, @NonNull WebView wvTermAndCondition) {
    this.rootView = rootView;
    this.progressWheel = progressWheel;
    this.wvTermAndCondition = wvTermAndCondition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout root itself, which bind later casts.
    View root = inflater.inflate(R.layout.term_and_condition, parent, false);
    // parent must be non-null here; the one-argument inflate passes null together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermAndConditionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in declaration order; if progress_wheel is missing, the WebView is never
    // searched.
    missingId: {
      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.wv_term_and_condition;
      WebView wvTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (wvTermAndCondition == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout root type; another type throws
      // ClassCastException after both lookups pass.
      return new TermAndConditionBinding((RelativeLayout) rootView, progressWheel,
          wvTermAndCondition);
    }
    // The message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
