/*
 * Shows a pre-consult checklist for camera, microphone and notification access, and closes with a
 * result once the user is ready or chooses to skip. Tapping Continue sets the view model's
 * bottomButtonStatus to LOADING and launches the system multi-permission request for
 * consultPermissions. The request callback writes camera and microphone grants and a fresh
 * notification check into three nullable Boolean flows. On every composition,
 * PermissionConsultActivityContent turns those flows into SUCCESS, ERROR or the current status.
 * SUCCESS makes BottomContent call allDone. A denied item opens an explanation dialog whose
 * positive button sends the user to system settings and sets shouldRecheck, so onResume runs the
 * request again when they come back.
 */
package com.galvoro.chat.v2.ui.request

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import android.app.Application
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppButtonGray
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.HtmlText
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Green_1CA762
import com.galvoro.compose.common.values.Blue_206397
import com.galvoro.compose.common.values.Gray_C3CED6
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.Green_E8FAF1
import com.galvoro.evrovik.utils.compose.LottieView

/**
 * Finishes with RESULT_OK after every item is granted or after a confirmed skip, and with
 * RESULT_CANCELED when the toolbar back icon is used. Every dialog result comes back through a
 * request key registered in onCreate.
 */
@Deprecated("Use ConsultLackPermissionBS")
class PermissionConsultActivity : BaseMVVMActivity<PermissionConsultVM, AppVMPFP2>() {

    /**
     * Request keys that pair each dialog shown with showDialogForResult with the listener
     * registered for it in onCreate.
     */
    companion object {
        const val RK_PERMISSION = "rk_permission"
        const val RK_NOTI = "rk_noti"
        const val RK_CONFIRM_SKIP = "rk_confirm_skip"
    }

    /**
     * Registered in a property initializer, so it exists before the activity is started, as the
     * Activity Result API requires.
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
            // The notification flag is not read from the request result. It is re-read from the
            // system each time a result arrives, so a change made in notification settings is
            // picked up too.
            viewModel.enableNoti.update {
                SystemUtils.checkNotificationServices(this)
            }
            // Only LOADING is replaced. Without this step the composable would keep LOADING
            // forever, because its rule keeps LOADING unless all three flags are true. For
            // example, camera granted and microphone denied gives true, false, then LOADING
            // becomes ERROR and stays ERROR. With all three granted, ERROR is set briefly and the
            // next composition turns it into SUCCESS.
            viewModel.bottomButtonStatus.update { if (it == Status.LOADING) Status.ERROR else it }
        }

    @Composable
    override fun SetupContent() {
        // The arguments are positional, so their order must match the parameters of
        // PermissionConsultActivityContent: back, continue, skip, all done, notification, camera,
        // microphone, settings.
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

    /**
     * Runs when BottomContent sees SUCCESS. The 500 ms delay keeps the "all set" row on screen
     * before the activity closes. The coroutine is tied to lifecycleScope, so the result is not
     * set if the activity is destroyed during the delay.
     */
    private fun allDone() = lifecycleScope.launch(coreErrorHandler) {
        delay(500L)
        setResult(RESULT_OK)
        goBack()
    }

