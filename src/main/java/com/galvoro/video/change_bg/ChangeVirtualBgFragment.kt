package com.galvoro.video.change_bg

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galvoro.compose.v2.BaseMVVMFragment
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.logger.appLogger
import com.galvoro.video.R
import us.zoom.internal.ZoomVideoSDKImpl
import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKInitParams

class ChangeVirtualBgFragment : BaseMVVMFragment<ChangeVirtualBgVM>() {

    /**
     * Stays null unless the SDK initialised and supports virtual backgrounds, so ScreenContent
     * must handle null.
     */
    val sdkState: MutableState<ZoomVideoSDKImpl?> = mutableStateOf(null)

    private fun showError(error: String? = null) {
        DialogAction.Builder(requireActivity()).apply {
            message(error ?: getString(R.string.msg_error_unknown))
            // Confirming the error leaves this screen.
            positive(getString(R.string.ok)) { triggerBack() }
            negative("")
        }.build().show()
    }

    @Composable
    override fun SetupContent() {
        ScreenContent(
            sdkInst = sdkState.value,
            navigateBack = ::triggerBack
        )
    }

    /**
     * Returns Unit on success and on handled errors where a dialog is shown; returns null only
     * after an exception, which is logged without a dialog.
     */
    fun initZoomSDK(): Unit? {
        try {
            val params = ZoomVideoSDKInitParams().apply {
                domain = "https://zoom.us"
                logFilePrefix = "SampleAppZoom"
                enableLog = true
            }
            val sdkInst = ZoomVideoSDK.getInstance() as ZoomVideoSDKImpl
            // The SDK is a process-wide singleton, so an existing initialisation is reused.
            if (!sdkInst.isInitialize) {
                val errorCode = sdkInst.initialize(requireActivity(), params)
                // Result codes 0 and 1 are accepted as a usable SDK
                if (errorCode !in arrayOf(0, 1)) {
                    showError()
                    return Unit
                }
            }

            // Checked even when the SDK was already initialised earlier.
            if (!sdkInst.virtualBackgroundHelper.isSupportVirtualBackground) {
                showError(getString(R.string.error_device_not_support_virtual_bg))
                return Unit
            }
            // The UI state is set before the view model is notified.
            this.sdkState.value = sdkInst

            viewModel.onSdkInitialized(sdkInst)

            return Unit
        } catch (e: Exception) {
            appLogger.error("", e)
        }

        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initZoomSDK()
    }
}
