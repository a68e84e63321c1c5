/*
 * Holds direct references to the child views of the dialog_lower_third layout, so callers do not
 * have to look them up again. A caller either uses one of the inflate methods, which build the
 * layout and pass its root to bind, or calls bind on a view tree it already has. bind finds each
 * required child by id. It throws at the first one that is absent; otherwise it builds an instance
 * whose fields never change afterwards. getRoot returns the top ConstraintLayout, which is the
 * view the caller places on screen.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import us.zoom.sdksample.R;
import us.zoom.sdksample.view.CycleColorImageView;
import us.zoom.sdksample.view.LowerThirdLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set once in the private constructor, so an instance can only be obtained through bind.
 */
public final class DialogLowerThirdBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed through getRoot, which narrows the return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a child that bind found beneath the root by its id. Eight of them
   * (blue, disable, green, light purple, orange, purple, red, yellow) share the
   * CycleColorImageView type.
   */
  @NonNull
  public final CycleColorImageView blueIv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView colorTipTv;

  /**
   * companyInput and nameInput come from the layout ids company_input and name_input. A search of
   * the layout by field name will not find them, because the ids use underscores.
   */
  @NonNull
  public final EditText companyInput;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final CycleColorImageView disableIv;

  @NonNull
  public final ImageView disableLockIv;

  @NonNull
  public final CycleColorImageView greenIv;

  /**
   * Bound from the id layout_lower_third; the field name is the camel-case form of that id.
   */
  @NonNull
  public final LowerThirdLayout layoutLowerThird;

  @NonNull
  public final CycleColorImageView lightPurpleIv;

  @NonNull
  public final SwitchCompat lowerThirdSwitch;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final CycleColorImageView orangeIv;

  @NonNull
  public final ImageView previewIv;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final CycleColorImageView purpleIv;

  @NonNull
  public final CycleColorImageView redIv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final CycleColorImageView yellowIv;

  private DialogLowerThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CycleColorImageView blueIv, @NonNull TextView cancelTv, @NonNull TextView colorTipTv,
      @NonNull EditText companyInput, @NonNull LinearLayout companyLayout,
      @NonNull CycleColorImageView disableIv, @NonNull ImageView disableLockIv,
      @NonNull CycleColorImageView greenIv, @NonNull LowerThirdLayout layoutLowerThird,
      @NonNull CycleColorImageView lightPurpleIv, @NonNull SwitchCompat lowerThirdSwitch,
      @NonNull EditText nameInput, @NonNull LinearLayout nameLayout,
      @NonNull CycleColorImageView orangeIv, @NonNull ImageView previewIv,
      @NonNull FrameLayout previewLayout, @NonNull CycleColorImageView purpleIv,
      @NonNull CycleColorImageView redIv, @NonNull TextView saveTv, @NonNull TextView titleTv,
      @NonNull CycleColorImageView yellowIv) {
    this.rootView = rootView;
    this.blueIv = blueIv;
    this.cancelTv = cancelTv;
    this.colorTipTv = colorTipTv;
    this.companyInput = companyInput;
    this.companyLayout = companyLayout;
    this.disableIv = disableIv;
    this.disableLockIv = disableLockIv;
    this.greenIv = greenIv;
    this.layoutLowerThird = layoutLowerThird;
    this.lightPurpleIv = lightPurpleIv;
    this.lowerThirdSwitch = lowerThirdSwitch;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.orangeIv = orangeIv;
    this.previewIv = previewIv;
    this.previewLayout = previewLayout;
    this.purpleIv = purpleIv;
    this.redIv = redIv;
    this.saveTv = saveTv;
    this.titleTv = titleTv;
    this.yellowIv = yellowIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLowerThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static DialogLowerThirdBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so the returned view is the layout's own root
    // rather than parent, while parent still supplies layout params. Attaching is then done by
    // hand, which means bind always receives this layout's root.
    View root = inflater.inflate(R.layout.dialog_lower_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLowerThirdBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id is assigned
    // before every lookup, so after a break it still holds the id that failed.
    missingId: {
      // Lookups run in field order (blueIv, then cancelTv, and so on). If several ids are absent,
      // only the first in this sequence is named in the exception.
      id = R.id.blueIv;
      // findChildViewById searches beneath rootView, so the root itself is never matched by these
      // ids.
      CycleColorImageView blueIv = (CycleColorImageView) ViewBindings.findChildViewById(rootView, id);
      if (blueIv == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.colorTipTv;
      TextView colorTipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colorTipTv == null) {
        break missingId;
      }

      id = R.id.company_input;
      EditText companyInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (companyInput == null) {
        break missingId;
      }

      id = R.id.companyLayout;
      LinearLayout companyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.disableIv;
      CycleColorImageView disableIv = (CycleColorImageView) ViewBindings.findChildViewById(rootView, id);
      if (disableIv == null) {
        break missingId;
      }

      id = R.id.disableLockIv;
      ImageView disableLockIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (disableLockIv == null) {
        break missingId;
      }

      id = R.id.greenIv;
      CycleColorImageView greenIv = (CycleColorImageView) ViewBindings.findChildViewById(rootView, id);
      if (greenIv == null) {
        break missingId;
      }

      id = R.id.layout_lower_third;
      LowerThirdLayout layoutLowerThird = (LowerThirdLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLowerThird == null) {
        break missingId;
      }

      id = R.id.lightPurpleIv;
      CycleColorImageView lightPurpleIv = (CycleColorImageView) ViewBindings.findChildViewById(rootView, id);
      if (lightPurpleIv == null) {
        break missingId;
      }

      id = R.id.lowerThirdSwitch;
      SwitchCompat lowerThirdSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (lowerThirdSwitch == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.orangeIv;
      CycleColorImageView orangeIv = (CycleColorImageView) ViewBindings.findChildViewById(rootView, id);
      if (orangeIv == null) {
        break missingId;
      }

      id = R.id.previewIv;
      ImageView previewIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewIv == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      FrameLayout previewLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.purpleIv;
      CycleColorImageView purpleIv = (CycleColorImageView) ViewBindings.findChildViewById(rootView, id);
      if (purpleIv == null) {
        break missingId;
      }

      id = R.id.redIv;
      CycleColorImageView redIv = (CycleColorImageView) ViewBindings.findChildViewById(rootView, id);
      if (redIv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.yellowIv;
      CycleColorImageView yellowIv = (CycleColorImageView) ViewBindings.findChildViewById(rootView, id);
      if (yellowIv == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views.
      return new DialogLowerThirdBinding((ConstraintLayout) rootView, blueIv, cancelTv, colorTipTv,
          companyInput, companyLayout, disableIv, disableLockIv, greenIv, layoutLowerThird,
          lightPurpleIv, lowerThirdSwitch, nameInput, nameLayout, orangeIv, previewIv, previewLayout,
          purpleIv, redIv, saveTv, titleTv, yellowIv);
    }
    // Turns the failing int id into its full resource name in package:id/entry form, for example
    // us.zoom.sdksample:id/saveTv, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
