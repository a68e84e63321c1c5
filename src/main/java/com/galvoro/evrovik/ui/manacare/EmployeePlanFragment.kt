package com.galvoro.evrovik.ui.manacare

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.manacare.EmployeeInfo
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.BaseViewModel
import com.galvoro.evrovik.ui.profile.MyProfileActivity

/**
 * Shows plan details for the employee and patient passed in arguments built by newArgs.
 */
class EmployeePlanFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory>() {

    companion object {
        const val EXTRA_EMPLOYEE_INFO = "extra_employee_info"
        const val EXTRA_PATIENT_INFO = "extra_patient_info"

        /**
         * Either value may be null. Both are stored as parcelables under the keys extractData
         * reads back.
         */
        fun newArgs(info: EmployeeInfo?, patient: IamPatient?): Bundle {
            val args = Bundle()
            args.putParcelable(EXTRA_EMPLOYEE_INFO, info)
            args.putParcelable(EXTRA_PATIENT_INFO, patient)
            return args
        }
    }

    var employeeInfo: EmployeeInfo? = null
    var patient: IamPatient? = null

    @Composable
    override fun SetupContent() {
        // remember keeps the first value seen, so later changes to employeeInfo or patient do not
        // reach this state.
        val employeeInfoState = remember { mutableStateOf(employeeInfo) }
        val patientInfoState = remember { mutableStateOf(patient) }
        MNCCompanyDetailsContent(
            onNavigateUp = { triggerBack() },
            employeeInfo = employeeInfoState.value,
            patient = patientInfoState.value,
            openPatientDetail = { openPatientDetail() },
        )
    }

    override fun extractData(bundle: Bundle) {
        employeeInfo = bundle.getParcelable(EXTRA_EMPLOYEE_INFO)
        patient = bundle.getParcelable(EXTRA_PATIENT_INFO)
    }

    /**
     * Uses the same keys as newArgs, so extractData can read either bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_EMPLOYEE_INFO, employeeInfo)
        outState.putParcelable(EXTRA_PATIENT_INFO, patient)
    }

    /**
     * Opens the profile screen with no extras. The displayed patient is not passed along.
     */
    fun openPatientDetail() {
        val intent = Intent(activity, MyProfileActivity::class.java)
        startActivity(intent)
    }
}
