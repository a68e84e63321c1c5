package com.evrovik.manasocial.profile.edit

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.manasocial.R
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.dialog.TwoButtonsBSDialog
import com.galvoro.compose.v2.BaseMVVMFragment
import com.galvoro.core.deeplink.finishWithResult
import com.galvoro.core.mvvm.v2.actionCode
import com.galvoro.core.mvvm.v2.getSpecialBundle
import com.galvoro.core.ui.dialog.v2.MonthPickerDialog
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Screen for adding or editing one work experience entry; the input arrives as a parcelable
 * argument and dialog results come back through request keys.
 */
class UpsertWorkExpFragment : BaseMVVMFragment<UpsertWorkExpVMImpl>() {

    companion object {
        const val EXTRA_INPUT = "extra_input"

        fun newArgs(input: UpsertFieldInput): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_INPUT, input)
            }
        }

        const val RK_PICK_DATE = "rk_pick_date"
        const val RK_DELETE = "rk_delete"
    }

    override fun logScreenFirebase() {
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics()
                .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, "SocialUpdateWorkingExp")
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, null)
                })
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri ?: return@registerForActivityResult
        viewModel.updateImageUri(uri)
    }

    override fun extractData(bundle: Bundle) {
        // The typed getParcelable overload exists only from API 33; older versions use the
        // deprecated one.
        val input = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(EXTRA_INPUT, UpsertFieldInput::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<UpsertFieldInput>(EXTRA_INPUT)
        }
        viewModel.setInput(input)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current input under the same key used for the arguments.
        outState.putParcelable(EXTRA_INPUT, viewModel.input.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerDialogResultListener(RK_PICK_DATE) { _, result -> onPickDate(result) }
        registerDialogResultListener(RK_DELETE) { _, result -> onDialogDelete(result) }

        viewModel.initScreen()
    }

    @Composable
    override fun SetupContent() {
        SocialTheme {
            // Collect one-shot events only while the screen is at least STARTED
            val event = viewModel.event
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            LaunchedEffect(Unit) {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        // collectLatest cancels handling of an event still running when a newer
                        // one arrives.
                        event.collectLatest { processEvent(it) }
                    }
                }
            }

            SocialTheme {
                UpsertWorkExpContent(
                    viewModel = viewModel,
                    onBack = { triggerBack() }
                )

                SetupCommonLoading()
            }
        }
    }

    private fun processEvent(event: UpsertWorkEvent) {
        when (event) {
            UpsertWorkEvent.PickCompanyPhoto -> onClickCompanyLogo()
            is UpsertWorkEvent.PickDate -> openPickDate(event)
            UpsertWorkEvent.Save -> viewModel.onSaveData()
            // Reports RESULT_OK to the launching activity and finishes it.
            UpsertWorkEvent.SubmitDone -> requireActivity().finishWithResult(Activity.RESULT_OK)
            UpsertWorkEvent.Delete -> onClickDelete()
        }
    }

    private fun onClickDelete() {
        val input = buildTwoButtonsInput(
            context = requireActivity(),
            title = getString(R.string.social_delete_work_exp_title),
            messages = getString(R.string.social_delete_work_exp_message)
        )

        showDialogForResult(RK_DELETE, TwoButtonsBSDialog::class, TwoButtonsBSDialog.newArgs(input))
    }

    private fun onClickCompanyLogo() {
        pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun openPickDate(event: UpsertWorkEvent.PickDate) {
        val input = MonthPickerDialog.newArgs(null, null) {
            // The PickDate event travels with the dialog so its result says which date it answers.
            putParcelable("extra_data", event)
        }
        showDialogForResult(RK_PICK_DATE, MonthPickerDialog::class, input)
    }

    private fun onPickDate(result: Bundle) {
        // The dialog is dismissed first, so it closes on cancel as well as on confirm.
        currentDialog.dismiss()

        // -1 is Activity.RESULT_OK; any other code counts as cancel.
        val isOK = result.actionCode == -1
        if (!isOK) return

        // If any part of the result is missing, the pick is dropped silently.
        val specialBundle = result.getSpecialBundle() ?: return
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            specialBundle.getParcelable("extra_data", UpsertWorkEvent.PickDate::class.java)
        } else {
            @Suppress("DEPRECATION")
            specialBundle.getParcelable<UpsertWorkEvent.PickDate>("extra_data")
        } ?: return
        val calendar = MonthPickerDialog.getCalendar(result) ?: return

        viewModel.onPickDate(data, calendar)
    }

    private fun onDialogDelete(result: Bundle) {
        currentDialog.dismiss()

        val isOK = result.actionCode == -1
        if (!isOK) return

        viewModel.doDeleteData()
    }
}
