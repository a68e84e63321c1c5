/*
 * Shows a consult conversation screen that is opened by intent or deep link and keeps the window's
 * secure flag on from onCreate until onDestroy. getNewIntent packs a consult id and a pending
 * flag; extractData and onCreate move the id into the activity view model and a shared
 * ConsultWholeVM, and a parseable string extra "consult_id" overrides it once the login check
 * passes. After that check, onCreate fetches data and, one second later, may show a dialog asking
 * for camera or microphone access. onNewIntent restarts the activity when the consult id changes,
 * and otherwise only rechecks permissions.
 */
package com.galvoro.chat.v2.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import co.velvezo.SystemUtils
import co.velvezo.coroutines.launchSafe
import co.velvezo.disableFlagSecure
import co.velvezo.enableFlagSecure
import co.velvezo.extensions.getNullableInt
import com.galvoro.chat.v2.event.EventInviteDoctor
import com.galvoro.core.databinding.ActivityOpenBinding
import com.galvoro.core.deeplink.getDeepLinkBehavior
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.mvvm.v2.putRequestKey
import com.galvoro.core.mvvm.v3.BaseMVVMActivity
import com.galvoro.core.requestpermission.DialogRequestPermission
import com.galvoro.core.util.extensions.showDialogByClazz
import com.galvoro.evrovik.R
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.getContext
import com.galvoro.viewmodel.di.getCreationExtras
import com.galvoro.viewmodel.di.getFinalArgs
import com.galvoro.viewmodel.di.viewModelComponent
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe

@AppDeepLink("/consult/{consult_id}")
class ConsultMessageActivity : BaseMVVMActivity<ConsultMessageActVM, ActivityOpenBinding>() {
    companion object {
        const val KEY_CONSULT_ID = "key_consult_id"
        const val KEY_IS_PENDING_REQUEST = "key_is_pending_request"
        const val RK_PERMISSION = "rk_permission"

        @JvmStatic
        fun getNewIntent(
            context: Context,
            consultId: Int?,
            isPendingRequest: Boolean = false
        ): Intent {
            // A null consultId is stored as -1, the same default extractData uses when the key is
            // absent.
            val bundle =
                bundleOf(
                    KEY_CONSULT_ID to (consultId ?: -1),
                    KEY_IS_PENDING_REQUEST to isPendingRequest
                )
            return Intent(context, ConsultMessageActivity::class.java).apply { putExtras(bundle) }
        }
    }

    /**
     * The dialog is dismissed first for every result; only action code -1 goes on to open the
     * app's permission settings, and any other code just closes the dialog.
     */
    private fun resultPermission(bundle: Bundle) {
        currentDialog.dismiss()
        when (bundle.getActionCode()) {
            -1 -> {
                SystemUtils.openAppPermission(this)
            }

            else -> Unit
        }
    }

    @Subscribe
    fun eventInviteDoctor(event: EventInviteDoctor) {
        // Events for any conversation other than the one currently loaded in wholeVM are ignored.
        if (event.oldConversationID != viewModel.wholeVM.convLD.value?.id) {
            return
        }
        // Finishes first, then starts a fresh instance for the new consult id with the pending
        // flag cleared.
        finish()
        startActivity(getNewIntent(this, event.consultId, false))
    }

    override fun extractData(bundle: Bundle) {
        viewModel.consultId = bundle.getInt(KEY_CONSULT_ID, -1)
    }

    /**
     * The extra holds permission names joined by ", ", for example "android.permission.CAMERA,
     * android.permission.RECORD_AUDIO", which becomes two entries and selects the combined dialog.
     * The one second delay runs in lifecycleScope, so it stops if the activity is destroyed.
     */
    fun handleMissingPermissions(intent: Intent?) = lifecycleScope.launchSafe {
        intent
            ?.getStringExtra("extra_permission")
            ?.split(", ")
            ?.takeIf { list -> list.isNotEmpty() }
            ?.let { list ->
                delay(1000)
                showMissPermissionDialog(list)
            }
    }

