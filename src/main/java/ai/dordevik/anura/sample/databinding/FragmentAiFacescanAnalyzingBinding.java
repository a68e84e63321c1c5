/*
 * Wraps the analyzing-screen layout, whose only named view is its LinearLayout root. bind stores
 * that same root in both rootView and frameLoading, so the two fields always refer to one object
 * and no child lookup is needed.
 */
package ai.dordevik.anura.sample.databinding;

import ai.dordevik.anura.sample.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentAiFacescanAnalyzingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameLoading;

  public FragmentAiFacescanAnalyzingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameLoading) {
    this.rootView = rootView;
    this.frameLoading = frameLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiFacescanAnalyzingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiFacescanAnalyzingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_facescan_analyzing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiFacescanAnalyzingBinding bind(@NonNull View rootView) {
    // This layout needs no child lookups, so a null root is the only case rejected before the
    // casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout; the same object
    // is cast again for rootView.
    LinearLayout frameLoading = (LinearLayout) rootView;

    return new FragmentAiFacescanAnalyzingBinding((LinearLayout) rootView, frameLoading);
  }
}