    private fun checkCamera() {

        // Returns for both true and null, so the dialog appears only after the camera was
        // explicitly denied. An item that was never requested does nothing when tapped.
        if (viewModel.enableCamera.value != false) return

        // Camera and microphone share RK_PERMISSION, so both dialogs end in onPermissionResult and
        // open the app permission page.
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

    private fun checkMicro() {

        // Same rule as checkCamera: only an explicit false for the microphone shows the dialog.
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

        // Only an explicit false for notifications shows the dialog. RK_NOTI routes its result to
        // onNotificationPermissionResult, which opens the notification settings instead of the app
        // permission page.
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

    /**
     * Called from the toolbar back icon. It is the only path in this class that sets
     * RESULT_CANCELED.
     */
    private fun clickBack() {
        setResult(RESULT_CANCELED)
        goBack()
    }

    /**
     * Setting shouldRecheck after opening settings makes the next onResume launch the permission
     * request again, so changes made there are read back into the flags.
     */
    private fun goAppSetting() {
        SystemUtils.openAppPermission(this)
        viewModel.shouldRecheck = true
    }

    /**
     * Dispatches through onBackPressedDispatcher instead of calling the overridden onBackPressed
     * directly, so callbacks registered on the dispatcher take part.
     */
    private fun goBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Logs only once analytics is initialized. screen_class is sent as null and only screen_name
     * names the screen.
     */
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

    /**
     * A system back press is handed to the deep-link behavior instead of the default handling.
     */
    override fun onBackPressed() {
        getDeepLinkBehavior().onGoBack(this)
    }

    /**
     * LOADING is set before the request is launched, because the launcher callback only converts
     * LOADING into ERROR. While LOADING, every checklist icon turns into a spinner.
     */
    private fun onClickContinue() = lifecycleScope.launchSafe {

        viewModel.bottomButtonStatus.update { Status.LOADING }
        consultPermissionLaunch.launch(consultPermissions)
    }

    /**
     * The listeners are registered in onCreate, so each key has a listener before any dialog can
     * return a result, including a dialog that was restored after recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerDialogResultListener(RK_NOTI) { _, b -> onNotificationPermissionResult(b) }
        registerDialogResultListener(RK_PERMISSION) { _, b -> onPermissionResult(b) }
        registerDialogResultListener(RK_CONFIRM_SKIP) { _, b -> onSkipResult(b) }
    }

    /**
     * The current dialog is dismissed whichever button was pressed. Only the positive button opens
     * notification settings and arms the recheck.
     */
    private fun onNotificationPermissionResult(bundle: Bundle) {
        findCurrentDialogByTag()?.dismiss()
        if (bundle.getActionCode() != DialogInterface.BUTTON_POSITIVE) return
        SystemUtils.goAppNotificationSetting(this)
        viewModel.shouldRecheck = true
    }

    /**
     * Runs as a coroutine on the main thread so it can wait 100 ms after dismissing the dialog
     * before opening the settings screen.
     */
    private fun onPermissionResult(bundle: Bundle) = lifecycleScope.launchOnMain {
        findCurrentDialogByTag()?.dismiss()
        if (bundle.getActionCode() != DialogInterface.BUTTON_POSITIVE) return@launchOnMain
        delay(100)
        goAppSetting()
    }

    /**
     * Each resume checks whether the user is returning from a settings screen opened by this
     * activity.
     */
    override fun onResume() {
        super.onResume()
        shouldRecheck()
    }

    /**
     * The confirmation dialog is shown without arguments. Its result goes to onSkipResult through
     * RK_CONFIRM_SKIP.
     */
    private fun onSkip() {
        showDialogForResult(
            RK_CONFIRM_SKIP,
            ConfirmSkipPermissionDialog::class
        )
    }

    /**
     * A confirmed skip returns RESULT_OK, the same result as when all items are granted, so the
     * caller cannot tell the two cases apart from the result code.
     */
    private fun onSkipResult(bundle: Bundle) {
        findCurrentDialogByTag()?.dismiss()
        if (bundle.getActionCode() != DialogInterface.BUTTON_POSITIVE) return
        setResult(RESULT_OK)
        goBack()
    }

    /**
     * The flag is cleared before the request is launched. Otherwise the resume that follows the
     * system permission dialog would launch the request again and repeat.
     */
    private fun shouldRecheck() {
        if (!viewModel.shouldRecheck) return
        viewModel.shouldRecheck = false
        onClickContinue()
    }
}

/**
 * Maps status to the bottom bar: LOADING shows a spinner, ERROR a Skip button, SUCCESS an "all
 * set" row, and any other value, including null, the Continue button.
 */
@Composable
private fun BottomContent(onContinue: (() -> Unit)?, onSkip: (() -> Unit)?, onAllDone: (() -> Unit)?, status: Status?) {
    // Runs once each time status becomes SUCCESS, not on every composition of BottomContent.
    LaunchedEffect(status) {
        // This is the only place that calls onAllDone, so the activity closes after a success only
        // while this bar is composed.
        if (status == Status.SUCCESS) onAllDone?.invoke()
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(76.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(Modifier.fillMaxWidth(), 1.dp, Gray_EFF2F5)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // The incoming content fades and scales in over 400 ms after a 90 ms delay, and the
            // outgoing content fades out in 90 ms, so the two barely overlap.
            AnimatedContent(
                targetState = status, transitionSpec = {
                    (fadeIn(animationSpec = tween(400, delayMillis = 90)) + scaleIn(
                        animationSpec = tween(400, delayMillis = 90), initialScale = 0.92f
                    )).togetherWith(fadeOut(animationSpec = tween(90)))
                },
                label = "BottomContent"
            ) { targetState ->
                when {
                    // The spinner sits on a blue box of the same height as the buttons, so the bar
                    // keeps its layout while loading.
                    targetState == Status.LOADING -> {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(44.dp)
                                .background(Blue_206397, RoundedCornerShape(4.dp)),
                            contentAlignment = Alignment.Center
                        ) {
                            LottieView(
                                modifier = Modifier
                                    .size(38.dp)
                                    .clip(CircleShape),
                                rawRes = com.galvoro.evrovik.R.raw.loading_white,
                                speed = 1.5f,
                            )
                        }
                    }
                    // In ERROR the Continue button is replaced by Skip, which asks for
                    // confirmation before returning RESULT_OK.
                    targetState == Status.ERROR -> {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(44.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            AppButtonGray(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(com.galvoro.evrovik.R.string.skip_1),
                                fontSize = 15.sp,
                                colors = ButtonDefaults.buttonColors(Gray_EFF2F5),
                                onClick = {
                                    onSkip?.invoke()
                                })
                        }
                    }
                    // The SUCCESS row has no click handler. Closing happens through the
                    // LaunchedEffect above.
                    targetState == Status.SUCCESS -> {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(44.dp)
                                .background(Green_E8FAF1, RoundedCornerShape(4.dp)),
                            contentAlignment = Alignment.Center
                        ) {
                            Row(
                                modifier = Modifier.wrapContentSize(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                AppImage(
                                    Modifier.size(16.dp), com.galvoro.evrovik.R.drawable.ic_check_green_white
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                AppText(
                                    text = stringResource(com.galvoro.evrovik.R.string.you_re_all_set), fontSize = 15.sp,
                                    color = Green_1CA762, fontWeight = FontWeight.SemiBold
                                )
                            }
                        }
                    }
                    else -> {
                        // Continue is shown for null and for any status not handled above, which
                        // is the initial state before a request is made.
                        AppButtonBlue(
                            modifier = Modifier
                                .customTag("btn_continue")
                                .fillMaxWidth(),
                            text = stringResource(com.galvoro.evrovik.R.string.continue_label),
                            fontSize = 15.sp,
                            onClick = {
                                onContinue?.invoke()
                            })
                    }
                }
            }

        }
    }
}

/**
 * Draws one general-note row: an icon, a 24 dp gap, then the resource string shown as HTML text.
 */
@Composable
private fun ItemImageText(modifier: Modifier, @DrawableRes icon: Int, @StringRes text: Int) {
    Row(
        modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        AppImage(Modifier.wrapContentSize(), icon)
        Spacer(modifier = Modifier.width(24.dp))
        // The weight makes the text take the rest of the row, so long text wraps instead of
        // pushing the icon away.
        HtmlText(
            modifier = Modifier.weight(1f), text = stringResource(text), textStyle = TextStyle(
                color = BLACK_1, fontSize = 17.sp,
            )
        )
    }
}

/**
 * Every callback is nullable and defaults to a no-op, so the preview can build this screen without
 * an activity. All state is read from viewModel.
 */
@Composable
fun PermissionConsultActivityContent(
    modifier: Modifier,
    onBack: (() -> Unit)? = {},
    onContinue: (() -> Unit)? = {},
    onSkip: (() -> Unit)? = {},
    onAllDone: (() -> Unit)? = {},
    onCheckNotification: (() -> Unit)? = {},
    onCheckCamera: (() -> Unit)? = {},
    onCheckMicrophone: (() -> Unit)? = {},
    onGoSetting: (() -> Unit)? = {},
    viewModel: PermissionConsultVM,
) {

    AppMainContent(
        modifier,
        onNavIconPressed = { onBack?.invoke() },
        title = stringResource(com.galvoro.evrovik.R.string.checklist),
        isShowBackIcon = true
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // These collections follow the lifecycle and stop below STARTED. The values resume
            // from the flows when the screen is visible again.
            val isChecklistCameraGranted = viewModel.enableCamera.collectAsStateWithLifecycle()
            val isChecklistMicrophoneGranted = viewModel.enableMicrophone.collectAsStateWithLifecycle()
            val isChecklistNotiGranted = viewModel.enableNoti.collectAsStateWithLifecycle()
            val bottomButtonStatus = viewModel.bottomButtonStatus.collectAsStateWithLifecycle()
            // Runs on each composition of this column, so the status is recomputed whenever any
            // collected value changes. It writes back into the flow that bottomButtonStatus
            // collects.
            viewModel.bottomButtonStatus.update {
                // If all three flags are true, the status is SUCCESS. LOADING is kept until the
                // permission result arrives. If any flag is false, it is ERROR. Otherwise the
                // current status is kept, for example when camera is true, microphone is null and
                // notification is true. The SUCCESS and ERROR cases cannot both match.
                when {
                    // With all three true this wins even over LOADING, so after all permissions
                    // are granted the status becomes SUCCESS no matter which path got there.
                    isChecklistCameraGranted.value == true && isChecklistMicrophoneGranted.value == true && isChecklistNotiGranted.value == true -> {
                        Status.SUCCESS
                    }
                    it == Status.LOADING -> it
                    isChecklistCameraGranted.value == false || isChecklistMicrophoneGranted.value == false || isChecklistNotiGranted.value == false -> {
                        Status.ERROR
                    }
                    else -> it
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 24.dp)
                    .verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(modifier = Modifier.height(40.dp))
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    //background
                    AppImage(
                        modifier = Modifier.size(263.dp, 212.dp),
                        resId = com.galvoro.evrovik.R.drawable.ic_check_permission,
                    )
                    //permission icons
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(212.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        //notification
                        when {
                            // While loading, the notification icon is replaced by a gray spinner
                            // with no click handler, so it cannot open its dialog during a
                            // request.
                            bottomButtonStatus.value == Status.LOADING -> {
                                LottieView(
                                    modifier = Modifier
                                        .padding(top = 56.dp)
                                        .size(36.dp)
                                        .clip(CircleShape)
                                        .border(1.dp, Gray_C3CED6, CircleShape),
                                    rawRes = com.galvoro.evrovik.R.raw.loading_gray,
                                    speed = 1.5f,
                                )
                            }
                            else -> {
                                // The tap reaches checkNotification, which acts only when the flag
                                // is false. The icon shows an error for false, done for true, and
                                // a neutral state for null.
                                AppImage(
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .padding(top = 56.dp)
                                        .clickWithDeDay { onCheckNotification?.invoke() },
                                    resId = when (isChecklistNotiGranted.value) {
                                        false -> {
                                            com.galvoro.evrovik.R.drawable.ic_checklist_noti_error
                                        }
                                        true -> {
                                            com.galvoro.evrovik.R.drawable.ic_checklist_noti_done
                                        }
                                        else -> {
                                            com.galvoro.evrovik.R.drawable.ic_checklist_noti
                                        }
                                    },
                                )
                            }
                        }

                        //camera & microphone
                        Row(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(top = 60.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The camera item follows the same pattern: a spinner while loading,
                            // otherwise a tappable icon chosen from the camera flag.
                            when {
                                bottomButtonStatus.value == Status.LOADING -> {
                                    LottieView(
                                        modifier = Modifier
                                            .size(36.dp)
                                            .clip(CircleShape)
                                            .border(1.dp, Gray_C3CED6, CircleShape),
                                        rawRes = com.galvoro.evrovik.R.raw.loading_gray,
                                        speed = 1.5f,
                                    )
                                }
                                else -> {
                                    AppImage(
                                        modifier = Modifier
                                            .size(36.dp)
                                            .clickWithDeDay { onCheckCamera?.invoke() },
                                        resId = when (isChecklistCameraGranted.value) {
                                            false -> {
                                                com.galvoro.evrovik.R.drawable.ic_checklist_camera_error
                                            }
                                            true -> {
                                                com.galvoro.evrovik.R.drawable.ic_checklist_camera_done
                                            }
                                            else -> {
                                                com.galvoro.evrovik.R.drawable.ic_checklist_camera
                                            }
                                        },
                                    )
                                }
                            }
                            // Fixed gap between the camera and microphone icons in the row.
                            Spacer(modifier = Modifier.width(44.dp))
                            // The microphone item repeats the pattern with its own flag and
                            // onCheckMicrophone.
                            when {
                                bottomButtonStatus.value == Status.LOADING -> {
                                    LottieView(
                                        modifier = Modifier
                                            .size(36.dp)
                                            .clip(CircleShape)
                                            .border(1.dp, Gray_C3CED6, CircleShape),
                                        rawRes = com.galvoro.evrovik.R.raw.loading_gray,
                                        speed = 1.5f,
                                    )
                                }
                                else -> {
                                    AppImage(modifier = Modifier
                                        .size(36.dp)
                                        .clickWithDeDay { onCheckMicrophone?.invoke() },
                                        resId = when (isChecklistMicrophoneGranted.value) {
                                            false -> {
                                                com.galvoro.evrovik.R.drawable.ic_checklist_microphone_error
                                            }
                                            true -> {
                                                com.galvoro.evrovik.R.drawable.ic_checklist_microphone_done
                                            }
                                            else -> {
                                                com.galvoro.evrovik.R.drawable.ic_checklist_microphone
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(32.dp))
                AppText(
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    text = stringResource(com.galvoro.evrovik.R.string.permission_for_consult_require),
                    fontSize = 17.sp,
                )
                // Go to settings appears only in ERROR, which is when at least one item was denied
                // or a request finished without every item granted.
                if (bottomButtonStatus.value == Status.ERROR) {
                    Spacer(modifier = Modifier.height(16.dp))
                    AppButtonBlue(
                        text = stringResource(com.galvoro.evrovik.R.string.go_to_settings), onClick = {
                            onGoSetting?.invoke()
                        })
                }
                // The checklist area and the general notes below are separated by a divider with
                // 24 dp of space on each side.
                Spacer(modifier = Modifier.height(24.dp))
                HorizontalDivider(Modifier.fillMaxWidth(), 1.dp, Gray_EFF2F5)

                Spacer(modifier = Modifier.height(24.dp))
                AppText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(com.galvoro.evrovik.R.string.general_notes),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The four note rows below differ only in their icon and text resource.
                ItemImageText(
                    modifier = Modifier
                        .fillMaxWidth(),
                    icon = com.galvoro.evrovik.R.drawable.ic_warning_line_circle,
                    text = com.galvoro.evrovik.R.string.in_case_of_medical_emergency
                )
                Spacer(modifier = Modifier.height(16.dp))
                ItemImageText(
                    modifier = Modifier
                        .fillMaxWidth(),
                    icon = com.galvoro.evrovik.R.drawable.ic_id_card,
                    text = com.galvoro.evrovik.R.string.prepare_your_id_card_for_verification
                )
                Spacer(modifier = Modifier.height(16.dp))
                ItemImageText(
                    modifier = Modifier
                        .fillMaxWidth(),
                    icon = com.galvoro.evrovik.R.drawable.ic_not_noise,
                    text = com.galvoro.evrovik.R.string.not_noise_des
                )
                Spacer(modifier = Modifier.height(16.dp))
                ItemImageText(
                    modifier = Modifier
                        .fillMaxWidth(),
                    icon = com.galvoro.evrovik.R.drawable.ic_not_disturb,
                    text = com.galvoro.evrovik.R.string.not_disturb_des
                )
                Spacer(modifier = Modifier.height(40.dp))
            }
            // The bottom bar sits outside the scrolling column, so it stays fixed at the bottom.
            // It receives the status value read in this composition.
            BottomContent(onContinue, onSkip, onAllDone, bottomButtonStatus.value)
        }
    }

}

/**
 * Builds the screen with a view model made from a bare Application and no-op callbacks, so only
 * the initial state of the flags is shown.
 */
@Preview(group = "Test")
@Composable
fun PreviewPermissionConsultActivityContent() {
    PermissionConsultActivityContent(
        Modifier.fillMaxSize(), viewModel = PermissionConsultVM(Application())
    )
}
