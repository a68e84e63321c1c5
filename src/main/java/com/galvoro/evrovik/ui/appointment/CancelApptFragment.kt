/*
 * Lets the user cancel an appointment and give a free-text reason. newInstance packs the doctor
 * name, appointment id and house-call flag into arguments, and extractData reads them back into
 * fields. setupViews uses those fields to show the name and to choose house-call or clinic
 * wording. Confirm sends the trimmed reason to CancelApptVM. When cancelApptLD fires, the fragment
 * goes back and hands a RESULT_OK fragment result to its caller.
 */
package com.galvoro.evrovik.ui.appointment

import android.app.Activity
import android.os.Bundle
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.putActionCode
import com.galvoro.core.ui.EasyTextWatcher
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.extensions.createFragmentInstance
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentCancelAppointmentWithReasonBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory

class CancelApptFragment : BaseMVVMFragment<CancelApptVM, AppVMPFactory, FragmentCancelAppointmentWithReasonBinding>() {
    var drName: String? = null
    var appointmentId = 0
    var isHouseCall = false

    /**
     * Reacts only to cancelApptLD, which the view model sets inside the callback it passes to
     * shortCallV2.
     */
    override fun doObserver(): ((CancelApptVM) -> Unit) {
        return {
            observeLV(it.cancelApptLD) {
                onCancelDone()
            }
        }
    }

    /**
     * Uses the fields filled by extractData. The counter shows the typed length against 150, so a
     * 12-character reason reads "12/150". The confirm handler trims characters at or below a space
     * from both ends before sending.
     */
    override val setupViews: ((FragmentCancelAppointmentWithReasonBinding) -> Unit) = {
        it.rootView.safeAreaPadding()
        it.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        it.tvDrName.text = drName
        it.etReason.addTextChangedListener(EasyTextWatcher({ editable -> it.tvCounter.text = "${editable!!.length}/150" }))
        it.btnConfirm.setOnClickListener { _ -> viewModel.cancelAppointment(appointmentId, it.etReason.text.toString().trim { c -> c <= ' ' }) }
        val noteRes = if (isHouseCall) R.string.cancel_reason_note_house_call else R.string.cancel_reason_note
        it.tvNoteId.setText(noteRes)
        val titleRes = if (isHouseCall) R.string.cancel_appointment_title_2_house_call else R.string.cancel_appointment_title_2
        it.tvCancelAptm.setText(titleRes)
    }

    /**
     * Keys match those written by newInstance. A missing appointment id reads as 0 and a missing
     * flag as false.
     */
    override fun extractData(bundle: Bundle) {
        drName = bundle.getString(EXTRA_DOCTOR_NAME)
        appointmentId = bundle.getInt(EXTRA_APPT_ID)
        isHouseCall = bundle.getBoolean(EXTRA_IS_HOUSE_CALL)
    }

    /**
     * Pops this screen first, then passes RESULT_OK through putActionCode so the caller can tell
     * the cancel went through.
     */
    fun onCancelDone() {
        requireActivity().onBackPressed()
        val bundle = Bundle()
        bundle.putActionCode(Activity.RESULT_OK)
        return setFragmentResult(bundle)
    }

    companion object {
        const val EXTRA_DOCTOR_NAME = "extra_doctor_name"
        const val EXTRA_APPT_ID = "extra_appt_id"
        const val EXTRA_IS_HOUSE_CALL = "extra_is_house_call"
        fun newInstance(doctorName: String?, appointmentId: Int, isHouseCall: Boolean): CancelApptFragment {
            return createFragmentInstance(CancelApptFragment::class.java) {
                putString(EXTRA_DOCTOR_NAME, doctorName)
                putInt(EXTRA_APPT_ID, appointmentId)
                putBoolean(EXTRA_IS_HOUSE_CALL, isHouseCall)
            }
        }
    }

    /**
     * Hides the soft keyboard that the reason field may have opened.
     */
    override fun onStop() {
        super.onStop()
        CoreViewUtil.hideKeyboard(activity)
    }
}
