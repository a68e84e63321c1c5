/*
 * Binds R.layout.dialog_bottom_share_sheet, a LinearLayout root with a single RecyclerView. The
 * inflate overloads create the hierarchy and pass it to bind. bind returns the binding, or throws
 * when no view with the RecyclerView id is found under the root.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import us.zoom.sdksample.R;

public final class DialogBottomShareSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only locates this RecyclerView and does not configure it in any way.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogBottomShareSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomShareSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a dialog or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomShareSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and it must be non-null when attachToParent is
    // true because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_bottom_share_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomShareSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With only one lookup, any failure reported by this method names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the sheet's root is not a LinearLayout.
      return new DialogBottomShareSheetBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
