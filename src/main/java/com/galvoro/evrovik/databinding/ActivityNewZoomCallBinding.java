/*
 * Holds typed references to the views of the activity_new_zoom_call layout so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or calls bind on a view tree it already has. bind
 * looks up every required child by ID in a fixed order and wraps the ten included sub-layouts in
 * their own binding objects. It then passes everything to the constructor, or throws at the first
 * ID it cannot find. Every field is final and is set once in the constructor.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvoro.evrovik.R;
import com.galvoro.video.databinding.LayoutCallDropStatusBinding;
import com.galvoro.video.databinding.LayoutMsgNoticeBinding;
import com.galvoro.video.databinding.LayoutPartyConnectingBinding;
import com.galvoro.video.databinding.LayoutPartyIncallStatusBinding;
import com.galvoro.video.databinding.LayoutPipModeBinding;
import com.galvoro.video.databinding.LayoutRecordingStatusBinding;
import com.galvoro.video.databinding.LayoutSelfConnectingBinding;
import com.galvoro.video.databinding.LayoutTimeCountBinding;
import com.galvoro.video.databinding.LayoutUiControlsBinding;
import com.galvoro.video.databinding.LayoutWaitingCallBinding;

public final class ActivityNewZoomCallBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the view it receives to
   * RelativeLayout, so a root of another type fails with ClassCastException, but only after all
   * children have been found.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView bigVideoMyself;

  @NonNull
  public final FrameLayout bigVideoParty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView ivMeTalkingIndicator;

  @NonNull
  public final ImageView ivPartyOffMic;

  @NonNull
  public final LottieAnimationView ivPartyTalkingIndicator;

  /**
   * Included sub-layouts are held as their own binding objects rather than plain views, so their
   * children are reached through a second level, for example layoutUiControls followed by a field
   * of that binding.
   */
  @NonNull
  public final LayoutCallDropStatusBinding layoutCallDropStatus;

  @NonNull
  public final LayoutMsgNoticeBinding layoutMsgNotice;

  @NonNull
  public final LayoutPartyConnectingBinding layoutPartyConnecting;

  @NonNull
  public final LayoutPartyIncallStatusBinding layoutPartyIncallStatus;

  @NonNull
  public final LayoutPipModeBinding layoutPipMode;

  @NonNull
  public final LayoutSelfConnectingBinding layoutSelfConnecting;

  @NonNull
  public final LayoutTimeCountBinding layoutTimeCount;

  @NonNull
  public final LayoutUiControlsBinding layoutUiControls;

  @NonNull
  public final LayoutWaitingCallBinding layoutWaitingCall;

  /**
   * Plain View fields such as this one carry no narrower type, so callers get only the methods of
   * View unless they cast.
   */
  @NonNull
  public final View pipAnimate;

  @NonNull
  public final LayoutRecordingStatusBinding sectionLayoutRecordingStatus;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View vPipRectLayout;

  @NonNull
  public final View vTopPadding;

  public ActivityNewZoomCallBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView bigVideoMyself, @NonNull FrameLayout bigVideoParty,
      @NonNull ImageView ivBack, @NonNull LottieAnimationView ivMeTalkingIndicator,
      @NonNull ImageView ivPartyOffMic, @NonNull LottieAnimationView ivPartyTalkingIndicator,
      @NonNull LayoutCallDropStatusBinding layoutCallDropStatus,
      @NonNull LayoutMsgNoticeBinding layoutMsgNotice,
      @NonNull LayoutPartyConnectingBinding layoutPartyConnecting,
      @NonNull LayoutPartyIncallStatusBinding layoutPartyIncallStatus,
      @NonNull LayoutPipModeBinding layoutPipMode,
      @NonNull LayoutSelfConnectingBinding layoutSelfConnecting,
      @NonNull LayoutTimeCountBinding layoutTimeCount, @NonNull LayoutUiControlsBinding layoutUiControls,
      @NonNull LayoutWaitingCallBinding layoutWaitingCall, @NonNull View pipAnimate,
      @NonNull LayoutRecordingStatusBinding sectionLayoutRecordingStatus,
      @NonNull RelativeLayout toolBar, @NonNull TextView toolbarTitle, @NonNull View vPipRectLayout,
      @NonNull View vTopPadding) {
    this.rootView = rootView;
    this.bigVideoMyself = bigVideoMyself;
    this.bigVideoParty = bigVideoParty;
    this.ivBack = ivBack;
    this.ivMeTalkingIndicator = ivMeTalkingIndicator;
    this.ivPartyOffMic = ivPartyOffMic;
    this.ivPartyTalkingIndicator = ivPartyTalkingIndicator;
    this.layoutCallDropStatus = layoutCallDropStatus;
    this.layoutMsgNotice = layoutMsgNotice;
    this.layoutPartyConnecting = layoutPartyConnecting;
    this.layoutPartyIncallStatus = layoutPartyIncallStatus;
    this.layoutPipMode = layoutPipMode;
    this.layoutSelfConnecting = layoutSelfConnecting;
    this.layoutTimeCount = layoutTimeCount;
    this.layoutUiControls = layoutUiControls;
    this.layoutWaitingCall = layoutWaitingCall;
    this.pipAnimate = pipAnimate;
    this.sectionLayoutRecordingStatus = sectionLayoutRecordingStatus;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
    this.vPipRectLayout = vPipRectLayout;
    this.vTopPadding = vTopPadding;
  }

  /**
   * Returns RelativeLayout rather than View, narrowing the ViewBinding return type so callers need
   * no cast to use the root's own methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout parameters declared on the layout's root
   * for a parent are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityNewZoomCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it only to build the root's layout parameters, and
   * attaching is done by hand afterwards; attachToParent true with a null parent reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ActivityNewZoomCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the inflater returns the new root itself rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_new_zoom_call, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the view is already in the parent's hierarchy even if
      // bind then throws for a missing ID.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root or a view whose descendants carry every ID below;
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
   */
  @NonNull
  public static ActivityNewZoomCallBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed, which the error message reports.
    int id;
    // Each lookup sets id first, then breaks out of this block on null; the block ends in a
    // return, so reaching the code after it always means a view was missing.
    missingId: {
      // Lookups run in this order and the first missing ID ends the search, so with both
      // big_video_myself and ivBack absent only big_video_myself is named in the exception.
      id = R.id.big_video_myself;
      CardView bigVideoMyself = ViewBindings.findChildViewById(rootView, id);
      if (bigVideoMyself == null) {
        break missingId;
      }

      id = R.id.big_video_party;
      FrameLayout bigVideoParty = ViewBindings.findChildViewById(rootView, id);
      if (bigVideoParty == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMeTalkingIndicator;
      LottieAnimationView ivMeTalkingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivMeTalkingIndicator == null) {
        break missingId;
      }

      id = R.id.ivPartyOffMic;
      ImageView ivPartyOffMic = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyOffMic == null) {
        break missingId;
      }

      id = R.id.ivPartyTalkingIndicator;
      LottieAnimationView ivPartyTalkingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyTalkingIndicator == null) {
        break missingId;
      }

      id = R.id.layout_call_drop_status;
      // For an included layout the ID belongs to the include's root, found here as a plain View
      // before it is wrapped.
      View layoutCallDropStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallDropStatus == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own bind, and the outer binding keeps
      // the returned object rather than the view.
      LayoutCallDropStatusBinding binding_layoutCallDropStatus = LayoutCallDropStatusBinding.bind(layoutCallDropStatus);

      id = R.id.layout_msg_notice;
      View layoutMsgNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsgNotice == null) {
        break missingId;
      }
      LayoutMsgNoticeBinding binding_layoutMsgNotice = LayoutMsgNoticeBinding.bind(layoutMsgNotice);

      id = R.id.layout_party_connecting;
      View layoutPartyConnecting = ViewBindings.findChildViewById(rootView, id);
      if (layoutPartyConnecting == null) {
        break missingId;
      }
      LayoutPartyConnectingBinding binding_layoutPartyConnecting = LayoutPartyConnectingBinding.bind(layoutPartyConnecting);

      id = R.id.layout_party_incall_status;
      View layoutPartyIncallStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPartyIncallStatus == null) {
        break missingId;
      }
      LayoutPartyIncallStatusBinding binding_layoutPartyIncallStatus = LayoutPartyIncallStatusBinding.bind(layoutPartyIncallStatus);

      id = R.id.layout_pip_mode;
      View layoutPipMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPipMode == null) {
        break missingId;
      }
      LayoutPipModeBinding binding_layoutPipMode = LayoutPipModeBinding.bind(layoutPipMode);

      id = R.id.layout_self_connecting;
      View layoutSelfConnecting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelfConnecting == null) {
        break missingId;
      }
      LayoutSelfConnectingBinding binding_layoutSelfConnecting = LayoutSelfConnectingBinding.bind(layoutSelfConnecting);

      id = R.id.layout_time_count;
      View layoutTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeCount == null) {
        break missingId;
      }
      LayoutTimeCountBinding binding_layoutTimeCount = LayoutTimeCountBinding.bind(layoutTimeCount);

      id = R.id.layout_ui_controls;
      View layoutUiControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutUiControls == null) {
        break missingId;
      }
      LayoutUiControlsBinding binding_layoutUiControls = LayoutUiControlsBinding.bind(layoutUiControls);

      id = R.id.layout_waiting_call;
      View layoutWaitingCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitingCall == null) {
        break missingId;
      }
      LayoutWaitingCallBinding binding_layoutWaitingCall = LayoutWaitingCallBinding.bind(layoutWaitingCall);

      id = R.id.pip_animate;
      View pipAnimate = ViewBindings.findChildViewById(rootView, id);
      if (pipAnimate == null) {
        break missingId;
      }

      id = R.id.section_layout_recording_status;
      View sectionLayoutRecordingStatus = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayoutRecordingStatus == null) {
        break missingId;
      }
      LayoutRecordingStatusBinding binding_sectionLayoutRecordingStatus = LayoutRecordingStatusBinding.bind(sectionLayoutRecordingStatus);

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.vPipRectLayout;
      View vPipRectLayout = ViewBindings.findChildViewById(rootView, id);
      if (vPipRectLayout == null) {
        break missingId;
      }

      id = R.id.v_top_padding;
      View vTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (vTopPadding == null) {
        break missingId;
      }

      // All lookups succeeded, so the root is cast to RelativeLayout and the views and
      // sub-bindings are passed in the constructor's parameter order; findChildViewById returns an
      // unchecked generic type, so a child of the wrong class surfaces as ClassCastException at
      // its assignment above rather than here.
      return new ActivityNewZoomCallBinding((RelativeLayout) rootView, bigVideoMyself,
          bigVideoParty, ivBack, ivMeTalkingIndicator, ivPartyOffMic, ivPartyTalkingIndicator,
          binding_layoutCallDropStatus, binding_layoutMsgNotice, binding_layoutPartyConnecting,
          binding_layoutPartyIncallStatus, binding_layoutPipMode, binding_layoutSelfConnecting,
          binding_layoutTimeCount, binding_layoutUiControls, binding_layoutWaitingCall, pipAnimate,
          binding_sectionLayoutRecordingStatus, toolBar, toolbarTitle, vPipRectLayout, vTopPadding);
    }
    // getResourceName turns the numeric ID into its full resource name of package, type and entry,
    // so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException carrying that name instead of returning a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
