/*
 * Binds R.layout.annocolorlayout, a LinearLayout root that holds a ColorTable, a SeekBar and a
 * TextView. The inflate overloads build the hierarchy and pass it to bind. bind takes the root as
 * colorSelect, looks up the three children by id, and throws on the first one that is absent.
 * getRoot and colorSelect refer to the same LinearLayout object.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.sdksample.R;
import us.zoom.sdksample.share.ColorTable;

public final class AnnocolorlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * colorSelect is the same object as rootView, set in bind by casting the root.
   */
  @NonNull
  public final LinearLayout colorSelect;

  @NonNull
  public final ColorTable colorTable;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView txtLineWidth;

  private AnnocolorlayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout colorSelect,
      @NonNull ColorTable colorTable, @NonNull SeekBar seekbar, @NonNull TextView txtLineWidth) {
    this.rootView = rootView;
    this.colorSelect = colorSelect;
    this.colorTable = colorTable;
    this.seekbar = seekbar;
    this.txtLineWidth = txtLineWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnocolorlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnocolorlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.annocolorlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnocolorlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // colorSelect is the root itself and is cast rather than looked up, because
      // findChildViewById searches only the views under rootView. This step sets no id and cannot
      // break. It throws ClassCastException if the root is not a LinearLayout.
      LinearLayout colorSelect = (LinearLayout) rootView;

      id = R.id.colorTable;
      ColorTable colorTable = ViewBindings.findChildViewById(rootView, id);
      if (colorTable == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.txtLineWidth;
      TextView txtLineWidth = ViewBindings.findChildViewById(rootView, id);
      if (txtLineWidth == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as colorSelect.
      return new AnnocolorlayoutBinding((LinearLayout) rootView, colorSelect, colorTable, seekbar,
          txtLineWidth);
    }
    // id here is one of colorTable, seekbar or txtLineWidth, never the root, since the root is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
