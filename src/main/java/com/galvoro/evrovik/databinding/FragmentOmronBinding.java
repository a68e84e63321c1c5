/*
 * Holds direct references to the views of the fragment_omron layout so callers can reach them
 * without repeated lookups. inflate builds the view tree without attaching it, optionally adds the
 * root to a parent, and hands the root to bind. bind looks up each required ID in a fixed order
 * and either builds the binding or throws, naming the first ID it could not find. bpChart,
 * layoutBpInfo and layoutPulseInfo are nested bindings, built by passing the found view to another
 * binding's bind. All fields are final and set once by the constructor.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

/**
 * Implements ViewBinding, whose getRoot returns the RelativeLayout at the top of the inflated
 * tree.
 */
public final class FragmentOmronBinding implements ViewBinding {
  /**
   * Top of the view tree this binding wraps. bind casts the supplied root to RelativeLayout, so a
   * layout with another root type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A binding for the included chart layout rather than a plain View; the included layout's own
   * views are reached through this object.
   */
  @NonNull
  public final IncludeBpChartBinding bpChart;

  @NonNull
  public final Button btnAbnormalNotify;

  @NonNull
  public final Button btnChatAdvance;

  @NonNull
  public final Button btnLinkOmron;

  @NonNull
  public final Button btnShareData;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutAbnormal;

  /**
   * A nested binding built from the view found under layout_bp_info; like bpChart and
   * layoutPulseInfo, it exposes that included layout's views.
   */
  @NonNull
  public final IncludeBloodPressureBinding layoutBpInfo;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutDoctor;

  @NonNull
  public final LinearLayout layoutNoSubs;

  @NonNull
  public final LinearLayout layoutNotified;

  @NonNull
  public final IncludePulseRateBinding layoutPulseInfo;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSbpMax;

  @NonNull
  public final TextView tvSbpMin;

  @NonNull
  public final TextView tvTextName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final View vTopPadding;

  /**
   * Stores each argument as given, with no checks. bind is the path that ensures none of them is
   * null, so a direct caller must supply every view itself.
   */
  public FragmentOmronBinding(@NonNull RelativeLayout rootView, @NonNull IncludeBpChartBinding bpChart,
      @NonNull Button btnAbnormalNotify, @NonNull Button btnChatAdvance,
      @NonNull Button btnLinkOmron, @NonNull Button btnShareData, @NonNull ImageView ivClose,
      @NonNull RelativeLayout layoutAbnormal, @NonNull IncludeBloodPressureBinding layoutBpInfo,
      @NonNull RelativeLayout layoutContent, @NonNull RelativeLayout layoutDoctor,
      @NonNull LinearLayout layoutNoSubs, @NonNull LinearLayout layoutNotified,
      @NonNull IncludePulseRateBinding layoutPulseInfo, @NonNull Toolbar toolBar,
      @NonNull TextView tvAbnormal, @NonNull TextView tvDoctorName, @NonNull TextView tvNote,
      @NonNull TextView tvSbpMax, @NonNull TextView tvSbpMin, @NonNull TextView tvTextName,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull TextView tvUnit2,
      @NonNull View vTopPadding) {
    this.rootView = rootView;
    this.bpChart = bpChart;
    this.btnAbnormalNotify = btnAbnormalNotify;
    this.btnChatAdvance = btnChatAdvance;
    this.btnLinkOmron = btnLinkOmron;
    this.btnShareData = btnShareData;
    this.ivClose = ivClose;
    this.layoutAbnormal = layoutAbnormal;
    this.layoutBpInfo = layoutBpInfo;
    this.layoutContent = layoutContent;
    this.layoutDoctor = layoutDoctor;
    this.layoutNoSubs = layoutNoSubs;
    this.layoutNotified = layoutNotified;
    this.layoutPulseInfo = layoutPulseInfo;
    this.toolBar = toolBar;
    this.tvAbnormal = tvAbnormal;
    this.tvDoctorName = tvDoctorName;
    this.tvNote = tvNote;
    this.tvSbpMax = tvSbpMax;
    this.tvSbpMin = tvSbpMin;
    this.tvTextName = tvTextName;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUnit2 = tvUnit2;
    this.vTopPadding = vTopPadding;
  }

