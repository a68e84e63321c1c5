/*
 * Runs a camera-based face measurement screen and shows a live heart rate while it runs. It builds
 * the SDK core, face tracker, renderer and measurement pipeline, then turns pipeline callbacks
 * into updates on a MeasurementView and into the host's result, finish and error callbacks. The
 * host must call setupMeasurementView before setupMeasurementPipeline, because the rendering
 * config and the size listener read measurementUIConfig. It must then forward onResume, onPause
 * and destroy, which prepare, unprepare and close the pipeline. State changes come as LiveData
 * observed with the given LifecycleOwner; results go through an SNR check that can cancel the
 * scan, and constraint and network callbacks set the prompt text.
 */
package co.galvoro.anura

import ai.dordevik.anura.sample.R
import ai.dordevik.anuracream.ui.views.MeasurementView
import ai.dordevik.anuracream.utils.DisplayUtil
import ai.dordevik.anurasdk.camera.CameraCapability
import ai.dordevik.anurasdk.camera.CameraInfo
import ai.dordevik.anurasdk.config.CameraConfiguration
import ai.dordevik.anurasdk.config.Configuration
import ai.dordevik.anurasdk.config.DfxPipeConfiguration
import ai.dordevik.anurasdk.config.RenderingVideoSinkConfig
import ai.dordevik.anurasdk.core.Core
import ai.dordevik.anurasdk.core.MeasurementPipeline
import ai.dordevik.anurasdk.core.MeasurementPipelineListener
import ai.dordevik.anurasdk.core.VideoFormat
import ai.dordevik.anurasdk.core.entity.MeasurementQuestionnaire
import ai.dordevik.anurasdk.core.result.MeasurementResults
import ai.dordevik.anurasdk.core.states.MeasurementState
import ai.dordevik.anurasdk.error.AnuraError
import ai.dordevik.anurasdk.face.FaceTrackerAdapter
import ai.dordevik.anurasdk.face.MediaPipeFaceTracker
import ai.dordevik.anurasdk.network.DeepAffexDataSpec
import ai.dordevik.anurasdk.render.Render
import ai.dordevik.anurasdk.render.opengl.GLSurfaceViewTracker
import ai.dordevik.anurasdk.utils.DCResult
import ai.dordevik.anurasdk.utils.ImageUtils
import ai.dordevik.anurasdk.views.AbstractTrackerView
import ai.dordevik.anurasdk.views.utils.MeasurementUIConfiguration
import ai.dordevik.dfx.ChunkPayload
import ai.dordevik.dfx.ConstraintResult
import android.app.Activity
import android.content.res.Resources
import android.opengl.GLSurfaceView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import co.galvoro.anura.obj.AnuraDemographics
import co.galvoro.anura.pref.AnuraPrefHelper
import com.evrovik.pref.CustomPreference
import com.galvoro.logger.getAppLogger
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * The host supplies the view and the callbacks. onScanResult gets a success flag, a message and
 * the results; onScanFinish fires when the state reaches Analyzing; onScanError gets the text to
 * show the user. getDemographics is read again at each measurement start, and pref backs the
 * stored study data.
 */
