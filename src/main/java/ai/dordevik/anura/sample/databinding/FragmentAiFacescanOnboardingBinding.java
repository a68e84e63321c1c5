/*
 * Binds the onboarding layout. inflate builds fragment_ai_facescan_onboarding, and bind collects
 * the history button, next button, question button and toolbar by id into final fields. bind
 * either returns a binding with every field set or throws naming the first id it could not find,
 * so code reading the fields needs no null checks. getRoot returns the ConstraintLayout root.
 */
package ai.dordevik.anura.sample.databinding;

import ai.dordevik.anura.sample.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAiFacescanOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnQuestion;

  @NonNull
  public final Toolbar toolBar;

  public FragmentAiFacescanOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHistory, @NonNull TextView btnNext, @NonNull ImageView btnQuestion,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.btnNext = btnNext;
    this.btnQuestion = btnQuestion;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiFacescanOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiFacescanOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, using parent only for layout params, and is added by hand
    // when asked. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_facescan_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiFacescanOnboardingBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is assigned before each search so that a break leaves it pointing at the failing view.
    // For example, if btn_history and btn_next are present but btn_question is missing, the thrown
    // message names btn_question and the toolbar is never looked up.
    missingId: {
      id = R.id.btn_history;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_question;
      ImageView btnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestion == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new FragmentAiFacescanOnboardingBinding((ConstraintLayout) rootView, btnHistory,
          btnNext, btnQuestion, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
