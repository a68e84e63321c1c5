/*
 * A bottom sheet that lists the permissions a consultation needs, marks which ones are granted,
 * and lets the user request them, open the app's settings, or skip. load() builds the checklist
 * into listPermissions, and SetupContent collects it together with the button-visibility and
 * play-state flows. The Allow and settings clicks suspend on actionCenter until the permission
 * launcher or onActivityResult posts a result under the matching key. They then fire refreshSF,
 * and its observer in onViewCreated either returns RESULT_OK and dismisses, or reloads the list
 * and switches which button is offered. Skipping goes through a confirmation dialog whose positive
 * answer also returns RESULT_OK.
 */
package com.galvoro.evrovik.ui.teleconsult.lack_permission

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import co.velvezo.coroutines.launchSafe
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.PlayState
import com.galvoro.compose.common.bottomsheet.DefaultLayoutTemplateBS
import com.galvoro.compose.common.bottomsheet.DefaultToolbarBS
import com.galvoro.compose.getCurrentContext
import com.galvoro.compose.dialog.BaseMVVMBSDialog
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.dialog.v2.ActionsBSDialog
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.DialogInput
import com.galvoro.core.util.PermissionChecker
import com.galvoro.core.util.checkCameraPermission
import com.galvoro.core.util.checkConsultPermissions
import com.galvoro.core.util.checkLocationPermission
import com.galvoro.core.util.checkMicPermission
import com.galvoro.core.util.checkNotificationPermission
import com.galvoro.core.util.getConsultPermissions
import com.galvoro.core.util.extensions.getCompatColor
import com.galvoro.core.util.extensions.observeWithView
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.utils.ActionCenterImpl
import com.galvoro.evrovik.utils.LocationHelper
import com.galvoro.evrovik.utils.SystemUtils
import kotlinx.coroutines.flow.MutableStateFlow

class ConsultLackPermissionBS : BaseMVVMBSDialog<BaseViewModel, CoreVMPF2>() {

    /**
     * Pairs a suspended requestAction with a later putResult under the same key; the keys used
     * here are RK_RQ_PERMISSIONS and the string form of RC_APP_SETTING.
     */
    private val actionCenter = ActionCenterImpl()
    /**
     * Checklist rows, replaced wholesale by load(); empty until the first load coroutine finishes.
     */
    private val listPermissions = MutableStateFlow<List<ItemCheckList>>(emptyList())

    /**
     * Starts true while the settings flag starts false, and the refresh observer always sets the
     * two to opposite values, so exactly one action button is offered at a time.
     */
    private val showBtnAllowSF = MutableStateFlow(true)

    private val showBtnGoToSettingSF = MutableStateFlow(false)

    /**
     * Set once the Allow or settings flow has finished; the observer registered in onViewCreated
     * reacts to each value.
     */
    private val refreshSF = SingleLiveEvent<Unit>()
    /**
     * LOADING is set when Allow is pressed and only reset to IDLE by the refresh observer, so the
     * loading state lasts across the whole permission round trip.
     */
    private val playStateSF = MutableStateFlow(PlayState.IDLE)

    private val locationHelper = LocationHelper(this, this, this)

    /**
     * Holds no state of its own: the rows, button flags, play state and callbacks all come from
     * the caller. The close button calls dismiss() directly, without notifyAction, so closing
     * reports no RESULT_OK.
     */
    @Composable
    fun MainContent(
        list: List<ItemCheckList>,
        showAllow: Boolean = true,
        showGoToSetting: Boolean = false,
        onAllowClick: () -> Unit = {},
        onGoToSettingClick: () -> Unit = {},
        onSkipClick: () -> Unit = {},
        playState: PlayState
    ) {
        DefaultLayoutTemplateBS(
            title = {
                DefaultToolbarBS(
                    title = stringResource(R.string.necessary_permission),
                    showCloseBtn = true,
                    onClose = remember(this) { { dismiss() } }
                )
            },
            content = {
                PermissionCheckList(
                    list
                )
            },
            actions = {
                MainContentRow(
                    playState,
                    onSkipClick,
                    showAllow,
                    onAllowClick,
                    showGoToSetting,
                    onGoToSettingClick
                )
            }
        )
    }

    /**
     * Fixed sample rows: camera and microphone granted, notifications not.
     */
    @Preview
    @Composable
    fun PreviewMainContent() {
        val list = listOf(
            ItemCheckList.camera(getCurrentContext(), true),
            ItemCheckList.microphone(getCurrentContext(), true),
            ItemCheckList.notification(getCurrentContext(), false)
        )
        MainContent(
            list,
            playState = PlayState.IDLE
        )
    }