class AnuraHelper(
    private val context: Activity,
    private val measurementView: MeasurementView,
    private val onScanResult: (isSuccess: Boolean, message: String, results: MeasurementResults) -> Unit,
    private val onScanFinish: () -> Unit,
    private val onScanError: (message: String) -> Unit,
    private val getDemographics: () -> AnuraDemographics,
    pref: CustomPreference,
    private val lifecycleOwner: LifecycleOwner,
) {

    init {
        // These assignments write shared SDK fields from string resources. They run at
        // construction, so the server endpoints are set before setupMeasurementPipeline creates
        // the core.
        DeepAffexDataSpec.REST_SERVER = context.getString(R.string.DFX_REST_URL)
        DeepAffexDataSpec.WS_SERVER = context.getString(R.string.DFX_WS_URL)
    }

    private lateinit var core: Core
    private lateinit var measurementPipeline: MeasurementPipeline
    private lateinit var render: Render
    private lateinit var faceTracker: FaceTrackerAdapter
    private lateinit var measurementUIConfig: MeasurementUIConfiguration
    /**
     * The setter pushes each change to the view, so assigning false here also hides the heart-rate
     * display.
     */
    private var showHeartRate = false
        set(value) {
            field = value
            measurementView.showHeartRate(value)
        }
    private lateinit var videoFormat: VideoFormat
    /**
     * Holds the last state handled by handleMeasurementViewState. It is used to skip repeated
     * states and to decide whether a network loss shows an error.
     */
    private var measurementViewState: MeasurementState = MeasurementState.Off
    private val resources = context.resources

    // Last prompt shown on the measurement view.
    private var promptMsg = ""
        set(value) {
            field = value
            measurementView.setPromptMsg(value)
        }

    /**
     * Set from onNetworkChange. While false, handleMeasurementViewState shows the no-network
     * message for the early states, and setConstraintMessage stops overwriting the prompt. Going
     * back online only flips this flag; the old message stays until the next prompt update.
     */
    private var isNetworkAvailable = true

    /**
     * Returns the screen to its idle look: normal brightness, mask shown, progress cleared, normal
     * tracker colour, and histograms, heart rate and stars hidden. The star layout is then
     * recomputed. The error, stop and state paths all call this method.
     */
    fun resetMeasurementView() {
        runOnUiThread {
            DisplayUtil.resumeScreenBrightness(context)
            val trackerView = measurementView.getTracker()
            trackerView.showMask(true)
            trackerView.showMeasurementProgress(false)
            trackerView.setMeasurementProgress(0f)
            trackerView.flipTrackerColor(false)
            trackerView.showHistograms(false)

            measurementView.reset()
            showHeartRate = false
            measurementView.showStars(false)

            setupStarPositionsBasedOnScreenSize()
        }
    }

    /**
     * Activity.runOnUiThread runs the block at once when called on the main thread, and otherwise
     * posts it. Code after a call to this wrapper may therefore run before the block does.
     */
    private fun runOnUiThread(clojure: () -> Unit) {
        context.runOnUiThread { clojure() }
    }

    /**
     * Switches the tracker colour and shows the "perfect" prompt and the stars, starting at zero,
     * for the Hold state. It writes the prompt to the view directly, so the promptMsg field keeps
     * its previous value.
     */
    fun prepareViewForHoldState() {
        runOnUiThread {
            measurementView.getTracker().flipTrackerColor(true)
            measurementView.setPromptMsg(measurementView.resources.getString(R.string.MEASURING_PERFECT))
            measurementView.getTracker().showHistograms(measurementUIConfig.showHistograms)
            measurementView.showHeartRate(false)
            measurementView.setStars(0f)
            measurementView.showStars(true)
        }
    }

    /**
     * Runs only after the pipeline accepts startMeasurement. Progress restarts at 0 and the prompt
     * and countdown are cleared on the view directly.
     */
    fun setupMeasurementViewForStartMeasurement() {
        runOnUiThread {
            // Display heart rate placeholder.
            showHeartRate = true

            // Trigger progress bar animation
            val trackerView = measurementView.getTracker()
            trackerView.showMeasurementProgress(true)
            trackerView.setMeasurementProgress(0f)

            // Clear prompt and countdown
            measurementView.setPromptMsg("")
            measurementView.setCountdown("")
        }
    }

    private val measurementListener = object : MeasurementPipelineListener {

        // Histograms are drawn only when measurementUIConfig.showHistograms is true, which
        // setupMeasurementView sets.
        override fun onHistogramReceived(regionCenters: FloatArray, histograms: FloatArray) {
            getTrackerView().setHistograms(histograms, regionCenters)
        }

        override fun onMeasurementDone(chunkPayload: ChunkPayload?, results: MeasurementResults) {
            // The final result takes the same SNR path as partial ones, with isLastResult set to
            // true. Only then can a success reach onScanResult.
            handleResultSNR(results, true)
        }

        override fun onMeasurementError(anuraError: AnuraError?) {
            // The error is logged before the null check, so a null error is recorded but changes
            // nothing else.
            getAppLogger().error("", IllegalStateException("onMeasurementError : " + anuraError))
            if (anuraError == null) return
            handleMeasurementError(anuraError)
        }

        override fun onMeasurementLightParam(
            dcResult: DCResult,
            iso: Int,
            maxISO: Int,
            exposureDurationInNs: Long,
            aeCompensation: Int,
            lightQAS: Float,
        ) {
            // Only lightQAS is used here. It drives the star rating shown during Hold; the other
            // light and exposure values are ignored.
            measurementView.setStars(lightQAS)
        }

        override fun onMeasurementPartialResult(
            chunkPayload: ChunkPayload?,
            results: MeasurementResults,
        ) {
            handleResultSNR(results, false)
        }

        override fun onMeasurementProgress(percent: Float, frameRate: Float) {
            getAppLogger().debug("onMeasurementProgress : " + percent)
            getTrackerView().setMeasurementProgress(percent)
        }

        override fun onMeasurementStateLiveData(liveData: LiveData<MeasurementState>?) {
            if (liveData != null) {
                // Observing with the host's LifecycleOwner stops updates when that owner is
                // destroyed. Each call adds another observer, so repeated calls would run
                // handleMeasurementViewState once for each observer.
                liveData.observe(lifecycleOwner) { state ->
                    handleMeasurementViewState(state)
                }
            }
        }

        override fun onMeasurementConstraint(
            isMeasurement: Boolean,
            status: ConstraintResult.ConstraintStatus,
            constraint: Map<String, ConstraintResult.ConstraintStatus>,
        ) {
            // The reason ends up being the one parsed from the last key the loop visits. An empty
            // map leaves UNKNOWN, which shows the default prompt.
            var constraintReason = ConstraintResult.ConstraintReason.UNKNOWN
            for (entryKey in constraint.keys) {
                constraintReason = ConstraintResult.getConstraintReasonFromString(entryKey)
            }
            setConstraintMessage(isMeasurement, status, constraintReason)
        }

        override fun onNetworkChange(isAvailable: Boolean) {
            isNetworkAvailable = isAvailable

            if (!isAvailable) {
                // During Analyzing, Measuring and ReadyToMeasure a lost connection shows nothing
                // here. Failures in those states reach the user through the pipeline's error
                // callback instead.
                when (measurementViewState) {
                    MeasurementState.Analyzing -> {}
                    MeasurementState.Measuring -> {}
                    MeasurementState.ReadyToMeasure -> {}
                    else -> {
                        val noInternet = resources.getString(R.string.ERR_CONSTRAINT_NO_NETWORK)

                        setMeasurementErrorMsg(noInternet)
                    }
                }
            }
        }
    }

    /**
     * Study data stored in preferences as a Base64 string under the given key, with an empty
     * default. getStudyFileByteData decodes it when the pipeline is created.
     */
    private var deepAffexExtractionLibraryStudyConfigData by AnuraPrefHelper(
        "ai.dordevik.anurasdk.sample.studyFile",
        "",
        pref
    )

    private fun setupFaceTracker() {

        val displayMetrics = resources.displayMetrics
        val displayWidth = displayMetrics.widthPixels
        val displayHeight = displayMetrics.heightPixels

        // The tracker is built from the core's context, so core must exist first. Its region
        // starts as the full display and is replaced in onSizeChanged.
        faceTracker = MediaPipeFaceTracker(core.getContext()).apply {
            setTrackingRegion(0, 0, displayWidth, displayHeight)
        }
    }

    private fun setupMeasurementDuration() {
        // Setup measurement time parameters
        val configuration = DfxPipeConfiguration(context, null)
        // Reads the chunk count and seconds per chunk from the pipe configuration, with 6 and 5 as
        // defaults. With the defaults, the duration is 6 × 5 = 30.0 seconds. It is written into
        // the shared companion fields, so every instance sees the last value set.
        TOTAL_NUMBER_CHUNKS = configuration.getRuntimeParameterInt(
            DfxPipeConfiguration.RuntimeKey.TOTAL_NUMBER_CHUNKS,
            6
        )
        val duration = configuration.getRuntimeParameterFloat(
            DfxPipeConfiguration.RuntimeKey.DURATION_PER_CHUNK,
            5f
        )
        MEASUREMENT_DURATION = (TOTAL_NUMBER_CHUNKS * duration).toDouble()
        // Runs before createMeasurementPipeline, which reads MEASUREMENT_DURATION. It also needs
        // the tracker view, so the measurement view must already be set up.
        getTrackerView().setMeasurementDuration(MEASUREMENT_DURATION)
    }

    private val trackerViewListener: AbstractTrackerView.TrackerViewListener =
        object : AbstractTrackerView.TrackerViewListener {
            // Reads measurementUIConfig and measurementPipeline, so both must be set before the
            // view reports a size. The face target box is an oval when the outline style is OVAL
            // and a box otherwise.
            override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
                // Recalculate the face target box and tracking region for the new view size.
                val measurementUIConfig = measurementUIConfig
                val target = ImageUtils.getFaceTargetBox(
                    w, h,
                    IMAGE_HEIGHT.toInt(), IMAGE_WIDTH.toInt(),
                    measurementUIConfig.measurementOutlineStyle === MeasurementUIConfiguration.MeasurementOutlineStyle.OVAL
                )
                getTrackerView().setFaceTargetBox(target)
                // faceTracker is lateinit, so this check lets a size change before
                // setupMeasurementPipeline skip the tracker update.
                if (this@AnuraHelper::faceTracker.isInitialized) {
                    faceTracker.setTrackingRegion(
                        0,
                        0,
                        IMAGE_HEIGHT.toInt(),
                        IMAGE_WIDTH.toInt()
                    )
                }
                measurementPipeline.setScreenSize(w, h, oldw, oldh)
            }
        }

    /**
     * The order matters. The core comes first because the face tracker needs its context. The
     * duration and renderer must exist before createMeasurementPipeline passes them in.
     */
    fun setupMeasurementPipeline() {
        core = Core.createAnuraCore(context)
        setupFaceTracker()
        setupMeasurementDuration()
        setupRenderer()

        createMeasurementPipeline()
    }

    fun setupMeasurementView() {
        // This one config object is shared with the view. Later reads of showHistograms by the
        // renderer config, Hold and Extracting all see true.
        measurementUIConfig = MeasurementUIConfiguration().apply {
            showHistograms = true
        }
        measurementView.setMeasurementUIConfiguration(measurementUIConfig)

        val trackerView = getTrackerView()
        // IMAGE_HEIGHT (480) is passed first, then IMAGE_WIDTH (640), giving a 480-wide, 640-tall
        // portrait frame.
        trackerView.setImageDimension(IMAGE_HEIGHT, IMAGE_WIDTH)
        trackerView.setListener(trackerViewListener)
    }

    private fun getTrackerView(): AbstractTrackerView {
        return measurementView.getTracker()
    }

    private fun handleMeasurementError(anuraError: AnuraError) {
        // Update the message that displays error information on a failing condition
        var message: String = if (anuraError is AnuraError.Core) {
            val coreMessage = when (anuraError) {
                AnuraError.Core.CAMERA_NOT_SUPPORTED -> resources.getString(R.string.CAMERA_NOT_SUPPORTED_ERROR)
                AnuraError.Core.FACE_TRACKER_ERROR -> resources.getString(R.string.FACE_TRACKER_ERROR)
                else -> ""
            }

            // Reset the view for camera and face tracker errors
            if (coreMessage.isNotBlank()) {
                resetMeasurementView()
            }
            coreMessage
        } else if (anuraError === AnuraError.Network.DFX_REQUEST_TIMEOUT) {
            resources.getString(R.string.ERR_SERVER_CONNECTION)
        } else if (anuraError === AnuraError.Network.DFX_DISCONNECTED_ERROR) {
            resources.getString(R.string.ERR_SERVER_CONNECTION)
        } else if (anuraError === AnuraError.Network.DFX_GENERAL_ERROR) {
            resources.getString(R.string.ERR_SERVER_CONNECTION)
        } else if (anuraError === AnuraError.Network.LICENSE_EXPIRED) {
            resources.getString(R.string.ERR_SERVER_CONNECTION)
        } else if (anuraError === AnuraError.Network.LOW_SNR) {
            resources.getString(R.string.ERR_MSG_SNR_SHORT)
        } else if (anuraError === AnuraError.Network.DFX_VALIDATION_ERROR) {
            resources.getString(R.string.ERR_MSG_ANALYZER_FAILED)
        } else if (anuraError === AnuraError.Network.LICENSE_TOKEN_EXPIRED) {
            resources.getString(R.string.ERR_MSG_ANALYZER_FAILED)
        } else if (anuraError === AnuraError.Network.LICENSE_TOKEN_INVALID) {
            resources.getString(R.string.ERR_MSG_ANALYZER_FAILED)
        } else {
            resources.getString(R.string.ERR_MSG_MEASUREMENT_FAILED)
        }

        // Every error path stops the measurement first and then reports, so onScanError fires even
        // when the message is empty.
        stopMeasurement()
        onScanError(message)
    }

    private fun handleMeasurementViewState(state: MeasurementState) {
        runOnUiThread {
            getAppLogger().debug("state = $state")

            // This offline check comes before the repeat check and returns early, so
            // measurementViewState is not updated. Once back online, the same state is handled
            // again.
            if (!isNetworkAvailable && (
                        state == MeasurementState.Idle
                                || state == MeasurementState.Extracting
                                || state == MeasurementState.Hold
                                || state == MeasurementState.ReadyToMeasure
                        )
            ) {
                val noInternet = resources.getString(R.string.ERR_CONSTRAINT_NO_NETWORK)

                setMeasurementErrorMsg(noInternet)
                return@runOnUiThread
            }

            if (state == measurementViewState) return@runOnUiThread // No need to re-run the state.
            when (state) {
                MeasurementState.Calibrating -> {}
                MeasurementState.Complete -> {}
                // Failure only stops the pipeline here. The view reset follows inside
                // stopMeasurement when the stop succeeds.
                MeasurementState.Off -> resetMeasurementView()
                MeasurementState.Idle -> {
                    resetMeasurementView()
                    promptMsg = resources.getString(R.string.MEASURING_MSG_DEFAULT)
                }
                MeasurementState.Extracting -> {
                    resetMeasurementView()
                    context.let { DisplayUtil.maximizeScreenBrightness(it) }
                    val trackerView = measurementView.getTracker()
                    trackerView.showHistograms(measurementUIConfig.showHistograms)
                }
                MeasurementState.Hold -> prepareViewForHoldState()
                MeasurementState.ReadyToMeasure -> {
                    promptMsg = resources.getString(R.string.MEASURING_COUNTDOWN)
                    // Reaching ReadyToMeasure starts the scan automatically, using the
                    // demographics read at this moment.
                    startMeasurement()
                }
                MeasurementState.Measuring -> {
                    measurementView.apply {
                        showHeartRate = true
                        setHeartRate("--")
                        setPromptMsg("")
                    }
                }
                MeasurementState.Failure -> stopMeasurement()
                MeasurementState.Analyzing -> {
                    context.let { DisplayUtil.resumeScreenBrightness(it) }
                    resetMeasurementView()
                    // onScanFinish fires when analysis starts, before the final result arrives
                    // through onMeasurementDone.
                    onScanFinish()
                }
                MeasurementState.Locked -> resetMeasurementView()
            }
            // Recorded only after the handling above, and only for states that pass the offline
            // check.
            measurementViewState = state
        }
    }

    private fun setConstraintMessage(
        isMeasuring: Boolean,
        status: ConstraintResult.ConstraintStatus,
        reason: ConstraintResult.ConstraintReason,
    ) {
        var message = ""
        // The reason picks the text, and isMeasuring picks the error wording over the warning
        // wording. FACE_NEAR during a measurement reuses the position error rather than the
        // too-close text. UNKNOWN and IMAGE_EMPTY always show the default prompt.
        message = when (reason) {
            ConstraintResult.ConstraintReason.UNKNOWN,
            ConstraintResult.ConstraintReason.IMAGE_EMPTY -> resources.getString(R.string.MEASURING_MSG_DEFAULT)
            ConstraintResult.ConstraintReason.FACE_OFFTARGET,
            ConstraintResult.ConstraintReason.FACE_NONE -> if (isMeasuring) {
                resources.getString(R.string.ERR_CONSTRAINT_POSITION)
            } else {
                resources.getString(R.string.WARNING_CONSTRAINT_POSITION)
            }
            ConstraintResult.ConstraintReason.FACE_FAR -> if (isMeasuring) {
                resources.getString(R.string.ERR_CONSTRAINT_TOO_FAR)
            } else {
                resources.getString(R.string.WARNING_CONSTRAINT_TOO_FAR)
            }
            ConstraintResult.ConstraintReason.FACE_MOVEMENT,
            ConstraintResult.ConstraintReason.CAMERA_MOVEMENT -> if (isMeasuring) {
                resources.getString(R.string.ERR_CONSTRAINT_MOVEMENT)
            } else {
                resources.getString(R.string.WARNING_CONSTRAINT_MOVEMENT)
            }
            ConstraintResult.ConstraintReason.LOW_FPS -> if (isMeasuring) {
                resources.getString(R.string.ERR_CONSTRAINT_FPS)
            } else {
                resources.getString(R.string.WARNING_CONSTRAINT_FPS)
            }
            ConstraintResult.ConstraintReason.IMAGE_BRIGHT,
            ConstraintResult.ConstraintReason.IMAGE_BACKLIT -> if (isMeasuring) {
                resources.getString(R.string.ERR_CONSTRAINT_BRIGHTNESS)
            } else {
                resources.getString(R.string.WARNING_CONSTRAINT_BRIGHTNESS)
            }
            ConstraintResult.ConstraintReason.IMAGE_QUALITY,
            ConstraintResult.ConstraintReason.IMAGE_DARK -> if (isMeasuring) {
                resources.getString(R.string.ERR_CONSTRAINT_DARKNESS)
            } else {
                resources.getString(R.string.WARNING_CONSTRAINT_DARKNESS)
            }
            ConstraintResult.ConstraintReason.FACE_DIRECTION -> if (isMeasuring) {
                resources.getString(R.string.ERR_CONSTRAINT_GAZE)
            } else {
                resources.getString(R.string.WARNING_CONSTRAINT_GAZE)
            }
            ConstraintResult.ConstraintReason.FACE_NEAR -> if (isMeasuring) {
                resources.getString(R.string.ERR_CONSTRAINT_POSITION)
            } else {
                resources.getString(R.string.WARNING_CONSTRAINT_TOO_CLOSE)
            }
        }

        // During a measurement, an Error or Warn status prefixes the cancel text. For example,
        // FACE_FAR with Error gives the cancel string, a newline and a space, then the too-far
        // error.
        if (isMeasuring && (status == ConstraintResult.ConstraintStatus.Error
                    || status == ConstraintResult.ConstraintStatus.Warn)
        ) {
            message = resources.getString(R.string.MEASUREMENT_CANCELED) + "\n " + message
        }

        runOnUiThread {
            // Keep the no-network message visible while offline
            if (isNetworkAvailable) {
                promptMsg = message
            }
        }
    }

    @OptIn(ExperimentalEncodingApi::class)
    private fun getStudyFileByteData(): ByteArray {
        // Decodes the whole stored string. Text that is not valid Base64 makes decode throw, which
        // would fail pipeline creation.
        return Base64.Default.decode(
            deepAffexExtractionLibraryStudyConfigData,
            0,
            deepAffexExtractionLibraryStudyConfigData.length
        )
    }

    private fun createMeasurementPipeline() {
        getAppLogger().debug("createMeasurementPipeline")

        val measurementDuration = MEASUREMENT_DURATION.toInt()
        val studyData = getStudyFileByteData()
        val configurations = getConfigurations()
        // Consumes the state built earlier in setupMeasurementPipeline: core, duration in whole
        // seconds (30.0 becomes 30), videoFormat, render and faceTracker. The listener is attached
        // from the start.
        measurementPipeline = MeasurementPipeline.createMeasurementPipeline(
            core,
            measurementDuration,
            videoFormat,
            studyData,
            render,
            configurations,
            faceTracker,
            measurementListener,
        )
        val trackedImageView: GLSurfaceViewTracker = measurementView.getTrackerImageView()
        // The same render object the pipeline draws into is used as the GL surface's renderer.
        trackedImageView.setRenderer(render as GLSurfaceView.Renderer?)
    }

    private fun findCameraInfo(): CameraInfo? {
        val cameraCapability = CameraCapability.createCameraCapabilityInstance(context)
        // The front camera is preferred; otherwise the first supported camera is used. An empty
        // list gives null.
        val cameraInfoList = cameraCapability.getAnuraSupportedCameras(CameraInfo.CAMERA_CHECK_MIN_PIXEL_FLAG)

        // Prefer the front camera, otherwise the first supported camera
        return cameraInfoList.firstOrNull { it.cameraFacing == CameraInfo.CameraFacing.FACING_FRONT }
            ?: cameraInfoList.getOrNull(0)
    }

    fun getCameraConfiguration(): CameraConfiguration {
        val cameraConfiguration = CameraConfiguration(context, null)
        val cameraInfo: CameraInfo? = findCameraInfo()
        // When no camera is found, the ?. call yields null, and toString() turns it into the text
        // "null", which is stored as the camera id.
        cameraConfiguration.setRuntimeParameter(
            CameraConfiguration.RuntimeKey.CAMERA_ID,
            cameraInfo?.cameraId.toString()
        )
        return cameraConfiguration
    }

    fun getDfxPipeConfiguration(): DfxPipeConfiguration {
        val configuration = DfxPipeConfiguration(context.application, null)
        // Face distance checking is turned on and face centring checking is turned off. This
        // shapes which constraints onMeasurementConstraint can report.
        configuration.setRuntimeParameter(
            DfxPipeConfiguration.RuntimeKey.CHECK_FACE_DISTANCE,
            true
        )
        configuration.setRuntimeParameter(
            DfxPipeConfiguration.RuntimeKey.CHECK_FACE_CENTERED,
            false
        )
        return configuration
    }

    private fun getRenderingVideoSinkConfig(): RenderingVideoSinkConfig {
        val renderConfig = RenderingVideoSinkConfig(context.applicationContext, null)
        // The flag is passed as text, so showHistograms true becomes "true". It needs
        // measurementUIConfig, set in setupMeasurementView.
        renderConfig.setRuntimeParameter(
            RenderingVideoSinkConfig.RuntimeKey.UPDATE_HISTOGRAM,
            measurementUIConfig.showHistograms.toString()
        )
        return renderConfig
    }

    private fun getConfigurations(): HashMap<String, Configuration<*, *>> {
        // Each configuration is keyed by its own id, giving the pipeline one entry each for
        // camera, pipe and rendering settings.
        val configurations = HashMap<String, Configuration<*, *>>()

        // Camera Configuration
        val cameraConfiguration = getCameraConfiguration()
        configurations[cameraConfiguration.id] = cameraConfiguration

        // DFX Pipe Configuration
        val dfxPipeConfiguration = getDfxPipeConfiguration()
        configurations[dfxPipeConfiguration.id] = dfxPipeConfiguration

        // rendering Configuration
        val renderingVideoSinkConfig = getRenderingVideoSinkConfig()
        configurations[renderingVideoSinkConfig.id] = renderingVideoSinkConfig
        return configurations
    }

    private fun setupRenderer() {
        // Width and height are passed as 480 and 640, matching the tracker view's image dimension.
        videoFormat = VideoFormat(VideoFormat.ColorFormat.RGBA, 30, IMAGE_HEIGHT.toInt(), IMAGE_WIDTH.toInt())
        render = Render.createGL20Render(videoFormat, false)
    }

    /**
     * Every result first refreshes the heart rate. The pipeline then decides, from the SNR and the
     * chunk order, whether to cancel. A cancel stops the scan, shows the SNR error and reports
     * failure. A final result that is not cancelled reports success with an empty message; a
     * partial one that is not cancelled does nothing more.
     */
    private fun handleResultSNR(results: MeasurementResults, isLastResult: Boolean) {
        val index = results.getChunkOrder()
        getAppLogger().debug("Current result index=" + index + " and snr=" + results.snr)
        updateHeartRateResult(results)
        if (measurementPipeline.shouldCancelMeasurement(results.snr, index)) {
            getAppLogger().debug("handleResultSNR-shouldCancel")
            stopMeasurement()

            // Show cancel msg
            val errMsg = (resources.getString(R.string.ERR_MSG_SNR_SHORT))

            setMeasurementErrorMsg(errMsg)
            onScanResult(false, errMsg, results)
            return
        }

        if (isLastResult) {
            onScanResult(true, "", results)
            getAppLogger().debug("handleResultSNR-isLastResult")
            return
        }
    }

    /**
     * The message becomes the cancel text, a newline, then errMsg, written through the promptMsg
     * setter. The heart rate is hidden.
     */
    fun setMeasurementErrorMsg(errMsg: String) {
        promptMsg = (resources.getString(R.string.MEASUREMENT_CANCELED)) +
                "\n" + errMsg
        showHeartRate = false
    }

    fun startMeasurement() {
        val demographics = getDemographics()
        val questionnaire = MeasurementQuestionnaire().apply {
            setAge(demographics.age)
            setSexAssignedAtBirth(
                demographics.gender)
        }
        // Send/Log questionnaire result to deepaffex
        val studyId = context.getString(R.string.DFX_STUDY_ID)
        // The session user id is the fixed prefix plus the host's userId. For example, userId 42
        // gives exampleapp_42.
        val sessionUserId = "exampleapp_" + demographics.userId
        val anuraError: AnuraError = measurementPipeline.startMeasurement(
            questionnaire,
            studyId,
            sessionUserId
        )
        // Only an OK result switches the view into measuring mode. Any other result leaves the
        // view unchanged.
        if (anuraError == AnuraError.Core.OK) {
            setupMeasurementViewForStartMeasurement()
        }
    }

    fun stopMeasurement() {
        runOnUiThread {
            // Runs on the UI thread. It returns when setupMeasurementPipeline has not created the
            // core, so onPause before setup does nothing here.
            if (!::core.isInitialized) return@runOnUiThread

            val anuraError: AnuraError = measurementPipeline.stopMeasurement()
            if (anuraError == AnuraError.Core.OK) {
                resetMeasurementView()
            }
        }
    }

    private fun updateHeartRateResult(results: MeasurementResults) {
        runOnUiThread {
            // A NaN heart rate shows "--". Otherwise the value is rounded to a whole number, so
            // 72.6 shows as "73".
            if (!results.heartRate.isNaN()) {
                measurementView
                    .setHeartRate(String.format("%.0f", results.heartRate))
            } else {
                measurementView.setHeartRate("--")
            }
        }
    }

    fun destroy() {
        // Ignore repeated calls
        if (didDestroy) return
        didDestroy = true

        if (::core.isInitialized) {
            // The pipeline is closed before the face tracker. An exception from either is logged
            // and swallowed, and it skips any close that comes after it.
            try {
                measurementPipeline.close()
                faceTracker.close()
            } catch (e: Exception) {
                getAppLogger().error("", e)
            }
        }
    }

    var didDestroy = false

    fun connect() {
    }

    fun onResume() {
        if (::core.isInitialized) {
            // The listener is set again and the pipeline prepared on every resume, pairing with
            // unprepare in onPause. A non-OK result goes through the same error path as pipeline
            // errors, which stops the scan and calls onScanError.
            measurementPipeline.setListener(measurementListener)
            val anuraError = measurementPipeline.prepare(true)
            if (anuraError != AnuraError.Core.OK) {
                handleMeasurementError(anuraError)
            }
        }

        setupStarPositionsBasedOnScreenSize()
    }

    fun onPause() {
        // The stop is only queued to the UI thread, while unprepare runs at once. Off the main
        // thread, unprepare can come before the stop.
        stopMeasurement()
        if (::core.isInitialized) {
            measurementPipeline.unprepare()
        }
    }

    private fun setupStarPositionsBasedOnScreenSize() {
        runOnUiThread {
            // Scale the star width with the screen size
            val widthPixels = Resources.getSystem().displayMetrics.widthPixels
            val heightPixels = Resources.getSystem().displayMetrics.heightPixels
            // Uses the larger of the two screen-to-frame ratios. For a 1080 × 2340 screen, that is
            // max(1080/480 = 2.25, 2340/640 ≈ 3.656) ≈ 3.656. The stars are then 500 × 0.948 ×
            // 3.656 ≈ 1733 pixels wide.
            val scale = Math.max(
                widthPixels / IMAGE_HEIGHT,
                heightPixels / IMAGE_WIDTH
            )
            val starWidth = (500 * 0.948f * scale).toInt()
            val padding = 30
            measurementView.setStarsPosition(padding, starWidth, padding, 0)
        }
    }

    companion object {
        /**
         * Mutable defaults shared by all instances. setupMeasurementDuration overwrites both
         * fields from the pipe configuration.
         */
        var MEASUREMENT_DURATION = 30.0
        var TOTAL_NUMBER_CHUNKS = 6
        const val IMAGE_WIDTH = 640F // Vertical resolution
        const val IMAGE_HEIGHT = 480F // Horizontal resolution
    }
}
