/*
 * Binds widget_bottom_button into a caller-supplied parent: the only inflate overload needs a
 * parent, inflates the layout straight into it and binds that parent. rootView is therefore the
 * caller's view, not a view created from the layout. bind looks up animationView, button,
 * progress_bar and tv_button in order inside that root and throws, naming the first one missing.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvoro.evrovik.R;

public final class WidgetBottomButtonBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever view bind received, which is the parent when
   * created through inflate.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvButton;

  public WidgetBottomButtonBinding(@NonNull View rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout button,
      @NonNull ProgressBar progressBar, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.button = button;
    this.progressBar = progressBar;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this check gives a named NullPointerException
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is ignored
    // because the parent itself is bound next.
    inflater.inflate(R.layout.widget_bottom_button, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetBottomButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With animationView present and button missing, the break leaves id as R.id.button, so the
    // message names button.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      // No cast is applied, so any View type works as the root, unlike the other bindings.
      return new WidgetBottomButtonBinding(rootView, animationView, button, progressBar, tvButton);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
