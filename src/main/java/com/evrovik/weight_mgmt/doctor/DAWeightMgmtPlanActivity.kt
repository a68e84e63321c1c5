/*
 * Opens a weight-management plan screen for one patient. Callers build the launch intent with
 * newIntent. extractData copies its extras into the view model. onCreate then shows
 * DAWeightMgmtPlanFragment as the first page of the flow, with arguments read back from that view
 * model.
 */
package com.evrovik.weight_mgmt.doctor

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evrovik.entities.consult.VitalManagementInfo
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.galvoro.compose.BaseMVVMActivity
import com.galvoro.core.deeplink.deepLinkBehavior

class DAWeightMgmtPlanActivity :
    BaseMVVMActivity<WeightMgmtPlanActivityVM, WMVMFactory>() {

    companion object {
        const val PATIENT_VITAL = "patient_vital"
        const val PATIENT_ID = "patient_id"
        const val FOR_PATIENT_ID = "for_patient_id"
        const val CONSULT_ID = "consult_id"

        fun newIntent(
            context: Context,
            vital: VitalManagementInfo?,
            patientID: Int?,
            forPatientID: Int?,
            consultID: Int?
        ): Intent {
            val intent = Intent(context, DAWeightMgmtPlanActivity::class.java)
            intent.putExtra(PATIENT_VITAL, vital)
            intent.putExtra(PATIENT_ID, patientID)
            intent.putExtra(FOR_PATIENT_ID, forPatientID)
            intent.putExtra(CONSULT_ID, consultID)
            return intent
        }
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        viewModel.vitalInfo = bundle.getParcelable(PATIENT_VITAL)
        // getInt returns 0 when the key is absent or holds null, so a null ID given to newIntent
        // reaches the view model as 0.
        viewModel.patientID = bundle.getInt(PATIENT_ID)
        viewModel.forPatientID = bundle.getInt(FOR_PATIENT_ID)
        viewModel.consultID = bundle.getInt(CONSULT_ID)
    }

    override fun onBackPressed() {
        // Back presses are handed to deepLinkBehavior instead of the default activity behaviour.
        deepLinkBehavior.onGoBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment arguments come from the view model, so extractData must have filled it
        // before this call.
        childNav.showFirstPageOfFlow(
            DAWeightMgmtPlanFragment::class,
            DAWeightMgmtPlanFragment.newArgs(viewModel.vitalInfo, viewModel.forPatientID, viewModel.consultID)
        )
    }
}