    override fun onBackPressed() {
        // Back navigation is handed to the deep link behavior instead of the default finish.
        getDeepLinkBehavior().onGoBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.enableFlagSecure()
        // Falls back to an empty Bundle so the factory always receives non-null args.
        val extras = getFinalArgs() ?: Bundle()
        val viewModelComponent = getContext().viewModelComponent
        val factory = viewModelComponent.viewModelFactory
        // The factory builds ConsultWholeVM from a SavedStateHandle plus the final extras.
        val viewModelFactory =
            viewModelFactory {
                initializer<ConsultWholeVM> {
                    with(factory) {
                        val savedStateHandle = createSavedStateHandle()
                        create(
                            modelClass = ConsultWholeVM::class.java,
                            args = ViewModelArgs(savedStateHandle, extras)
                        )
                    }
                }
            }
        viewModel.wholeVM = ViewModelProvider.create(this, viewModelFactory, getCreationExtras())[ConsultWholeVM::class]
        // Copies the id held at this point; a later override from the "consult_id" string changes
        // only viewModel.consultId.
        viewModel.wholeVM.consultId = viewModel.consultId
        registerEventBus(Lifecycle.Event.ON_CREATE, this)
        // Showing the first page only when none is active keeps a recreated activity from stacking
        // a duplicate fragment.
        if (childNav.activePage == null) {
            childNav.showFirstPageOfFlow(ConsultMessageFragment::class)
        }
        // The string extra wins only when it parses as an Int; "abc" leaves the earlier id in
        // place.
        getDeepLinkBehavior().assetRequireLogin(this, {
            val consultId =
                this
                    .intent
                    .getStringExtra("consult_id")
                    ?.toIntOrNull()
            val isPendingRequest = this.intent.getBooleanExtra(KEY_IS_PENDING_REQUEST, false)
            if (consultId != null) {
                viewModel.consultId = consultId
            }
            viewModel.isPendingRequest = isPendingRequest
            viewModel.fetchData()
            handleMissingPermissions(intent)
        })
        // Results from the permission dialog come back under RK_PERMISSION, the key set in
        // showMissPermissionDialog.
        registerDialogResultListener(RK_PERMISSION) { _, b -> resultPermission(b) }
    }

    override fun onDestroy() {
        // The secure flag is cleared before the base teardown runs.
        window.disableFlagSecure()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The previous id is kept so the block below can tell whether the consult changed.
        val lastConsultId = viewModel.consultId
        // Without a KEY_CONSULT_ID extra the current id is kept.
        viewModel.consultId = (intent.extras ?: Bundle()).getNullableInt(KEY_CONSULT_ID) ?: viewModel.consultId
        getDeepLinkBehavior().assetRequireLogin(this, {
            val consultId =
                intent
                    .getStringExtra("consult_id")
                    ?.toIntOrNull()
            if (consultId != null) {
                viewModel.consultId = consultId
            }
            // For example, if the screen shows consult 12 and the new intent carries 15, the
            // activity finishes and relaunches for 15, passing the permission extra along. If the
            // id is still 12, only the permission check runs.
            if (lastConsultId == viewModel.consultId) {
                handleMissingPermissions(intent)
            } else {
                val newIntent = getNewIntent(this, viewModel.consultId, false)
                intent.getStringExtra("extra_permission")?.let {
                    newIntent.putExtra("extra_permission", it)
                }
                finish()
                startActivity(newIntent)
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the id under the same key that extractData reads.
        outState.putInt(KEY_CONSULT_ID, viewModel.consultId)
    }

    fun showMissPermissionDialog(permissions: List<String>) {
        // A single permission shows the camera text when it is CAMERA, and the microphone text for
        // any other name. Two or more permissions use the combined text. An empty list returns
        // without showing a dialog.
        val (title, message) =
            when (permissions.size) {
                1 -> {
                    when (permissions.first()) {
                        Manifest.permission.CAMERA -> {
                            getString(R.string.kindly_allow_evrovik_to_access_camera) to
                                getString(R.string.camera_access_is_required_for_video_tele_consult_in_the_application)
                        }
                        else -> {
                            getString(R.string.kindly_allow_evrovik_to_access_microphone) to
                                getString(R.string.microphone_access_is_required_for_video_tele_consult_in_the_application)
                        }
                    }
                }
                in 2..Int.MAX_VALUE -> {
                    getString(R.string.kindly_allow_evrovik_to_access_camera_microphone) to
                        getString(R.string.camera_microphone_access_are_required_for_video_tele_consult_in_the_application)
                }
                else -> return
            }
        val args = DialogRequestPermission.newArgs(title, message)
        args.putRequestKey(RK_PERMISSION)
        // The final true argument and the fixed "dialog_tag" tag are passed straight to
        // showDialogByClazz.
        showDialogByClazz("dialog_tag", DialogRequestPermission::class, args, true)
    }
}