    /**
     * Same rows as the preview above, rendered with the LOADING play state.
     */
    @Preview
    @Composable
    fun PreviewMainContent_Loading() {
        val list = listOf(
            ItemCheckList.camera(getCurrentContext(), true),
            ItemCheckList.microphone(getCurrentContext(), true),
            ItemCheckList.notification(getCurrentContext(), false)
        )
        MainContent(
            list,
            playState = PlayState.LOADING
        )
    }

    @Composable
    override fun SetupContent() {
        val list by listPermissions.collectAsStateWithLifecycle()
        val showAllow by showBtnAllowSF.collectAsStateWithLifecycle()
        val showGoToSetting by showBtnGoToSettingSF.collectAsStateWithLifecycle()

        val playState by playStateSF.collectAsStateWithLifecycle()
        // remember(this) keys each lambda on the fragment, so recomposition reuses it instead of
        // creating a new one.
        val onAllowClick: () -> Unit =
            remember(this) {
                {
                    lifecycleScope.launchSafe {
                        playStateSF.value = PlayState.LOADING
                        // Waits until the permission result is delivered by the launcher
                        actionCenter.requestAction(RK_RQ_PERMISSIONS) {
                            launchConsultPermission.launch(getConsultPermissions())
                        }
                        // Runs only after the permission result has been put, and the observer
                        // then resets playState to IDLE.
                        refreshSF.value = Unit
                    }
                }
            }
        val onGoToSettingClick: () -> Unit =
            remember(this) {
                {
                    lifecycleScope.launchSafe {
                        // Returns at once if everything is already granted, and the refresh that
                        // follows then dismisses the sheet.
                        openSetting()
                        refreshSF.value = Unit
                    }
                }
            }

        val onSkipClick = remember(this) {
            { showConfirmSkipBS() }
        }

        MainContent(
            list,
            showAllow,
            showGoToSetting,
            onAllowClick,
            onGoToSettingClick,
            onSkipClick,
            playState
        )
    }

    /**
     * True only when every consult permission is granted, as judged by checkConsultPermissions.
     */
    private fun isAllowAllPermission(): Boolean {
        return requireContext().checkConsultPermissions()
    }

    /**
     * Builds one row per permission, in the order getConsultPermissions returns them. Permissions
     * without a branch map to null and are dropped, so the list can be shorter than the permission
     * list.
     */
    private fun load() {
        lifecycleScope.launchSafe {
            val currPermissions = getConsultPermissions()
            val listCheckList = mutableListOf<ItemCheckList>()
            currPermissions.forEach {
                when (it) {
                    Manifest.permission.RECORD_AUDIO -> {
                        ItemCheckList.microphone(
                            requireContext(),
                            requireContext().checkMicPermission()
                        )
                    }

                    Manifest.permission.CAMERA -> {
                        ItemCheckList.camera(
                            requireContext(),
                            requireContext().checkCameraPermission()
                        )
                    }

                    Manifest.permission.POST_NOTIFICATIONS -> {
                        ItemCheckList.notification(
                            requireContext(),
                            requireContext().checkNotificationPermission()
                        )
                    }

                    // Location counts as allowed only when the permission is held and location
                    // services are on; services are checked only if the permission is held.
                    // Example: permission granted but location off gives an unchecked row.
                    Manifest.permission.ACCESS_FINE_LOCATION -> {
                        val hasPermission = requireContext().checkLocationPermission()
                        val isLocationEnable = if (hasPermission) {
                            co.velvezo.SystemUtils.isLocationEnabled(requireContext())
                        } else {
                            false
                        }
                        ItemCheckList.location(
                            requireContext(),
                            allowPermission = hasPermission && isLocationEnable
                        )
                    }

                    else -> null
                }?.let {
                    listCheckList.add(it)
                }
            }
            // A single assignment, so collectors see the whole new list in one update.
            listPermissions.value = listCheckList
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.evrovik.ai.chat.R.style.BottomSheetTransparentTheme)
        // Loading starts in onCreate, so the list is usually filled by the time the content is
        // first composed.
        load()
    }

