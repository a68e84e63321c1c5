/*
 * Drives a one-to-one call layout in which the local user's video is drawn by a raw-data renderer
 * in one frame and a single remote party's video by an SDK video view in another. init must run
 * first, because addUser wraps the view each frame holds in a display UI and stores it per user.
 * Subscribe and unsubscribe calls go through that map, so users that were never added are ignored.
 * Join and video-status events re-read the party's stream statistics to pick a 3:4 or letterbox
 * aspect, resize the picture-in-picture rectangle and report the choice.
 */
package com.galvoro.video.video_display_manager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import co.velvezo.displayWidth

import com.galvoro.logger.appLogger
import com.galvoro.video.getRemoteUsers

import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKRawDataPipeDelegate
import us.zoom.sdk.ZoomVideoSDKUser
import us.zoom.sdk.ZoomVideoSDKVideoAspect
import us.zoom.sdk.ZoomVideoSDKVideoView
import us.zoom.sdksample.rawdata.RawDataRenderer

class OneOneVideoDisplayManager(
    context: Context
    , private val bigVideoMyself: FrameLayout
    , private val bigVideoParty: FrameLayout
    , private val vPipRectLayout: View
) : VideoDisplayManager(context = context) {

    /**
     * Only read by init, which passes the negated value to the party's video view.
     */
    private var renderWithSurfaceView: Boolean = true
    private var inPiPMode = false
    /**
     * Keyed by SDK user; holds at most the self entry plus party entries, with duplicate party
     * userNames pruned in addUser.
     */
    private val mapUsers = hashMapOf<ZoomVideoSDKUser, BaseVideoDisplayUI>()

    /**
     * Called with the freshly computed 3:4 flag each time adjustPartyVideoUI updates the party's
     * aspect; the default does nothing.
     */
    var onVideo34Change: (is34video: Boolean) -> Unit = {}

    /**
     * Rebuilds both frames so each holds exactly one child at index 0, which addUser later casts
     * by type.
     */
    fun init() {
        bigVideoMyself.removeAllViews()
        bigVideoParty.removeAllViews()
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        bigVideoParty.addView(
            ZoomVideoSDKVideoView(context, !renderWithSurfaceView),
            params
        )

        // The delegate refreshes rotation once the local user's raw data reports RawData_On.
        val rawDataRenderer = RawDataRenderer(context)
        rawDataRenderer.setDelegate(rawDataStatusChangedDelegate)
        bigVideoMyself.addView(rawDataRenderer, params)
    }

    /**
     * The list is ignored, and the party is looked up again from the session's remote users.
     */
    override fun onUserVideoStatusChanged(userList: List<ZoomVideoSDKUser>?) {
        //  画面摄像头状态变化
        adjustPartyVideoUI()
    }

    override fun onError(errorCode: Int) {
        // Code 2008 drops every subscription, and 2007 resubscribes only the local video; other
        // codes are ignored.
        when (errorCode) {
            2008 -> {
                unSubscribeAllUser()
            }
            2007 -> {

                subscribeMySelfVideo()
            }
        }
    }

    override fun onUserJoin() {
        adjustPartyVideoUI()
    }

    override fun addUser(user: ZoomVideoSDKUser) {
        appLogger.debug("addUser: ${user.toStringFormat()}")
        appLogger.debug("remoteUsers:\n${ZoomVideoSDK.getInstance().session.remoteUsers.joinToString("\n") {
            it.toStringFormat()
        }}")

        // A party already mapped under the same userName has its entry dropped, so a new display
        // UI is built below.
        if (existsPartyUserBefore(user)) {
            mapUsers.keys.removeAll { !it.isMySelf() && it.userName == user.userName }
        }

        // A user that is already mapped keeps its existing display UI.
        if (mapUsers.containsKey(user)) {
            return
        }

        // The self user gets the raw-data renderer and the party gets the SDK video view, matching
        // what init put in each frame.
        val parent = if (user.isMySelf()) bigVideoMyself else bigVideoParty

        if (user.isMySelf()) {
            mapUsers[user] = RawDataVideoDisplayUI((parent.getChildAt(0) as RawDataRenderer))
        } else {
            mapUsers[user] = ZoomVideoDisplayUI((parent.getChildAt(0) as ZoomVideoSDKVideoView))
        }
    }

    private fun adjustPartyVideoUI() {
        // Uses the first remote user that is not self, and only acts if that user is already
        // mapped.
        getRemoteUsers()?.find { !it.isMySelf() }?.run party@{
            handleVideoUser(this) { _, videoDisplayUI ->
                try {

                    val videoOn = videoPipe.videoStatus.isOn

                    when (videoDisplayUI) {
                        is ZoomVideoDisplayUI -> {
                            videoStatisticInfo?.run {
                                // Zero width or height means no usable statistics yet, so the
                                // previous aspect and layout are kept.
                                if (videoOn && this.width != 0 && this.height != 0) {
                                    var is34Video = this.is34video()

                                    videoDisplayUI.is34video = is34Video

                                    videoDisplayUI.updateAspect(
                                        this@party,
                                        if (is34Video)
                                            ZoomVideoSDKVideoAspect.ZoomVideoSDKVideoAspect_PanAndScan
                                        else ZoomVideoSDKVideoAspect.ZoomVideoSDKVideoAspect_LetterBox!!
                                    )

                                    adjustPipRectLayoutParams(is34Video)
                                    onVideo34Change(is34Video)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    appLogger.error("Error when adjustPartyVideoUI", e)
                }
            }
        }
    }

    private fun adjustPipRectLayoutParams(is34video: Boolean) {

        // A 3:4 video fills the parent, while other video gets a centred 16:9 band; for example, a
        // display width of 1080 gives 1080 / 16 × 9 = 607.5, which truncates to a height of 607.
        vPipRectLayout.layoutParams = if (is34video)
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        else {
            val h = (context.displayWidth() / 16.0 * 9.0).toInt()
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                h
            ).apply {
                this.addRule(RelativeLayout.CENTER_IN_PARENT)
            }
        }
    }

    override fun updateInPipMode(inPiPMode: Boolean) {
        this.inPiPMode = inPiPMode
    }

    override fun subscribeMySelfVideo() {
        mapUsers.keys.find { it.isMySelf() }?.run {
            subscribeVideoUser(this)
        }
    }

    override fun subscribePartyVideo() {
        mapUsers.keys.find { !it.isMySelf() }?.run {
            subscribeVideoUser(this)
        }
    }


    private fun existsPartyUserBefore(user: ZoomVideoSDKUser): Boolean {
        return mapUsers.keys.find { !it.isMySelf() && it.userName == user.userName } != null
    }

    private fun handleVideoUser(
        user: ZoomVideoSDKUser?,
        action: (ZoomVideoSDKUser, BaseVideoDisplayUI) -> Unit
    ) {
        // A null user or one with no mapped display UI makes the action a no-op.
        user ?: return
        val videoDisplayUI = mapUsers[user] ?: return
        action(user, videoDisplayUI)
    }

    override fun subscribeVideoUser(subUser: ZoomVideoSDKUser?) {
        handleVideoUser(subUser) { user, videoDisplayUI ->
            videoDisplayUI.subscribe(user)
        }
    }

    override fun unSubscribeVideoUser(subUser: ZoomVideoSDKUser?) {
        handleVideoUser(subUser) { user, videoDisplayUI ->
            videoDisplayUI.unSubscribe(user)
        }
    }

    fun updateVideoSelfLayout() {
    }

    private val rawDataStatusChangedDelegate =
        RawDataRenderer.RawDataStatusChangedDelegate { status, user ->
            if (user.isMySelf() && status == ZoomVideoSDKRawDataPipeDelegate.RawDataStatus.RawData_On) {
                refreshRotation()
            }
        }

    /**
     * Reports the party's last computed flag, defaulting to true when there is no party or its UI
     * is not a ZoomVideoDisplayUI.
     */
    fun is34video(): Boolean {
        val party =
            mapUsers.keys.find { !it.isMySelf() }
        if (party != null) {
            val ui = mapUsers[party]
            if (ui != null && ui is ZoomVideoDisplayUI)
                return ui.is34video
        }

        return true
    }
}
