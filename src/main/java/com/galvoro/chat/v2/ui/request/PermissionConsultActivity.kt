package com.galvoro.chat.v2.ui.request

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import co.velvezo.SystemUtils
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.coroutines.launchOnMain
import co.velvezo.coroutines.launchSafe
import com.galvoro.compose.BaseMVVMActivity
import com.galvoro.core.deeplink.getDeepLinkBehavior
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.requestpermission.DialogRequestPermission
import com.galvoro.core.util.consultPermissions
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.evrovik.R
import com.galvoro.evrovik.injection.module.AppVMPFP2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Deprecated("Use ConsultLackPermissionBS")
class PermissionConsultActivity : BaseMVVMActivity<PermissionConsultVM, AppVMPFP2>() {

    companion object {
        const val RK_PERMISSION = "rk_permission"
        const val RK_NOTI = "rk_noti"
        const val RK_CONFIRM_SKIP = "rk_confirm_skip"
    }

    /**
     * Registered as a property initializer so it exists before the activity starts. Only keys
     * present in the result update their flag; the other flag keeps its value.
     */
    private val consultPermissionLaunch: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { res ->
            res.forEach { (t, u) ->
                when (t) {
                    Manifest.permission.CAMERA -> {
                        viewModel.enableCamera.update { u }
                    }
                    Manifest.permission.RECORD_AUDIO -> {
                        viewModel.enableMicrophone.update { u }
                    }
                }
            }
            // Notifications are not part of this request. Their state is re-read from the system
            // after every round.
            viewModel.enableNoti.update {
                SystemUtils.checkNotificationServices(this)
            }
        }

    @Composable
    override fun SetupContent() {
        PermissionConsultActivityContent(
            Modifier.fillMaxSize(),
            ::clickBack,
            ::onClickContinue,
            ::onSkip,
            ::allDone,
            ::checkNotification,
            ::checkCamera,
            ::checkMicro,
            ::goAppSetting,
            viewModel
        )
    }

    private fun allDone() = lifecycleScope.launch(coreErrorHandler) {
        delay(500L)
        setResult(RESULT_OK)
        goBack()
    }

    private fun checkCamera() {

        // Acts only when the flag is exactly false. True or not-yet-known does nothing.
        if (viewModel.enableCamera.value != false) return

        DialogRequestPermission.newArgs(
            getString(R.string.kindly_allow_evrovik_to_access_camera),
            getString(R.string.camera_access_is_required_for_video_tele_consult_in_the_application)
        ).let { args ->
            showDialogForResult(
                RK_PERMISSION,
                DialogRequestPermission::class,
                args
            )
        }
    }

    /**
     * Shares RK_PERMISSION with the camera dialog, so a positive answer to either opens the app
     * permission settings.
     */
    private fun checkMicro() {

        if (viewModel.enableMicrophone.value != false) return

        DialogRequestPermission.newArgs(
            getString(R.string.kindly_allow_evrovik_to_access_microphone),
            getString(R.string.microphone_access_is_required_for_video_tele_consult_in_the_application)
        ).let { bundle ->
            showDialogForResult(
                RK_PERMISSION,
                DialogRequestPermission::class,
                bundle
            )
        }
    }

    private fun checkNotification() {

        // Uses RK_NOTI so a positive answer opens notification settings rather than the app
        // permission screen.
        if (viewModel.enableNoti.value != false) return

        DialogRequestPermission.newArgs(
            getString(R.string.kindly_allow_notification_from_evrovik),
            getString(R.string.this_will_allow_the_application_to_notify_when_doctor_healthcare_professional_calls_or_sends_message)
        ).let { bundle ->
            showDialogForResult(
                RK_NOTI,
                DialogRequestPermission::class,
                bundle
            )
        }
    }

    private fun clickBack() {
        setResult(RESULT_CANCELED)
        goBack()
    }

    /**
     * The flag makes the next onResume ask again once the user returns from settings.
     */
    private fun goAppSetting() {
        SystemUtils.openAppPermission(this)
        viewModel.shouldRecheck = true
    }

    private fun goBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun logScreenFirebase() {
        if (isAnalyticsInitialized())
            firebaseAnalytics.logEvent(
                "screen_view",
                bundleOf(
                    "screen_name" to "TCTeleconsultChecklist",
                    "screen_class" to null
                )
            )
    }

    override fun onBackPressed() {
        getDeepLinkBehavior().onGoBack(this)
    }

    /**
     * The bottom button shows loading while the system permission dialog is up.
     */
    private fun onClickContinue() = lifecycleScope.launchSafe {

        viewModel.bottomButtonStatus.update { Status.LOADING }
        consultPermissionLaunch.launch(consultPermissions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key must match the one passed to showDialogForResult, or that dialog's answer is
        // never handled.
        registerDialogResultListener(RK_NOTI) { _, b -> onNotificationPermissionResult(b) }
        registerDialogResultListener(RK_PERMISSION) { _, b -> onPermissionResult(b) }
        registerDialogResultListener(RK_CONFIRM_SKIP) { _, b -> onSkipResult(b) }
    }

    private fun onNotificationPermissionResult(bundle: Bundle) {
        findCurrentDialogByTag()?.dismiss()
        // Any action other than the positive button only dismisses the dialog.
        if (bundle.getActionCode() != DialogInterface.BUTTON_POSITIVE) return
        SystemUtils.goAppNotificationSetting(this)
        viewModel.shouldRecheck = true
    }

    private fun onPermissionResult(bundle: Bundle) = lifecycleScope.launchOnMain {
        findCurrentDialogByTag()?.dismiss()
        if (bundle.getActionCode() != DialogInterface.BUTTON_POSITIVE) return@launchOnMain
        delay(100)
        goAppSetting()
    }

    override fun onResume() {
        super.onResume()
        shouldRecheck()
    }

    private fun onSkip() {
        showDialogForResult(
            RK_CONFIRM_SKIP,
            ConfirmSkipPermissionDialog::class
        )
    }

    private fun onSkipResult(bundle: Bundle) {
        findCurrentDialogByTag()?.dismiss()
        if (bundle.getActionCode() != DialogInterface.BUTTON_POSITIVE) return
        // The result is set before going back, so the caller receives it when this screen closes.
        setResult(RESULT_OK)
        goBack()
    }

    private fun shouldRecheck() {
        if (!viewModel.shouldRecheck) return
        // Cleared before re-requesting, so one return from settings triggers exactly one new
        // request.
        viewModel.shouldRecheck = false
        onClickContinue()
    }
}
