/*
 * Binds R.layout.activity_setting, whose LinearLayout root must contain two TextViews with the ids
 * lowerStateTv and text_version. Both inflate overloads create the hierarchy and pass it to bind.
 * bind either returns a binding that holds both views or throws, naming the first view that is
 * missing.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.sdksample.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lowerStateTv;

  @NonNull
  public final TextView textVersion;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView lowerStateTv,
      @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.lowerStateTv = lowerStateTv;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller is responsible for placing getRoot() into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // lowerStateTv is checked before text_version, so if both are missing the exception names
      // lowerStateTv.
      id = R.id.lowerStateTv;
      TextView lowerStateTv = ViewBindings.findChildViewById(rootView, id);
      if (lowerStateTv == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even after
      // both children were found.
      return new ActivitySettingBinding((LinearLayout) rootView, lowerStateTv, textVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
