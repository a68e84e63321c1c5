/*
 * Binds the four required child views of fragment_consult_intro, whose root is a RelativeLayout,
 * to final fields. inflate builds the tree and calls bind. bind looks up each child by id in
 * order, then either constructs the binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentConsultIntroBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout sectionAction;

  /**
   * Stores references without checks. Only the bind path guarantees that every field is non-null.
   */
  public FragmentConsultIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContinue, @NonNull FrameLayout frameContent, @NonNull ImageView ivBack,
      @NonNull LinearLayout sectionAction) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.frameContent = frameContent;
    this.ivBack = ivBack;
    this.sectionAction = sectionAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root below. The returned root is then the
    // RelativeLayout rather than parent, while parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_consult_intro, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultIntroBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set. For example, if btn_continue is found
    // and frame_content is not, the message names frame_content and section_action is never
    // checked.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.section_action;
      LinearLayout sectionAction = ViewBindings.findChildViewById(rootView, id);
      if (sectionAction == null) {
        break missingId;
      }

      // Runs after all four lookups. A root that is not a RelativeLayout throws ClassCastException
      // here instead of the missing-view error.
      return new FragmentConsultIntroBinding((RelativeLayout) rootView, btnContinue, frameContent,
          ivBack, sectionAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
