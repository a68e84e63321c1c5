/*
 * Holds references to the eighteen child views of the dialog_more_action layout under a
 * LinearLayout root. The children form six matching groups: feedback, lower third, raise hand,
 * speaker, switch camera and switch flash. Each group has a LinearLayout (ll), an ImageView (iv)
 * and a TextView (tv). The inflate methods build the layout and hand its root to bind. bind
 * resolves every id, throws on the first that is absent, and only then constructs the binding,
 * whose fields stay fixed afterwards.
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

/**
 * Every layout id here matches its field name exactly, so a field can be found in the layout by
 * searching for its name.
 */
public final class DialogMoreActionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six ImageView fields come first, then the six LinearLayout fields, then the six TextView
   * fields. The constructor and bind follow the same grouping.
   */
  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivLowerThird;

  @NonNull
  public final ImageView ivRaiseHand;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivSwitchFlash;

  /**
   * Each ll field shares its suffix with one iv field and one tv field, for example llSpeaker with
   * ivSpeaker and tvSpeaker.
   */
  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llLowerThird;

  @NonNull
  public final LinearLayout llRaiseHand;

  @NonNull
  public final LinearLayout llSpeaker;

  @NonNull
  public final LinearLayout llSwitchCamera;

  @NonNull
  public final LinearLayout llSwitchFlash;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLowerThird;

  @NonNull
  public final TextView tvRaiseHand;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvSwitchCamera;

  @NonNull
  public final TextView tvSwitchFlash;

  /**
   * The eighteen parameters come in runs of the same type. Arguments must be passed in exactly
   * this order, since swapping two ImageViews would compile and bind the wrong view.
   */
  private DialogMoreActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFeedback,
      @NonNull ImageView ivLowerThird, @NonNull ImageView ivRaiseHand, @NonNull ImageView ivSpeaker,
      @NonNull ImageView ivSwitchCamera, @NonNull ImageView ivSwitchFlash,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llLowerThird,
      @NonNull LinearLayout llRaiseHand, @NonNull LinearLayout llSpeaker,
      @NonNull LinearLayout llSwitchCamera, @NonNull LinearLayout llSwitchFlash,
      @NonNull TextView tvFeedback, @NonNull TextView tvLowerThird, @NonNull TextView tvRaiseHand,
      @NonNull TextView tvSpeaker, @NonNull TextView tvSwitchCamera,
      @NonNull TextView tvSwitchFlash) {
    this.rootView = rootView;
    this.ivFeedback = ivFeedback;
    this.ivLowerThird = ivLowerThird;
    this.ivRaiseHand = ivRaiseHand;
    this.ivSpeaker = ivSpeaker;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivSwitchFlash = ivSwitchFlash;
    this.llFeedback = llFeedback;
    this.llLowerThird = llLowerThird;
    this.llRaiseHand = llRaiseHand;
    this.llSpeaker = llSpeaker;
    this.llSwitchCamera = llSwitchCamera;
    this.llSwitchFlash = llSwitchFlash;
    this.tvFeedback = tvFeedback;
    this.tvLowerThird = tvLowerThird;
    this.tvRaiseHand = tvRaiseHand;
    this.tvSpeaker = tvSpeaker;
    this.tvSwitchCamera = tvSwitchCamera;
    this.tvSwitchFlash = tvSwitchFlash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, because attaching calls
   * parent.addView.
   */
  @NonNull
  public static DialogMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is this layout's root and not parent. When attachToParent
    // is true, the view is then added by hand before bind runs.
    View root = inflater.inflate(R.layout.dialog_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreActionBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found is reported by its resource name.
    int id;
    // A break from any check below skips construction and lands on the error path, with id still
    // holding the failed lookup.
    missingId: {
      // Checked in field order, so if both ivFeedback and tvSwitchFlash were absent, only
      // ivFeedback would be reported.
      id = R.id.ivFeedback;
      ImageView ivFeedback = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivLowerThird;
      ImageView ivLowerThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLowerThird == null) {
        break missingId;
      }

      id = R.id.ivRaiseHand;
      ImageView ivRaiseHand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRaiseHand == null) {
        break missingId;
      }

      id = R.id.ivSpeaker;
      ImageView ivSpeaker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      ImageView ivSwitchCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ivSwitchFlash;
      ImageView ivSwitchFlash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchFlash == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llLowerThird;
      LinearLayout llLowerThird = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLowerThird == null) {
        break missingId;
      }

      id = R.id.llRaiseHand;
      LinearLayout llRaiseHand = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRaiseHand == null) {
        break missingId;
      }

      id = R.id.llSpeaker;
      LinearLayout llSpeaker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSpeaker == null) {
        break missingId;
      }

      id = R.id.llSwitchCamera;
      LinearLayout llSwitchCamera = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSwitchCamera == null) {
        break missingId;
      }

      id = R.id.llSwitchFlash;
      LinearLayout llSwitchFlash = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSwitchFlash == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvLowerThird;
      TextView tvLowerThird = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLowerThird == null) {
        break missingId;
      }

      id = R.id.tvRaiseHand;
      TextView tvRaiseHand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseHand == null) {
        break missingId;
      }

      id = R.id.tvSpeaker;
      TextView tvSpeaker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      id = R.id.tvSwitchCamera;
      TextView tvSwitchCamera = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCamera == null) {
        break missingId;
      }

      id = R.id.tvSwitchFlash;
      TextView tvSwitchFlash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchFlash == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the view given to bind
      // to be a LinearLayout.
      return new DialogMoreActionBinding((LinearLayout) rootView, ivFeedback, ivLowerThird,
          ivRaiseHand, ivSpeaker, ivSwitchCamera, ivSwitchFlash, llFeedback, llLowerThird,
          llRaiseHand, llSpeaker, llSwitchCamera, llSwitchFlash, tvFeedback, tvLowerThird,
          tvRaiseHand, tvSpeaker, tvSwitchCamera, tvSwitchFlash);
    }
    // Converts the failing id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
