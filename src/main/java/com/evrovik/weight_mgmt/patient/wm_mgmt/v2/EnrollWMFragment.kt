/*
 * Runs the weight-management enrollment screen. It shows an intro, a take-action screen or a
 * failed-enrollment screen, depending on the view model's nullable enrollment flag. It then routes
 * taps into vital logging, nurse time-slot booking or a doctor consultation. Results come back
 * through the result listeners registered in onViewCreated and the two activity launchers. They
 * feed the view model, whose flows doObserver watches and turns into dialogs, fragment results or
 * a back navigation. A slot that needs extra patient info first is held in dataBookAppt and kept
 * in the saved state, together with a flag that stops the booking-success dialog from opening
 * twice.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.evrovik.entities.appt.ApptTimeSlot
import com.evrovik.entities.appt.ConfirmedAppt
import com.evrovik.entities.consult.ConsultPoolConfig
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.iam.clinic.toApptClinic
import com.evrovik.entities.vital.UpdateVitalPatient
import com.evrovik.entities.vital.UserWmPlan
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.patient.ListDrConnectedFragment
import com.evrovik.weight_mgmt.provider.WMActionProvider
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized

import javax.inject.Inject

import kotlinx.coroutines.launch

class EnrollWMFragment : BaseMVVMFragment<EnrollWMVM, WMVMFactory>() {
    companion object {
        /**
         * Inside the companion, javaClass is the companion's own class, so every key below shares
         * that class's canonical name as a prefix and stays distinct from other screens' keys.
         */
        val PREFIX = javaClass.canonicalName
        val RK_VITAL_LOG = "${PREFIX}_RK_VITAL_LOG"
        val RK_SELECT_TIME = "${PREFIX}_RK_SELECT_TIME"
        val RK_BOOK_DONE_DIALOG = "${PREFIX}_RK_BOOK_DONE_DIALOG"
        val RK_DR_CONNECTED_REQUEST_CONSULT = "${PREFIX}_RK_DR_CONNECTED_REQUEST_CONSULT"

        val EXTRA_VITAL_DATA = "${PREFIX}_EXTRA_VITAL_DATA"
        val EXTRA_WM_ACTIVITY = "${PREFIX}_EXTRA_WM_ACTIVITY"
        val EXTRA_BOOK_APPT_DATA = "${PREFIX}_EXTRA_BOOK_APPT_DATA"
        val EXTRA_BOOKING_SHOWN = "${PREFIX}_EXTRA_BOOKING_SHOWN"

        /**
         * With no vital data the key is left out, so extractData skips viewModel.init and the
         * screen stays in its unenrolled intro state.
         */
        fun newArgs(vitalData: VitalPatientData? = null): Bundle {
            return Bundle().apply {
                vitalData?.let { putParcelable(EXTRA_VITAL_DATA, it) }
            }
        }

        /**
         * Returns null when the result bundle came from any path other than onClickActivity with a
         * non-null activity, because those paths send an empty bundle.
         */
        fun getResult(bundle: Bundle): Any? {
            return bundle.getCustom<Any?>(EXTRA_WM_ACTIVITY)
        }
    }

    /**
     * Holds the slot chosen by the patient while the additional-info activity is open, so it can
     * be booked once that activity returns.
     */
    var dataBookAppt: ApptTimeSlot? = null

    /**
     * Stops the booking-success dialog from reopening when confirmedApptData hands its latest
     * value to a new observer, for example after the view is recreated.
     */
    private var bookingSuccessShown = false

    @Inject
    internal lateinit var wmAction: WMActionProvider

    private val launchAdditionInfo =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled additional-info activity books nothing, but dataBookAppt keeps the
            // pending slot.
            if (it.resultCode == Activity.RESULT_OK) viewModel.bookAppt(dataBookAppt)
        }

    private val launchRequestConsult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A completed consult request ends this screen with an empty result for the caller.
            if (it.resultCode == Activity.RESULT_OK) {
                setFragmentResult(Bundle())
                triggerBack()
            }
        }

    @Composable
    override fun SetupContent() {
        val status by viewModel.loadingState.collectAsStateWithLifecycle()
        // The flag has three states: null shows the intro, true the take-action screen and false
        // the failure screen.
        val enroll by viewModel.hasEnroll.collectAsStateWithLifecycle()
        when (enroll) {
            // Consult taps are ignored while a doctor check is loading, so checkDataPatient is not
            // started twice. Its answer arrives through listDrConnected in doObserver.
            true -> WeightManagementTakeAction(
                onBack = ::triggerBack,
                onClickTalkWithNurse = ::showSelectTimeTalkWithNurse,
                onClickConsultDoctor = {
                    if (viewModel.checkDrLoading.value != Status.LOADING) viewModel.checkDataPatient()
                },
            )

            false -> {
                // itemActivities is read once as a plain value, so changes made after this
                // composition do not redraw the list.
                WeightManagementFailEnroll(
                    onUnderstand = ::triggerBack,
                    itemActivities = viewModel.itemActivities.value,
                    onClickActivity = ::onClickActivity
                )
            }

            else -> WeightManagementProgramIntro(
                onBack = ::triggerBack,
                onContinue = ::showVitalLog
            )
        }

        // Drawn after the screen content so the loader covers it.
        if (status == Status.LOADING) LoadingNormal(Modifier.fillMaxSize())
    }

    fun checkAdditionInfoPatient(data: ApptTimeSlot?) {
        // Runs in the view's lifecycle scope, so the check is cancelled if the view is destroyed
        // before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            val checkAdditionInfo = wmAction.isMissingRequireAdditionInfoPatient(
                requireContext(), viewModel.wmData.getPatient(), launchAdditionInfo
            )
            // When info is missing, wmAction has been given launchAdditionInfo, and the booking
            // resumes in that launcher's callback.
            if (checkAdditionInfo) {
                // Booked later, once the additional patient info has been filled in
                dataBookAppt = data
                return@launch
            }
            viewModel.bookAppt(data)
        }
    }

    private fun goConsultWithWMDr(pool: ConsultPoolConfig?) {
        // With no weight pool configured, tapping consult does nothing.
        if (pool == null) return
        val requestConsultData = RequestConsultData().copy(
            reason = getString(R.string.weight_management_consultation),
            poolId = pool.code
        )
        wmAction.requestConsult(requireContext(), requestConsultData, launchRequestConsult)
    }

    fun handleConsultFlow(list: List<UserWmPlan>?) {
        // Patients with connected doctors first pick from that list. A null or empty list goes
        // straight to a consult request in the weight pool.
        if (!list.isNullOrEmpty()) {
            showPageForResult(
                RK_DR_CONNECTED_REQUEST_CONSULT,
                ListDrConnectedFragment::class,
                ListDrConnectedFragment.newArgs(
                    pool = viewModel.weightPool,
                    user = list
                )
            )
        } else goConsultWithWMDr(viewModel.weightPool)
    }

    override fun doObserver(): EnrollWMVM.() -> Unit {
        return {
            viewModel.enrollSuccess.asLiveData().observeLV { enrollSuccess ->
                if (enrollSuccess) setFragmentResult(Bundle())
            }

            // Sends the caller an empty result before showing the dialog, so the booking is
            // reported even if the dialog is dismissed another way.
            viewModel.confirmedApptData.asLiveData().observeLV { confirmedAppt ->
                if (confirmedAppt != null && !bookingSuccessShown) {
                    bookingSuccessShown = true
                    setFragmentResult(Bundle())
                    showBookingSuccess(confirmedAppt)
                }
            }

            listDrConnected.observeLV { list ->
                handleConsultFlow(list)
            }
        }
    }

    override fun extractData(bundle: Bundle) {
        // Init runs only when vital data was passed in newArgs or saved in onSaveInstanceState.
        if (bundle.containsKey(EXTRA_VITAL_DATA)) viewModel.init(bundle.getParcelable(EXTRA_VITAL_DATA))
        // Restores a slot still waiting on additional info across recreation.
        dataBookAppt = bundle.getCustom<ApptTimeSlot>(EXTRA_BOOK_APPT_DATA)
        bookingSuccessShown = bundle.getBoolean(EXTRA_BOOKING_SHOWN, false)
    }

    override fun logScreenFirebase() {
        // Logged only once analytics is initialized; the screen class is sent as null.
        if (isAnalyticsInitialized) firebaseAnalytics.logEvent(
            "screen_view", Bundle().apply {
                putString("screen_name", "EnrollWMFragment")
                putString("screen_class", null)
            }
        )
    }

    fun onClickActivity(activity: Any?) {
        // A null activity gives an empty bundle, which getResult reads as null.
        setFragmentResult(Bundle().apply { if (activity != null) putCustom(EXTRA_WM_ACTIVITY, activity) })
        triggerBack()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key and in the same form that extractData reads, and only for an
        // enrolled patient, since init marks the patient enrolled again after recreation.
        if (viewModel.hasEnroll.value == true) outState.putParcelable(EXTRA_VITAL_DATA, viewModel.vitalPatientData)
        // Saved even when null, so a restored screen does not keep a slot from an earlier pass.
        outState.putCustom(EXTRA_BOOK_APPT_DATA, dataBookAppt)
        outState.putBoolean(EXTRA_BOOKING_SHOWN, bookingSuccessShown)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The vital-log page returns its data under the same key it uses as the request key.
        registerFragmentResultListener(RK_VITAL_LOG) { _, bundle ->
            val data: UpdateVitalPatient? = bundle.getParcelable(RK_VITAL_LOG)
            viewModel.updateVital(data)
        }

        // Whatever the doctor list returns, this screen reports back and closes.
        registerFragmentResultListener(RK_DR_CONNECTED_REQUEST_CONSULT) { _, _ ->
            setFragmentResult(Bundle())
            triggerBack()
        }

        registerDialogResultListener(RK_SELECT_TIME) { _, bundle ->
            if (bundle.getActionCode() != Activity.RESULT_OK) return@registerDialogResultListener
            currentDialog.dismiss()
            checkAdditionInfoPatient(bundle.getParcelable(RK_SELECT_TIME))
        }

        registerDialogResultListener(RK_BOOK_DONE_DIALOG) { _, _ ->
            currentDialog.dismiss()
            triggerBack()
        }
    }

    fun showBookingSuccess(confirmedAppt: ConfirmedAppt?) {
        val args = wmAction.getShowBookingSuccessArgs(confirmedAppt)
        // wmAction provides the dialog target as first and its arguments as second; the dialog's
        // dismissal is handled by the RK_BOOK_DONE_DIALOG listener.
        showDialogForResult(RK_BOOK_DONE_DIALOG, args.first, args.second)
    }

    fun showSelectTimeTalkWithNurse() {
        // If no nurse info has loaded, all three slot filters are passed as null.
        val args = wmAction.getSelectTimeSlotArgs(
            doctorId = viewModel.wmNurseInfo?.id,
            clinic = viewModel.wmNurseInfo?.clinic?.toApptClinic(),
            apptType = viewModel.wmNurseInfo?.apptType
        )
        showDialogForResult(RK_SELECT_TIME, args.first, args.second)
    }

    fun showVitalLog() {
        // The page's result comes back through the RK_VITAL_LOG listener and into
        // viewModel.updateVital.
        val args = wmAction.getInputVitalLogArgs()
        showPageForResult(RK_VITAL_LOG, args.first, args.second)
    }
}
