package com.evrovik.manasocial.profile.edit

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.evrovik.manasocial.R
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.dialog.TwoButtonsBSDialog
import com.galvoro.compose.v2.BaseMVVMFragment
import com.galvoro.core.deeplink.finishWithResult
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.dialog.DatePickerDialog
import com.galvoro.date_converter.DateInYear
import com.galvoro.date_converter.updateByDateInYear
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UpsertQualificationFragment : BaseMVVMFragment<UpsertQualificationVMImpl>() {

    companion object {
        const val RK_PICK_DATE = "rk_pick_date"
        const val RK_DELETE = "rk_delete"

        const val EXTRA_INPUT = "extra_input"

        fun newArgs(input: UpsertFieldInput): Bundle = bundleOf(EXTRA_INPUT to input)
    }

    @Composable
    override fun SetupContent() {
        val event = viewModel.event
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        LaunchedEffect(Unit) {
            // Events are collected only while STARTED, so no dialog is shown or activity finished
            // while stopped. collectLatest cancels an unfinished handler when a newer event
            // arrives.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    event.collectLatest(::processEvent)
                }
            }
        }
        SocialTheme {
            UpsertQualificationScreen(
                viewModel = viewModel,
                onBackClick = ::triggerBack,
            )
            SetupCommonLoading()
        }
    }

    override fun extractData(bundle: Bundle) {
        // API 33 added the typed getParcelable, and the untyped form is deprecated there.
        val input: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(EXTRA_INPUT, UpsertFieldInput::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(EXTRA_INPUT)
        }
        // Throws if the arguments lack EXTRA_INPUT, so callers must build them with newArgs.
        viewModel.setInput(input!! as UpsertFieldInput)
    }

    override fun logScreenFirebase() {
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(
                "screen_view",
                Bundle().apply {
                    putString("screen_name", "SocialUpdateQualification")
                    putString("screen_class", null)
                }
            )
        }
    }

    fun onClickDeleteData() {
        val activity = requireActivity()
        val input = buildTwoButtonsInput(
            activity,
            getString(R.string.social_delete_qualification_title),
            getString(R.string.social_delete_qualification_message),
        )
        showDialogForResult(
            RK_DELETE,
            TwoButtonsBSDialog::class,
            TwoButtonsBSDialog.newArgs(input)
        )
        // Opening the delete confirmation is logged as its own screen view.
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(
                "screen_view",
                Bundle().apply {
                    putString("screen_name", "SocialDelQualification")
                    putString("screen_class", null)
                }
            )
        }
    }

    fun onPickIssuedDate() {
        // With no issued date yet, the picker opens on today.
        val issuedDate = viewModel.issuedDate.value ?: Calendar.getInstance()
        val dateInYear = DateInYear.fromCalendar(issuedDate)
        showDialogForResult(
            RK_PICK_DATE,
            DatePickerDialog::class,
            DatePickerDialog.newArgs(dateInYear)
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key extractData reads, so the saved bundle carries the edited
        // input rather than the initial one.
        outState.putParcelable(EXTRA_INPUT, viewModel.input.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both result listeners are registered before initDataScreen runs.
        registerDialogResultListener(RK_PICK_DATE) { _, bundle ->
            onPickDateResult(bundle)
        }
        registerDialogResultListener(RK_DELETE) { _, bundle ->
            onDeleteDataResult(bundle)
        }
        viewModel.initDataScreen()
    }

    private fun processEvent(event: UpsertQualificationEvent) {
        when (event) {
            UpsertQualificationEvent.DeleteData -> onClickDeleteData()
            UpsertQualificationEvent.PickDate -> onPickIssuedDate()
            UpsertQualificationEvent.SubmitDone -> {
                requireActivity()
                    .finishWithResult(Activity.RESULT_OK)
            }
        }
    }

    private fun onPickDateResult(bundle: Bundle) {
        // The dialog is dismissed before the action code is checked, so it closes on cancel as
        // well as confirm.
        getCurrentDialog().dismiss()
        if (bundle.getActionCode() != Activity.RESULT_OK) return
        val date = DatePickerDialog.getDateInYear(bundle) ?: return
        // A new Calendar is built so the view model's current issued date is never mutated in
        // place.
        val calendar = Calendar.getInstance()
        calendar.updateByDateInYear(date)
        viewModel.updateIssuedDate(calendar)
    }

    private fun onDeleteDataResult(bundle: Bundle) {
        // Deletion runs only on RESULT_OK; any other action code just closes the dialog.
        getCurrentDialog().dismiss()
        if (bundle.getActionCode() != Activity.RESULT_OK) return
        viewModel.deleteData()
    }
}
