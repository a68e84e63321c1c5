/*
 * Groups Android views, generated view bindings and one string into a single value, so they can be
 * handed over as one constructor argument instead of many. It holds no logic: each property is a
 * read-only reference fixed at construction, while the referenced views themselves stay mutable.
 */
package com.galvoro.evrovik.injection.module.zoom

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.galvoro.video.databinding.LayoutCallDropStatusBinding
import com.galvoro.video.databinding.LayoutMsgNoticeBinding
import com.galvoro.video.databinding.LayoutPartyConnectingBinding
import com.galvoro.video.databinding.LayoutPartyIncallStatusBinding
import com.galvoro.video.databinding.LayoutPipModeBinding
import com.galvoro.video.databinding.LayoutRecordingStatusBinding
import com.galvoro.video.databinding.LayoutSelfConnectingBinding
import com.galvoro.video.databinding.LayoutTimeCountBinding
import com.galvoro.video.databinding.LayoutUiControlsBinding
import com.galvoro.video.databinding.LayoutWaitingCallBinding

/**
 * Every parameter is non-null, so a null passed from Java fails at construction. Being a data
 * class, equality and copy cover all 26 properties; View does not override equals, so views match
 * only by identity, and views compares its elements in order.
 */
data class ZoomParams(val tvStatus: TextView, val bigVideoMyself: FrameLayout,
                      val bigVideoParty: FrameLayout, val vPipRectLayout: View, val views: List<View>, val toolbar: View, val textConnecting: String, val layoutPartyConnectingBinding: LayoutPartyConnectingBinding, val layoutSelfConnectingBinding: LayoutSelfConnectingBinding, val layoutCallDropStatusBinding: LayoutCallDropStatusBinding, val layoutTimeCountBinding: LayoutTimeCountBinding, val layoutMsgNoticeBinding: LayoutMsgNoticeBinding,
                      val layoutUiControlsBinding: LayoutUiControlsBinding, val ivPartyOffMic: ImageView, val ivPartyUserAvatar: SimpleDraweeView, val tvPartyStatus: TextView, val toolbarTitle: TextView, val layoutWaitingCallBinding: LayoutWaitingCallBinding,
                      val btnAccept: View, val btnReject: View, val layoutPartyIncallStatusBinding: LayoutPartyIncallStatusBinding, val layoutPipModeBinding: LayoutPipModeBinding, val pipAnimate: View, val ivMeTalking: View, val ivPartyTalking: View, val layoutRecordingStatusBinding: LayoutRecordingStatusBinding)
