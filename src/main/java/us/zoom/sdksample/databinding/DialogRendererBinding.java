/*
 * Holds references to the eight child views of the dialog_renderer layout under a LinearLayout
 * root. The names pair up as ll, iv and tv fields plus a tv...Info field, for each of Opengl and
 * Zoom. inflate builds the layout and passes its root to bind. bind resolves each id in turn,
 * throws on the first absent one, and otherwise constructs the binding.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import us.zoom.sdksample.R;

public final class DialogRendererBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpengl;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final LinearLayout llOpengl;

  @NonNull
  public final LinearLayout llZoom;

  @NonNull
  public final TextView tvOpengl;

  @NonNull
  public final TextView tvOpenglInfo;

  @NonNull
  public final TextView tvZoom;

  @NonNull
  public final TextView tvZoomInfo;

  /**
   * Called only from bind once all eight views are found. The argument order must match, since
   * many parameters share a type.
   */
  private DialogRendererBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOpengl,
      @NonNull ImageView ivZoom, @NonNull LinearLayout llOpengl, @NonNull LinearLayout llZoom,
      @NonNull TextView tvOpengl, @NonNull TextView tvOpenglInfo, @NonNull TextView tvZoom,
      @NonNull TextView tvZoomInfo) {
    this.rootView = rootView;
    this.ivOpengl = ivOpengl;
    this.ivZoom = ivZoom;
    this.llOpengl = llOpengl;
    this.llZoom = llZoom;
    this.tvOpengl = tvOpengl;
    this.tvOpenglInfo = tvOpenglInfo;
    this.tvZoom = tvZoom;
    this.tvZoomInfo = tvZoomInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRendererBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because attaching calls parent.addView.
   */
  @NonNull
  public static DialogRendererBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the layout's own root comes back even when a parent is given. Attaching
    // happens afterwards, if requested.
    View root = inflater.inflate(R.layout.dialog_renderer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing child and ClassCastException for a view of the wrong
   * type.
   */
  @NonNull
  public static DialogRendererBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found is reported by its resource name.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.ivOpengl;
      ImageView ivOpengl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOpengl == null) {
        break missingId;
      }

      id = R.id.ivZoom;
      ImageView ivZoom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.llOpengl;
      LinearLayout llOpengl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOpengl == null) {
        break missingId;
      }

      id = R.id.llZoom;
      LinearLayout llZoom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llZoom == null) {
        break missingId;
      }

      id = R.id.tvOpengl;
      TextView tvOpengl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpengl == null) {
        break missingId;
      }

      id = R.id.tvOpenglInfo;
      TextView tvOpenglInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenglInfo == null) {
        break missingId;
      }

      id = R.id.tvZoom;
      TextView tvZoom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZoom == null) {
        break missingId;
      }

      id = R.id.tvZoomInfo;
      TextView tvZoomInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZoomInfo == null) {
        break missingId;
      }

      // All lookups succeeded here. The cast requires the root passed to bind to be a
      // LinearLayout.
      return new DialogRendererBinding((LinearLayout) rootView, ivOpengl, ivZoom, llOpengl, llZoom,
          tvOpengl, tvOpenglInfo, tvZoom, tvZoomInfo);
    }
    // Builds the message from the id's full resource name, for example
    // us.zoom.sdksample:id/tvZoomInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
