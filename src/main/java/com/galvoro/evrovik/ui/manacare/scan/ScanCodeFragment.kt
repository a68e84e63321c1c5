/*
 * A QR scanning screen: the fragment asks for camera permission and, once it is granted, shows a
 * full-screen camera preview under a dimmed overlay with a clear square window, plus close and
 * help buttons. Each decoded text from the analyser is pushed into a shared flow, deduplicated,
 * and handed to handleResultScan. That method checks the text against the optional list of
 * accepted substrings from the arguments. A match, or no list, is returned as a fragment result
 * before going back. A mismatch turns off the enable flag, which unbinds the camera, and shows a
 * dialog whose close button turns scanning back on.
 */
package com.galvoro.evrovik.ui.manacare.scan

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.evrovik.entities.manacare.MNCServiceType
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.mvvm.v2.putActionCode
import com.galvoro.core.requestpermission.BSDialogRequestAPermission
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.manacare.intro_service.IntroServiceBottomSheetDialog
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.customTag
import com.galvoro.logger.appLogger
import java.util.concurrent.Executors

class ScanCodeFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory>() {
    /**
     * Accepted substrings, filled by extractData; while this is null or empty, any scanned code is
     * accepted.
     */
    private var validate: List<String>? = null

    companion object {
        const val EXTRA_INPUT = "extra_input"
        const val RESULT_CODE_SCAN = "result_code_scan"
        /**
         * Stored as the action code in the result bundle, so callers can tell a successful scan
         * from a plain back navigation.
         */
        const val RESULT_CODE = Activity.RESULT_OK

        /**
         * Calling this with no strings stores an empty array, which extractData turns into an
         * empty list, so every code is then accepted.
         */
        fun newArgs(vararg validate: String) = Bundle().apply {
            putStringArray(EXTRA_INPUT, validate)
        }

        /**
         * Returns null when the bundle itself is null, and the empty default when the key is
         * absent or holds null.
         */
        fun getResultCodeScan(bundle: Bundle?) = bundle?.getString(RESULT_CODE_SCAN, "")
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // A missing key leaves the list null rather than empty; both mean no filtering.
        validate = bundle.getStringArray(EXTRA_INPUT)?.toList()
    }

