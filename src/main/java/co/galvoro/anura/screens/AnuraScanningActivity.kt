/*
 * Runs a face scan through AnuraHelper, which gets callbacks for result, finish and error plus a
 * demographics supplier backed by the view model. When the helper reports finish, an analyzing
 * fragment covers the screen and a 15-second timeout job starts; an arriving result cancels that
 * job. A successful result is submitted through the view model, whose LiveData then opens the
 * record details screen or an error dialog. Scan failures and analysis timeouts show dialogs whose
 * results restart the activity through rescan. Resume, pause and destroy are forwarded to the
 * helper.
 */
package co.galvoro.anura.screens

import ai.dordevik.anura.sample.R
import ai.dordevik.anura.sample.databinding.ActivityAnuraScanningBinding
import ai.dordevik.anurasdk.core.result.MeasurementResults
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import co.galvoro.anura.AnuraHelper
import co.galvoro.anura.dialogs.AnuraTutorialDialog
import co.galvoro.anura.obj.AnuraDemographics
import co.galvoro.anura.obj.AnuraScanRecordNew
import co.velvezo.safeAreaPadding
import co.velvezo.coroutines.launchSafe
import com.evrovik.entities.eventbus.EventBusAiFaceScanSuccess
import com.galvoro.core.mvvm.v3.BaseMVVMActivity
import com.galvoro.core.ui.dialog.v2.ActionsBSDialog
import com.galvoro.core.ui.dialog.v2.AppDialog
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.DialogInput
import com.galvoro.core.util.getCompatColor
import com.galvoro.core.util.onClickWithDelay
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class AnuraScanningActivity : BaseMVVMActivity<AnuraScanningVM, ActivityAnuraScanningBinding>() {
    /**
     * Assigned in setupViews; onResume, onPause and onDestroy read it, so reaching them before
     * setupViews throws UninitializedPropertyAccessException.
     */
    lateinit var anuraHelper: AnuraHelper
    /**
     * A null submit result is ignored, and a null error message is shown as an empty string.
     */
    override fun doObserver(): AnuraScanningVM.() -> Unit = {
        observeLV(submitDoneLD) { it?.let(::onSubmitDone) }
        observeLV(submitErrorLD) { onSubmitError(it.orEmpty()) }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("AIFaceScanning")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the display awake for the whole scan.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Window features must be requested before content is added, so this call precedes
        // super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews(): ActivityAnuraScanningBinding.() -> Unit = {
        rootView.safeAreaPadding()

        with(toolBar) {
            setupTriggerBack()
        }
        btnQuestion.onClickWithDelay { onClickQuestion() }
        btnHistory.onClickWithDelay { onClickHistory() }

        registerDialogResultListener(RK_TUTORIAL) { _, _ ->
            onOpenTutorial()
        }

        registerDialogResultListener(RK_ERROR_DIALOG) { _, b ->
            onScanError(b)
        }

        registerDialogResultListener(RK_SUBMIT_ERROR) { _, _ ->
            finish()
        }

        registerDialogResultListener(RK_ANALYZE_ERROR) { _, _ ->
            onAnalyzeError()
        }

        anuraHelper = AnuraHelper(
            context = this@AnuraScanningActivity,
            measurementView = measurementView,
            onScanResult = ::onScanResult,
            onScanFinish = ::onScanFinish,
            onScanError = ::onScanError,
            getDemographics = ::getDemoGraphics,
            pref = viewModel.pref,
            lifecycleOwner = this@AnuraScanningActivity,
        )
        measurementView.showAnuraIcon(false)
        anuraHelper.setupMeasurementView()
        anuraHelper.setupMeasurementPipeline()
    }

    fun getDemoGraphics(): AnuraDemographics {
        return viewModel.demographics
    }

    fun onOpenTutorial() {
        currentDialog.dismiss()
    }

    /**
     * Handles the RK_ERROR_DIALOG result; the bundle is not read, and every result of that dialog
     * leads to a rescan.
     */
    fun onScanError(bundle: Bundle) {
        currentDialog.dismiss()
        rescan()
    }

    /**
     * Holds the analysis timeout; it is cancelled by a scan result, by a later onScanFinish and by
     * onDestroy.
     */
    var cancelScanJob: Job? = null

    /**
     * Shows the analyzing screen and times out if no result arrives.
     */
    fun onScanFinish() {
        // The "analyzing" tag is how onScanResult and onScanError later find and remove this
        // fragment.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, AiFacescanAnalyzingFragment::class.java, null, "analyzing")
            .commit()
        // Cancels any earlier timer so that only one timeout is pending at a time.
        cancelScanJob?.cancel()
        cancelScanJob = lifecycleScope.launchSafe {
            delay(15_000) // give up waiting for the analysis after 15 seconds
            anuraHelper.stopMeasurement()
            // Shown only if no result arrived within the delay; its result goes to onAnalyzeError,
            // which rescans.
            showDialogForResult(RK_ANALYZE_ERROR, ActionsBSDialog::class, ActionsBSDialog.newArgs(DialogInput(
                message = getString(R.string.msg_aiface_scan_analyze_fail),
                buttons = listOf(BSButton().copy(
                    text = getString(R.string.try_again_1),
                    backgroundColor = getCompatColor(R.color.blue_0984E3),
                )),
                withClose = false,
            )))
        }
    }

    fun onAnalyzeError() {
        currentDialog.dismiss()

        rescan()
    }

    /**
     * Submits a successful scan, or shows the error dialog on failure.
     */
    fun onScanResult(
        success: Boolean,
        reason: String,
        result: MeasurementResults,
    ) {
        // Clears the timeout first, so the analyze-failure dialog cannot appear after a result has
        // arrived.
        cancelScanJob?.cancel()
        cancelScanJob = null
        if (success) {
            // The analyzing fragment stays on screen until the submit LiveData leads to
            // onSubmitDone or onSubmitError.
            viewModel.submitScan(result)
        } else {
            // On failure the fragment is removed so the error dialog appears over the measurement
            // view.
            val frag = supportFragmentManager.findFragmentByTag("analyzing")
            if (frag != null) {
                supportFragmentManager.beginTransaction().run {
                    remove(frag)
                    commit()
                }
            }
            showErrorDialog(reason)
        }
    }

    /**
     * Called by the helper for errors during measurement; it removes the analyzing fragment in the
     * same way as a failed result.
     */
    fun onScanError(reason: String) {
        val frag = supportFragmentManager.findFragmentByTag("analyzing")
        if (frag != null) {
            supportFragmentManager.beginTransaction().run {
                remove(frag)
                commit()
            }
        }
        showErrorDialog(reason)
    }

    fun showErrorDialog(reason: String) {
        showDialogForResult(RK_ERROR_DIALOG, ActionsBSDialog::class, ActionsBSDialog.newArgs(DialogInput(
            message = reason,
            buttons = listOf(BSButton().copy(
                text = getString(R.string.try_again_1),
                backgroundColor = getCompatColor(R.color.blue_0984E3),
            )),
            withClose = false,
        )))
    }

    fun rescan() {
        // The helper is released before the new instance starts; onDestroy of this instance calls
        // destroy on it again.
        anuraHelper.destroy()

        // Starting a fresh instance and finishing this one resets all scan state, including the
        // view model.
        startActivity(Intent(this, AnuraScanningActivity::class.java))
        finish()
    }

    fun onSubmitDone(scan: AnuraScanRecordNew) {
        // The success event is posted before the details screen opens.
        EventBus.getDefault().post(EventBusAiFaceScanSuccess)
        val bundle = RecordDetailsFragment.newArgs(scan, false)
        startActivity(buildFragmentIntent(RecordDetailsFragment::class, bundle))
        finish()
    }

    /**
     * Dismissing this dialog with RK_SUBMIT_ERROR finishes the activity without a rescan.
     */
    fun onSubmitError(message: String) {
        showDialogForResult(
            RK_SUBMIT_ERROR,
            AppDialog::class,
            AppDialog.newArgs(AppDialog.Builder(
                title = getString(R.string.error),
                message = message,
                negativeText = R.string.finish,
            ))
        )
    }

    fun onSubmitErrorDialog() {
        finish()
    }

    fun onClickQuestion() {
        showDialogForResult(RK_TUTORIAL, AnuraTutorialDialog::class)
    }

    fun onClickHistory() {
        startActivity(buildFragmentIntent(FacescanHistoryFragment::class))
    }

    override fun onResume() {
        super.onResume()
        anuraHelper.onResume()
    }

    override fun onPause() {
        super.onPause()
        anuraHelper.onPause()
    }

    override fun onDestroy() {
        // The helper is released and the timeout cancelled before super.onDestroy, so the delayed
        // dialog cannot fire on a destroyed activity.
        anuraHelper.destroy()
        cancelScanJob?.cancel()
        cancelScanJob = null
        super.onDestroy()
    }

    companion object {
        const val RK_TUTORIAL = "rk_tutorial"
        const val RK_ERROR_DIALOG = "rk_error_dialog"
        const val RK_ANALYZE_ERROR = "rk_analyze_error"
        const val RK_SUBMIT_ERROR = "rk_submit_error"
    }
}
