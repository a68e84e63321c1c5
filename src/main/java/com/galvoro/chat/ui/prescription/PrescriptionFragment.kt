package com.galvoro.chat.ui.prescription

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.teleconsult.pubsub.ActionType
import com.galvoro.chat.ui.prescription.data.InfoToConfirm
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.utils.CustomError

class PrescriptionFragment: BaseMVVMFragment<PrescriptionViewModel, AppVMPFP2>() {


    @Composable
    override fun SetupContent() {
        val rpPrescription = viewModel.rpPrescription.collectAsStateWithLifecycle()
        val listMedicine = viewModel.medicineSF.collectAsStateWithLifecycle()
        val totalPriceMedicine = viewModel.totalPriceMedicineSF.collectAsStateWithLifecycle()
        val importantNote = viewModel.importantNoteSF.collectAsStateWithLifecycle()
        val status = viewModel.loadingState.collectAsStateWithLifecycle()
        val prescriptionOrder = viewModel.prescriptionOrder.collectAsStateWithLifecycle()

        PrescriptionFragmentContent(onBackPressed = { onBackHandled() },
            listMedicine.value,
            totalPriceMedicine.value,
            importantNote.value,
            onContinue = {
                openStep1()
            }, checkPrescriptionCompleted = viewModel.actionView == ActionType.ORDER_PRESCRIPTION.code,
            rpPrescription = rpPrescription.value, prescriptionOrder = prescriptionOrder.value
        )
        if (status.value == Status.LOADING) {
            LoadingNormal(modifier = Modifier.fillMaxSize())
        }


    }

    override fun doObserver(): (PrescriptionViewModel) -> Unit {
        return {
            observeLV(it.prescriptionExpiredSF) {
                handleCustomError(it)
            }
        }
    }

    override fun extractData(bundle: Bundle) {
        viewModel.prescriptionId = bundle.getString(EXTRA_PRESCRIPTION_ID)
        viewModel.actionView = bundle.getString(ACTION_VIEW)
        viewModel.prescriptionOrderId = bundle.getString(EXTRA_PRESCRIPTION_ORDER_ID)
    }

    fun handleCustomError(it: CustomError?) {
        // A null error means nothing to report, so no dialog is shown.
        if (it == null) return
        DialogAction.Builder(requireContext()).run {
            title(it.title)
            message(it.errorMsg)
            // Confirming the dialog closes the whole activity, not just this screen.
            positive(it.positiveBtn, false) {
                requireActivity().finish()
            }
            build()
        }.show()
    }

    companion object {
        const val EXTRA_PRESCRIPTION_ID = "EXTRA_PRESCRIPTION_ID"
        const val ACTION_VIEW = "ACTION_VIEW"
        const val EXTRA_PRESCRIPTION_ORDER_ID = "EXTRA_PRESCRIPTION_ORDER_ID"

        @JvmStatic
        fun bundle(prescriptionId: String?, actionView: String?, prescriptionOrderId: String?): Bundle {
            return Bundle().apply {
                putString(EXTRA_PRESCRIPTION_ID, prescriptionId)
                putString(ACTION_VIEW, actionView)
                putString(EXTRA_PRESCRIPTION_ORDER_ID, prescriptionOrderId)
            }
        }
    }


    override fun logScreenFirebase() {
        logOnlyScreenName("TCPrescription")
    }

    override fun onBackHandled(): Boolean {
        // Returning true marks the back press as consumed; the activity is finished instead of
        // popping this fragment.
        activity?.finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation after a configuration change, so the
        // prescription is fetched again each time.
        viewModel.getPrescription()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys match the ones bundle() writes, so the ids and action survive recreation
        // under the same names extractData reads.
        outState.putString(EXTRA_PRESCRIPTION_ID,viewModel.prescriptionId)
        outState.putString(ACTION_VIEW,viewModel.actionView)
        outState.putString(EXTRA_PRESCRIPTION_ORDER_ID,viewModel.prescriptionOrderId)
    }

    fun openStep1() {
        // A missing prescription or a null prepayment flag both count as not prepaid.
        val isPrePayment = viewModel.rpPrescription.value?.let {
            it.isPrePayment == true
        } ?: false
        // Both the ordered and the original medicine lists start from the same prescription list
        val requestRpOrder = InfoToConfirm().copy(prescriptionId = viewModel.prescriptionId,
            orderMedicines = viewModel.listMedicine,
            originMedicines = viewModel.listMedicine,
            currency = viewModel.currency,
            taxProfile = viewModel.taxProfile,
            patientInfo = viewModel.getPatientInfo(),
            isPrePayment= isPrePayment)
        showPage(OrderStep1Fragment::class, OrderStep1Fragment.newArgs(
            requestRp = requestRpOrder))
    }
}