    /**
     * Starts false, so SetupContent draws nothing until the permission callback reports a grant.
     */
    private val permissionGrantedSF = MutableStateFlow(false)
    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is started; the callback runs for both grant and denial.
     */
    private val requestCameraLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            permissionGrantedSF.update { isGranted }
            // On denial the flag stays false, so the screen stays empty behind the permission
            // dialog.
            if (!isGranted) {
                showDialogPermissionCamera()
            }
        }

    @Composable
    override fun SetupContent() {
        val permissionGranted by permissionGrantedSF.collectAsStateWithLifecycle()
        val enableScanState by _enableScan.collectAsStateWithLifecycle()
        // Keyed on Unit, so one collector runs for as long as this composable stays in the
        // composition. distinctUntilChanged matters because the analyser repeats its last value on
        // every frame: frames yielding "A", "A", "A" reach handleResultScan only once.
        LaunchedEffect(Unit) {
            handleResultScanSF
                .distinctUntilChanged()
                .filterNotNull()
                .collectLatest {
                    handleResultScan(it)
                }
        }
        if (permissionGranted) {
            // The callback emits through lifecycleScope because emit suspends; with no replay, a
            // value emitted while no collector is active is dropped.
            ScanMainContent(bindCamera = enableScanState, resultScan = { code ->
                lifecycleScope.launch {
                    handleResultScanSF.emit(code)
                }
            }, onClickClose = {
                triggerBack()
            }) {
                // This trailing lambda is the clickHelp callback and opens the intro sheet for the
                // scan service.
                showDialog(
                    IntroServiceBottomSheetDialog::class,
                    args = IntroServiceBottomSheetDialog.args(MNCServiceType.SCAN_QR)
                )
            }
        }
    }

    /**
     * True keeps the camera bound; CameraPreview unbinds all use cases while it is false.
     */
    private val _enableScan = MutableStateFlow(true)
    /**
     * Nullable only so that null can act as a reset marker; filterNotNull removes it before
     * handleResultScan.
     */
    private val handleResultScanSF = MutableSharedFlow<String?>()
    private fun handleResultScan(code: String) {
        // Scanning is switched off first, so no further frames are analysed while the result is
        // sent or the dialog is shown.
        _enableScan.update { false }
        if (!validate.isNullOrEmpty()) {
            // Substring match, not equality: with validate = ["ABC"], the code "XYZ-ABC-1" is
            // accepted and "XYZ" is rejected.
            val findValidate = validate?.find { code.contains(it) }
            if (findValidate != null) {
                resultScanCode(code)
            } else {
                with(DialogAction.Builder(requireContext())) {
                    title(getString(R.string.invalid_qr_code))
                    message(getString(R.string.please_scan_a_valid_qr_code_to_proceed))
                    positive(getString(R.string.close), false) {
                        // Turning the flag back on makes CameraPreview bind the preview and
                        // analysis again.
                        _enableScan.update { true }
                        // Reset so the same code passes distinctUntilChanged on the next scan
                        lifecycleScope.launch {
                            handleResultScanSF.emit(null)
                        }
                    }
                }.build().show()
            }
        } else {
            // No filter list was given, so any decoded text is returned.
            resultScanCode(code)
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("MNCScanQR")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Asked on every view creation; when the permission is already held, the launcher reports
        // a grant without showing the system prompt.
        super.onViewCreated(view, savedInstanceState)
        // Request camera permission
        requestCameraLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun resultScanCode(code: String) {
        // The bundle is set before triggerBack so the caller receives both the action code and the
        // text.
        setFragmentResult(Bundle().apply {
            putActionCode(RESULT_CODE)
            putString(RESULT_CODE_SCAN, code)
        })
        triggerBack()
    }

    private fun showDialogPermissionCamera() {
        showDialogForResult(
            "rk_rq_permission",
            BSDialogRequestAPermission::class,
            BSDialogRequestAPermission.newArgs(getString(R.string.camera_permission))
        )
    }
}

/**
 * Binds the back camera's preview and a barcode analyser to the current lifecycle owner, or
 * unbinds everything when bindCamera is false, and reports decoded text through resultScan.
 */
@OptIn(ExperimentalGetImage::class)
@Composable
fun CameraPreview(
    modifier: Modifier,
    bindCamera: Boolean,
    resultScan: (String) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    var previewValue by remember { mutableStateOf<Preview?>(null) }
    // One background thread for frame analysis, kept across recompositions and shut down when the
    // composable leaves the composition.
    val executor = remember { Executors.newSingleThreadExecutor() }
    DisposableEffect(executor) {
        onDispose { executor.shutdown() }
    }
    // Keeps the last decoded text across frames and rebinds; nothing in this composable sets it
    // back to empty.
    var valueQR by remember {
        mutableStateOf("")
    }
    AndroidView(
        factory = { context ->
            PreviewView(context).apply {
                // FILL_CENTER scales the preview to cover the whole view and crops the overflowing
                // edges.
                scaleType = PreviewView.ScaleType.FILL_CENTER
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // COMPATIBLE makes PreviewView render through a TextureView, which behaves like an
                // ordinary view inside the Compose hierarchy.
                implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                clipToOutline = true
            }
        },
        modifier = modifier,
        update = remember(resultScan, bindCamera, lifecycleOwner) {
            { previewView: PreviewView ->
                val cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
                // The provider arrives asynchronously; the listener below runs on the main thread
                // once the future completes.
                val cameraProviderFuture = ProcessCameraProvider.getInstance(previewView.context)

                cameraProviderFuture.addListener(
                    {
                        // A new Preview is built on every update and attached to this view's
                        // surface.
                        previewValue = Preview.Builder().build().apply {
                            setSurfaceProvider(previewView.surfaceProvider)
                        }
                        val cameraProvider = cameraProviderFuture.get()

                        val barCodeAnalyser = BarCodeAnalyser { barCodes ->
                            barCodes.forEach { barcode ->
                                barcode.text?.let { barcodeValue ->
                                    valueQR = barcodeValue
                                    appLogger.debug(barcodeValue)
                                }
                            }
                            // Called after every analysed frame once a value has been read, even
                            // a frame with no barcodes, with the last value seen; with several
                            // barcodes in a frame the last one with a raw value wins.
                            if (valueQR.isNotEmpty()) resultScan.invoke(valueQR)
                        }

                        // KEEP_ONLY_LATEST drops frames that arrive while the analyser is still
                        // busy, so a slow decode never builds a backlog.
                        val imageAnalysis =
                            ImageAnalysis.Builder()
                                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                                .build()
                                .also {
                                    it.setAnalyzer(executor, barCodeAnalyser)
                                }

                        try {
                            if (bindCamera) {
                                // unbindAll runs before binding, so repeated updates never stack a
                                // second preview or analysis on the same camera.
                                cameraProvider.unbindAll()
                                cameraProvider.bindToLifecycle(
                                    lifecycleOwner,
                                    cameraSelector,
                                    previewValue,
                                    imageAnalysis
                                )
                            } else {
                                // Unbinding stops both the preview and the analysis, so no more
                                // codes are reported until scanning is re-enabled.
                                cameraProvider.unbindAll()
                            }
                        } catch (e: Exception) {
                            // A failed bind is only logged; the screen stays open without a
                            // working camera.
                            appLogger.error("CameraPreview: ${e.localizedMessage}")
                        }
                    },
                    ContextCompat.getMainExecutor(previewView.context)
                )
            }
        }
    )
}

@androidx.compose.ui.tooling.preview.Preview
@Composable
fun PreviewScanCode() {
    // Design-time preview of the overlay alone, with the same window size and offset used on the
    // real screen.
    TransparentClipLayout(Modifier.fillMaxSize(), 300.dp, 300.dp, 180.dp)
}

@Composable
fun TransparentClipLayout(
    modifier: Modifier,
    openingWidth: Dp,
    openingHeight: Dp,
    topOffset: Dp
) {
    // Dims the whole area and clears a rounded window through which the view underneath shows.
    Canvas(modifier = modifier) {
        val canvasWidth = size.width
        drawContext.canvas.nativeCanvas.apply {
            // An offscreen layer confines BlendMode.Clear to the dim fill, so the window erases
            // only that fill before the layer is composited.
            val checkPoint = saveLayer(null, null)
            // A dark tint at 40 percent alpha.
            drawRect(color = Color(0xFF04040F).copy(alpha = 0.4f))

            // With a 1080 px wide canvas and a 300 dp window at density 3, the width is 900 px and
            // the left edge is (1080 - 900) / 2 = 90 px; the 30f corner radius is in pixels, not
            // dp.
            val transparentHole = openingHeight.toPx()
            val holeWidth = openingWidth.toPx()

            // Clear a rounded window in the dimmed layer, centered horizontally
            drawRoundRect(
                color = Color.Transparent,
                topLeft = Offset((canvasWidth - holeWidth) / 2, topOffset.toPx()),
                size = Size(holeWidth, transparentHole),
                cornerRadius = CornerRadius(30f, 30f),
                blendMode = BlendMode.Clear
            )

            // Compositing the layer here makes the cleared window transparent on screen.
            restoreToCount(checkPoint)
        }
    }
}

/**
 * Stacks the screen in a Box: camera preview at the bottom, then the overlay, the guide text, the
 * close button and the toolbar on top.
 */
@Composable
fun ScanMainContent(
    bindCamera: Boolean,
    resultScan: (String) -> Unit,
    onClickClose: () -> Unit,
    clickHelp: () -> Unit,
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            CameraPreview(
                modifier = Modifier
                    .fillMaxSize(),
                bindCamera = bindCamera,
                resultScan = resultScan
            )

            // Window of 300 by 300 dp, starting 180 dp from the top.
            TransparentClipLayout(Modifier.fillMaxSize(), 300.dp, 300.dp, 180.dp)
            // Sits 120 dp above the navigation bar; the colour is passed as a resource id.
            AppTextNormal16(
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(bottom = 120.dp)
                    .align(Alignment.BottomCenter)
                    .customTag("tv_scan_qr_guide"),
                text = stringResource(R.string.place_the_qr_in_the_area),
                color = android.R.color.white
            )

            // The bottom close button and the toolbar back icon both call onClickClose.
            AppImage(
                modifier = Modifier.Companion
                    .navigationBarsPadding()
                    .wrapContentSize()
                    .padding(bottom = 30.dp)
                    .align(Alignment.BottomCenter)
                    .clickWithDeDay {
                        onClickClose()
                    },
                R.drawable.ic_close_50px
            )

            // Transparent toolbar: the help action calls clickHelp, and the navigation icon closes
            // the screen like the bottom button.
            AppToolBarTextV2(
                title = {},
                actions = {
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 12.dp)
                            .clip(CircleShape)
                            .background(color = colorResource(R.color.black_1).copy(alpha = .2f))
                            .size(32.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        AppImage(
                            modifier = Modifier
                                .size(24.dp)
                                .clickable {
                                    clickHelp()
                                },
                            resId = R.drawable.ic_help_outline,
                            color = Color.White,
                            scale = ContentScale.None
                        )
                    }
                },
                navIcon = {
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 12.dp)
                            .clip(CircleShape)
                            .background(color = colorResource(R.color.black_1).copy(alpha = .2f))
                            .size(32.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        AppImage(
                            modifier = Modifier
                                .size(24.dp)
                                .clickable {
                                    onClickClose()
                                }
                                .customTag("btn_close"),
                            resId = R.drawable.ic_ios_back,
                            color = Color.White,
                            scale = ContentScale.None
                        )
                    }
                },
                backgroundColor = Color.Transparent
            )
        }
    }
}