    /**
     * Logs SCREEN_VIEW only when analytics is initialized, with a fixed screen name and a null
     * screen class.
     */
    override fun logScreenFirebase() {
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to "RequestConsultPermission",
                    FirebaseAnalytics.Param.SCREEN_CLASS to null
                )
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Opens fully expanded, and skipCollapsed makes a downward drag hide the sheet instead
            // of stopping at the peek height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeWithView(
            refreshSF
        ) {
            lifecycleScope.launchSafe {
                if (isAllowAllPermission()) {
                    returnAndDismiss()
                } else {
                    // The list is reloaded so rows granted during this round show as checked even
                    // though some are still missing.
                    load()
                    // Still missing after a request and no rationale: the system will not ask again
                    val isAlwaysDenied = !shouldRationale()
                    // Example: if camera is denied but still has a rationale, Allow stays; if it
                    // is denied with no rationale, only the settings button is shown.
                    showBtnAllowSF.value = !isAlwaysDenied
                    showBtnGoToSettingSF.value = isAlwaysDenied
                }
                playStateSF.value = PlayState.IDLE
            }
        }
        // The skip confirmation dialog reports back under RK_SKIP_CONFIRM to onConfirmSkip.
        registerDialogResultListener(RK_SKIP_CONFIRM, ::onConfirmSkip)
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires. The map of permission to granted flag resumes the
     * coroutine waiting in onAllowClick.
     */
    @Suppress("UNCHECKED_CAST")
    private val launchConsultPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        actionCenter.putResult(RK_RQ_PERMISSIONS, it)
    }

    /**
     * Considers only the consult permissions not yet granted and returns true if any of them still
     * has a rationale to show. If none are missing, it returns false. Example: with camera and
     * microphone, microphone granted and camera showing no rationale, the result is false.
     */
    private fun shouldRationale(): Boolean {
        val currPermissions = getConsultPermissions()

        val needRequests = currPermissions.filter { permission ->
            !PermissionChecker.isGranted(requireContext(), arrayOf(permission))
        }.toMutableList()

        val shouldRationale = if (needRequests.isNotEmpty()) {
            needRequests.any { permission ->
                val rationale = shouldShowRequestPermissionRationale(permission)
                appLogger.debug("permission=$permission. shouldRationale=$rationale")
                rationale
            }
        } else {
            false
        }
        appLogger.debug("shouldShowRequestPermissionRationale: $shouldRationale")
        return shouldRationale
    }

    /**
     * Only RC_APP_SETTING is forwarded, under the key "$requestCode", which matches the key used
     * in openSetting. resultCode and data are ignored: returning from settings alone resumes the
     * waiting coroutine.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_APP_SETTING) {
            actionCenter.putResult("$requestCode", Unit)
        }
    }

    private suspend fun openSetting() {
        if (!isAllowAllPermission()) {
            // Suspends until onActivityResult puts a result for this request code, so refreshSF is
            // set only after the user comes back from settings.
            actionCenter.requestAction("$RC_APP_SETTING") {
                startActivityForResult(
                    SystemUtils.openAppPermission(requireContext())!!,
                    RC_APP_SETTING
                )
            }
        }
    }

    /**
     * Builds a one-button confirmation whose button carries Activity.RESULT_OK as its action.
     */
    private fun showConfirmSkipBS() {
        val title = getString(R.string.skip_confirmation)
        val msg = getString(R.string.body_msg_skip_confirmation).trimIndent()
        val dialogInput = DialogInput(
            buttons = listOf(
                BSButton().copy(
                    text = getString(R.string.skip_1),
                    action = Activity.RESULT_OK,
                    textColor = getCompatColor(com.evrovik.ai.chat.R.color.white),
                    backgroundColor = getCompatColor(com.evrovik.ai.chat.R.color.blue_0984E3),
                )
            ),
            message = msg,
            title = title,
            centerImage = 0,
        )
        showDialogForResult(
            RK_SKIP_CONFIRM,
            ActionsBSDialog::class,
            ActionsBSDialog.newArgs(dialogInput)
        )
    }

    /**
     * The dialog is dismissed whatever the answer. A null bundle or any code other than
     * BUTTON_POSITIVE leaves this sheet open. On Android, Activity.RESULT_OK and
     * DialogInterface.BUTTON_POSITIVE both equal -1.
     */
    private fun onConfirmSkip(rq: String, b: Bundle?) {
        currentDialog.dismiss()
        if (b?.getActionCode() != DialogInterface.BUTTON_POSITIVE) return

        returnAndDismiss()
    }

    /**
     * Reports RESULT_OK before dismissing, so the result is delivered while the sheet is still
     * attached.
     */
    private fun returnAndDismiss() {
        notifyAction(Activity.RESULT_OK)
        dismiss()
    }

    companion object {
        const val RC_LOCATION_SETTING = 69
        /**
         * Used both as the startActivityForResult code and, as a string, as the actionCenter key.
         */
        const val RC_APP_SETTING = 89
        /**
         * Links the permission launcher's result to the wait in onAllowClick.
         */
        private const val RK_RQ_PERMISSIONS = "rk_permissions"
        const val RK_SKIP_CONFIRM = "rk_skip_confirm"
    }
}
