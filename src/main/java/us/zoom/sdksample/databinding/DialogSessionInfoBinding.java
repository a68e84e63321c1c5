/*
 * Holds the three TextViews of the dialog_session_info layout under a LinearLayout root. inflate
 * builds the layout and hands its root to bind. bind looks up the three ids in order, throws
 * naming the first one absent, and otherwise builds the binding.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import us.zoom.sdksample.R;

public final class DialogSessionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-case forms of snake_case layout ids, for example infoSessionName from
   * info_session_name, and likewise for the other two.
   */
  @NonNull
  public final TextView infoSessionName;

  @NonNull
  public final TextView infoSessionPwd;

  @NonNull
  public final TextView infoUserSize;

  /**
   * Called only by bind after all three lookups succeed. The three parameters share one type, so
   * the argument order must match.
   */
  private DialogSessionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoSessionName, @NonNull TextView infoSessionPwd,
      @NonNull TextView infoUserSize) {
    this.rootView = rootView;
    this.infoSessionName = infoSessionName;
    this.infoSessionPwd = infoSessionPwd;
    this.infoUserSize = infoUserSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSessionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSessionInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the layout root, not parent, is returned. Attaching is done next, if
    // requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_session_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so if several ids are missing, info_session_name is reported
      // before the others.
      id = R.id.info_session_name;
      TextView infoSessionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoSessionName == null) {
        break missingId;
      }

      id = R.id.info_session_pwd;
      TextView infoSessionPwd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoSessionPwd == null) {
        break missingId;
      }

      id = R.id.info_user_size;
      TextView infoUserSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoUserSize == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new DialogSessionInfoBinding((LinearLayout) rootView, infoSessionName, infoSessionPwd,
          infoUserSize);
    }
    // Reports the missing id by its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
