/*
 * Drives the AI face-scan setup screen by connecting view-model LiveData to permission requests,
 * fragments and result dialogs. On a fresh start it passes deepLinkBehavior.assetRequireLogin a
 * callback that shows the onboarding page. When startPrepareLD fires, it asks for the camera
 * permission; if granted, it shows the waiting page and calls setup(). readyToMeasure then
 * triggers checkTutorial(), whose showTutorialLD answer either opens the tutorial dialog or goes
 * straight to AnuraScanningActivity. Each dialog reports back through a request key whose listener
 * is registered in setupViews.
 */
package co.galvoro.anura.screens

import ai.dordevik.anura.sample.R
import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import co.galvoro.anura.dialogs.AnuraTutorialDialog
import co.galvoro.anura.screens.waiting.AiFacescanWaitingFragment
import co.velvezo.SystemUtils
import com.galvoro.core.databinding.ActivityOpenBinding
import com.galvoro.core.deeplink.deepLinkBehavior
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.mvvm.v3.BaseMVVMActivity
import com.galvoro.core.requestpermission.BSDialogRequestAPermission
import com.galvoro.core.ui.dialog.v2.AppDialog

class AiFacescanActivity : BaseMVVMActivity<AiFacescanVM, ActivityOpenBinding>() {
    /**
     * Handles the camera request result: true shows the waiting page and starts setup, while false
     * or null shows a permission dialog whose result returns under RK_ASK_CAMERA_PERMISSION.
     */
    private val requestPerLaunch =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            when (it) {
                true -> {
                    childNav.showFirstPageOfFlow(AiFacescanWaitingFragment::class)
                    viewModel.setup()
                }
                else -> {
                    val title = getString(R.string.camera_permission)
                    showDialogForResult(
                        requestKey = RK_ASK_CAMERA_PERMISSION,
                        dialogClazz = BSDialogRequestAPermission::class,
                        args = BSDialogRequestAPermission.newArgs(title)
                    )
                }
            }
        }

    override fun setupViews(): ActivityOpenBinding.() -> Unit = {
        registerDialogResultListener(RK_TUTORIAL) { _, _ ->
            onAnuraTutorial()
        }

        registerDialogResultListener(RK_ERROR_DIALOG) { _, _ ->
            finish()
        }

        registerDialogResultListener(RK_ASK_CAMERA_PERMISSION) { _, b ->
            onAskCamera(b)
        }
    }

    override fun doObserver(): AiFacescanVM.() -> Unit = {
        observeLV(showTutorialLD, ::onShowTutorial)
        observeLV(startPrepareLD) {
            requestPerLaunch.launch(permissions)
        }
        observeLV(readyToMeasure) {
            afterInitSuccess()
        }
        observeLV(error) { msg ->
            afterInitError(msg.orEmpty())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, so a recreated activity does not open the onboarding page
        // again.
        if (savedInstanceState == null) {
            deepLinkBehavior.assetRequireLogin(this, {
                childNav.showFirstPageOfFlow(AiFaceScanOnboardingFragment::class)
            })
        }
    }

    override fun onBackPressed() {
        deepLinkBehavior.onGoBack(this)
    }

    /**
     * A null value is handled like false and skips the tutorial.
     */
    private fun onShowTutorial(it: Boolean?) {
        when (it) {
            true -> {
                showDialogForResult(
                    requestKey = RK_TUTORIAL,
                    dialogClazz = AnuraTutorialDialog::class
                )
            }
            else -> goToScan()
        }
    }

    private fun goToScan() {
        // Finishing here keeps this screen out of the back stack behind the scan.
        startActivity(Intent(this, AnuraScanningActivity::class.java))
        finish()
    }

    /**
     * Runs when the tutorial dialog returns any result, and records the tutorial as shown before
     * leaving for the scan.
     */
    private fun onAnuraTutorial() {
        currentDialog.dismiss()
        viewModel.saveShownTutorial()
        goToScan()
    }

    private fun onAskCamera(b: Bundle) {
        currentDialog.dismiss()
        val actionCode = b.getActionCode()
        // Action code -1 opens the app's permission settings; every other code only closes the
        // dialog and leaves the activity on its current page.
        when (actionCode) {
            -1 -> {
                SystemUtils.openAppPermission(this)
            }
            else -> {
            }
        }
    }

    private fun afterInitSuccess() {
        viewModel.checkTutorial()
    }

    /**
     * A null message arrives here as an empty string; whatever button closes this dialog, its
     * listener finishes the activity.
     */
    private fun afterInitError(msg: String) {
        val builder = AppDialog.Builder(
            positiveText = R.string.try_again_1,
            message = msg,
            title = getString(R.string.error)
        )
        showDialogForResult(
            requestKey = RK_ERROR_DIALOG,
            dialogClazz = AppDialog::class,
            args = AppDialog.newArgs(builder)
        )
    }

    companion object {
        private const val RK_TUTORIAL = "rk_tutorial"
        private const val RK_ASK_CAMERA_PERMISSION = "rk_ask_camera_permission"
        private const val RK_ERROR_DIALOG = "rk_error_dialog"
        private const val permissions = Manifest.permission.CAMERA
    }
}
