/*
 * Binds the waiting-screen layout, which holds a Lottie animation view and a toolbar under a
 * ConstraintLayout root. inflate creates the tree from fragment_ai_facescan_waiting, and bind
 * finds both children by id. bind returns a binding only when both children exist and otherwise
 * throws a NullPointerException naming the missing one.
 */
package ai.dordevik.anura.sample.databinding;

import ai.dordevik.anura.sample.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentAiFacescanWaitingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Toolbar toolBar;

  public FragmentAiFacescanWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiFacescanWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiFacescanWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so attachment is controlled by the flag below. When
    // the flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_ai_facescan_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiFacescanWaitingBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The animation view is checked first, so if both children are missing, the error names
    // animationView, not tool_bar.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new FragmentAiFacescanWaitingBinding((ConstraintLayout) rootView, animationView,
          toolBar);
    }
    // This is reached only through a break. The resource name of the id that failed goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