  /**
   * Returns the RelativeLayout passed to the constructor, which is the same view that inflate adds
   * to the parent when attachToParent is true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the root's XML layout params are
   * not resolved against any parent.
   */
  @NonNull
  public static FragmentOmronBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so inflate returns the layout's own root rather than
   * the parent, which bind needs. When attachToParent is true the root is then added by hand,
   * which needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentOmronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_omron, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in declaration order. The first lookup that
   * returns null leaves its ID in id and breaks out of the labelled block to the error path.
   */
  @NonNull
  public static FragmentOmronBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break skips construction and falls through to the exception below, so each
    // check needs only a single exit.
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that was being
      // searched for.
      id = R.id.bp_chart;
      View bpChart = ViewBindings.findChildViewById(rootView, id);
      if (bpChart == null) {
        break missingId;
      }
      // The nested binding is built only after the include's view was found. Any exception thrown
      // inside IncludeBpChartBinding.bind propagates from that call, not from this method's error
      // path.
      IncludeBpChartBinding binding_bpChart = IncludeBpChartBinding.bind(bpChart);

      id = R.id.btn_abnormal_notify;
      Button btnAbnormalNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnAbnormalNotify == null) {
        break missingId;
      }

      id = R.id.btn_chat_advance;
      Button btnChatAdvance = ViewBindings.findChildViewById(rootView, id);
      if (btnChatAdvance == null) {
        break missingId;
      }

      id = R.id.btn_link_omron;
      Button btnLinkOmron = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkOmron == null) {
        break missingId;
      }

      id = R.id.btn_share_data;
      Button btnShareData = ViewBindings.findChildViewById(rootView, id);
      if (btnShareData == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_abnormal;
      RelativeLayout layoutAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbnormal == null) {
        break missingId;
      }

      id = R.id.layout_bp_info;
      View layoutBpInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBpInfo == null) {
        break missingId;
      }
      IncludeBloodPressureBinding binding_layoutBpInfo = IncludeBloodPressureBinding.bind(layoutBpInfo);

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_doctor;
      RelativeLayout layoutDoctor = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctor == null) {
        break missingId;
      }

      id = R.id.layout_no_subs;
      LinearLayout layoutNoSubs = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoSubs == null) {
        break missingId;
      }

      id = R.id.layout_notified;
      LinearLayout layoutNotified = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotified == null) {
        break missingId;
      }

      id = R.id.layout_pulse_info;
      View layoutPulseInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPulseInfo == null) {
        break missingId;
      }
      IncludePulseRateBinding binding_layoutPulseInfo = IncludePulseRateBinding.bind(layoutPulseInfo);

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_abnormal;
      TextView tvAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_sbp_max;
      TextView tvSbpMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSbpMax == null) {
        break missingId;
      }

      id = R.id.tv_sbp_min;
      TextView tvSbpMin = ViewBindings.findChildViewById(rootView, id);
      if (tvSbpMin == null) {
        break missingId;
      }

      id = R.id.tv_text_name;
      TextView tvTextName = ViewBindings.findChildViewById(rootView, id);
      if (tvTextName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      id = R.id.v_top_padding;
      View vTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (vTopPadding == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentOmronBinding((RelativeLayout) rootView, binding_bpChart, btnAbnormalNotify,
          btnChatAdvance, btnLinkOmron, btnShareData, ivClose, layoutAbnormal,
          binding_layoutBpInfo, layoutContent, layoutDoctor, layoutNoSubs, layoutNotified,
          binding_layoutPulseInfo, toolBar, tvAbnormal, tvDoctorName, tvNote, tvSbpMax, tvSbpMin,
          tvTextName, tvTitle, tvUnit, tvUnit2, vTopPadding);
    }
    // Turns the numeric ID into its resource name, such as com.galvoro.evrovik:id/tv_title, so the
    // message points at the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure gives the caller no partial binding; it always ends in this NullPointerException
    // carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
