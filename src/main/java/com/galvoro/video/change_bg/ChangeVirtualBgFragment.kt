/*
 * A fragment that hosts a Compose screen showing the user's own camera feed above a bottom sheet
 * for virtual backgrounds. On creation it initializes the Zoom Video SDK if needed and checks
 * virtual background support. On success it stores the SDK in sdkState and passes it to the view
 * model; any failure shows a dialog whose button navigates back. Because sdkState is Compose
 * state, setting it recomposes SetupContent, which hands the SDK to ScreenContent. There a
 * raw-data renderer subscribes to the user's own video pipe while in session and unsubscribes when
 * the view is reset or released.
 */
package com.galvoro.video.change_bg

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.getCurrentContext
import com.galvoro.compose.v2.BaseMVVMFragment
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.logger.appLogger
import com.galvoro.video.R
import com.galvoro.viewmodel.di.daggerViewModel
import us.zoom.internal.ZoomVideoSDKImpl
import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKInitParams
import us.zoom.sdk.ZoomVideoSDKVideoResolution
import us.zoom.sdksample.rawdata.RawDataRenderer

class ChangeVirtualBgFragment : BaseMVVMFragment<ChangeVirtualBgVM>() {

    /**
     * Starts null and is set only after initialization and the support check both succeed, so the
     * screen renders without a camera feed until then.
     */
    val sdkState: MutableState<ZoomVideoSDKImpl?> = mutableStateOf(null)

    /**
     * Falls back to the generic unknown-error text when no message is given; the positive button
     * closes the screen through triggerBack.
     */
    private fun showError(error: String? = null) {
        DialogAction.Builder(requireActivity()).apply {
            message(error ?: getString(R.string.msg_error_unknown))
            positive(getString(R.string.ok)) { triggerBack() }
            negative("")
        }.build().show()
    }

    @Composable
    override fun SetupContent() {
        ScreenContent(
            sdk = sdkState.value,
            onClose = ::triggerBack
        )
    }

    /**
     * Returns Unit on every handled path, including those that show an error dialog. It returns
     * null only when an exception is caught and logged, such as a failed cast of the singleton to
     * ZoomVideoSDKImpl; onCreate ignores the result.
     */
    fun initZoomSDK(): Unit? {
        try {
            val params = ZoomVideoSDKInitParams().apply {
                domain = "https://zoom.us"
                logFilePrefix = "SampleAppZoom"
                enableLog = true
            }
            val sdkInst = ZoomVideoSDK.getInstance() as ZoomVideoSDKImpl
            // Initialization is skipped when the singleton is already initialized, so a recreated
            // fragment reuses the existing SDK.
            if (!sdkInst.isInitialize) {
                val errorCode = sdkInst.initialize(requireActivity(), params)
                // Result codes 0 and 1 are accepted as a usable SDK
                if (errorCode !in arrayOf(0, 1)) {
                    showError()
                    return Unit
                }
            }

            // Checked after initialization, on the initialized instance; unsupported devices get a
            // specific message and never receive the SDK.
            if (!sdkInst.virtualBackgroundHelper.isSupportVirtualBackground) {
                showError(getString(R.string.error_device_not_support_virtual_bg))
                return Unit
            }
            this.sdkState.value = sdkInst

            // Runs only after sdkState is set, so the view model and the screen receive the same
            // instance.
            viewModel.onSdkInitialized(sdkInst)

            return Unit
        } catch (e: Exception) {
            appLogger.error("", e)
        }

        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialization happens once per fragment creation; from then on only sdkState drives the
        // UI.
        initZoomSDK()
    }
}

@Preview
@Composable
fun PreviewScreenContent() {
    ScreenContent()
}

/**
 * The preview calls this with every default: a null SDK, which shows no feed, and a close action
 * that does nothing.
 */
@Composable
fun ScreenContent(
    modifier: Modifier = Modifier,
    sdk: ZoomVideoSDKImpl? = null,
    onClose: () -> Unit = {},
) {
    // The sheet opens partially expanded. With the hidden state skipped, it can move between
    // partial and full expansion but cannot be dismissed.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.PartiallyExpanded,
            skipHiddenState = true
        )
    )

    val configuration = LocalConfiguration.current
    // Peek height is 35% of the screen height in dp; on an 800dp-tall screen the partially
    // expanded sheet is 280dp tall.
    val sheetPeekHeight = (configuration.screenHeightDp * 0.35f).dp
    // Sheet colors are transparent, with no shadow and no drag handle, so only what the sheet
    // content draws appears over the dark neutral container.
    BottomSheetScaffold(
        sheetContent = changeVirtualBgSheetLambda,
        modifier = modifier,
        scaffoldState = scaffoldState,
        sheetPeekHeight = sheetPeekHeight,
        sheetContainerColor = Color.Transparent,
        sheetContentColor = Color.Transparent,
        sheetShadowElevation = 0.dp,
        sheetDragHandle = null,
        containerColor = Colors.Neutral800,
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .padding(16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Colors.Neutral500),
                contentAlignment = Alignment.TopStart
            ) {
                // region Handle camera
                if (!LocalInspectionMode.current) {
                    val context = getCurrentContext()
                    // The factory creates the renderer once. update runs after creation and again
                    // when the sdk it reads changes, subscribing the user's own video at 720P only
                    // while in session. onReset and onRelease unsubscribe that same renderer, so a
                    // reused or discarded view stops receiving frames.
                    AndroidView(
                        factory = {
                            return@AndroidView RawDataRenderer(context)
                        },
                        modifier = Modifier
                            .fillMaxSize(),
                        onReset = {
                            sdk?.session?.mySelf?.videoPipe?.unSubscribe(it)
                        },
                        onRelease = {
                            sdk?.session?.mySelf?.videoPipe?.unSubscribe(it)
                        },
                        update = { renderer ->
                            if (sdk?.isInSession == true) {
                                sdk.session.mySelf.videoPipe.subscribe(
                                    ZoomVideoSDKVideoResolution.VideoResolution_720P,
                                    renderer
                                )
                            }
                        },
                    )
                }
                // endregion

                val vm: IChangeVirtualBgVM = if (LocalInspectionMode.current) {
                    // In inspection mode the no-op implementation is used, so the preview needs no
                    // dependency injection.
                    NoOpChangeVirtualBgVM()
                } else {
                    daggerViewModel<ChangeVirtualBgVM>()
                }

                // Top-left close button; it calls onClose, which the fragment wires to
                // triggerBack.
                AppImage(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(8.dp)
                        .size(40.dp)
                        .noRippleClickable(onClick = onClose),
                    resId = R.drawable.ic_qv_close_change_bg
                )

                // Bottom-right button that forwards taps to the view model's flipCamera.
                AppImage(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(8.dp)
                        .size(40.dp)
                        .noRippleClickable(onClick = vm::flipCamera),
                    resId = R.drawable.ic_qv_change_camera
                )
            }
        }
    )
}
