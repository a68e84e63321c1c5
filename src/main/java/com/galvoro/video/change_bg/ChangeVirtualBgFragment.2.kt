package com.galvoro.video.change_bg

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
import com.galvoro.video.R
import com.galvoro.viewmodel.di.daggerViewModel
import us.zoom.internal.ZoomVideoSDKImpl
import us.zoom.sdk.ZoomVideoSDKVideoResolution
import us.zoom.sdksample.rawdata.RawDataRenderer

/**
 * The preview relies on the defaults, so sdk is null and no video is subscribed.
 */
@Preview
@Composable
fun PreviewScreenContent() {
    ScreenContent()
}

@Composable
fun ScreenContent(
    modifier: Modifier = Modifier,
    sdk: ZoomVideoSDKImpl? = null,
    onClose: () -> Unit = {},
) {
    // The sheet starts partially expanded, and skipHiddenState keeps it from ever being swiped
    // fully hidden.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.PartiallyExpanded,
            skipHiddenState = true
        )
    )

    val configuration = LocalConfiguration.current
    // The peek height is 35% of the screen height in dp. For example, an 800dp-tall screen gives a
    // 280dp peek.
    val sheetPeekHeight = (configuration.screenHeightDp * 0.35f).dp
    BottomSheetScaffold(
        sheetContent = { },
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
                    // The context is read here in composition because the factory lambda is not a
                    // composable scope.
                    val context = getCurrentContext()
                    // onReset and onRelease unsubscribe the renderer from the local video pipe, so
                    // a reused or discarded view stops taking frames.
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
                                // update can run again on recomposition. A subscription at 720P is
                                // only attempted while the SDK reports an active session, and
                                // nothing is subscribed when sdk is null.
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
                    // Preview rendering uses the no-op model in place of the injected view model.
                    NoOpChangeVirtualBgVM()
                } else {
                    daggerViewModel<ChangeVirtualBgVM>()
                }

                AppImage(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(8.dp)
                        .size(40.dp)
                        .noRippleClickable(onClick = onClose),
                    painterId = R.drawable.ic_qv_close_change_bg
                )

                // Camera flipping is delegated to the view model and is a no-op in preview.
                AppImage(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(8.dp)
                        .size(40.dp)
                        .noRippleClickable(onClick = vm::flipCamera),
                    painterId = R.drawable.ic_qv_change_camera
                )
            }
        }
    )
}
