/*
 * extractData puts the patient id on the view model, and setupViews wires the buttons and requests
 * that patient. doObserver renders updatePatientDetailLD and closes the screen on
 * deleteCompletedLD.
 */
package com.galvoro.evrovik.ui.familyfriend

import android.os.Bundle
import co.velvezo.extensions.visibleOrGone
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.toString
import com.galvoro.evrovik.databinding.ActivityPatientDetailProfileBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2

/**
 * A family member's details on [PatientDetailProfileVM]: name, relationship and date of birth. Delete removes the member (not offered for the user themself) and closes the screen.
 */
class PatientDetailProfileActivity :
    BaseMVVMActivity<PatientDetailProfileVM, AppVMPFP2, ActivityPatientDetailProfileBinding>() {

    override fun extractData(bundle: Bundle) {
        // Same extra as FamilyProfileActivity; a missing id reads as 0.
        viewModel.patientId = bundle.getInt(FamilyProfileActivity.PATIENT_ID, 0)
    }

    /**
     * Loading starts once the views are wired, and its result comes back through
     * updatePatientDetailLD.
     */
    override fun setupViews(): ActivityPatientDetailProfileBinding.() -> Unit = {
        toolbar.setNavigationOnClickListener { finish() }
        layoutProfile.btnDelete.onClickWithDelay { viewModel.deletePatient(viewModel.patientId) }
        viewModel.getPatientById(viewModel.patientId)
    }

    override fun doObserver(): PatientDetailProfileVM.() -> Unit = {
        observeLV(updatePatientDetailLD) { showPatient(it) }
        observeLV(deleteCompletedLD) {
            // Only a finished delete sets RESULT_OK; closing from the toolbar leaves the default
            // canceled result.
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * A null patient blanks the texts through the safe calls. The birth date shows as an
     * abbreviated month, a two-digit day and a four-digit year.
     */
    private fun showPatient(patient: IamPatient?) {
        binding!!.txtTitle.text = patient?.getFullName()
        with(binding!!.layoutProfile) {
            tvPatientName.text = patient?.getFullName()
            imgAvatar.setImageURI(patient?.getAvatarUrl())
            spnRelationship.setText(patient?.relationship?.name)
            txtBirthDay.text = patient?.getDOB()?.toString("MMM dd, yyyy")
            btnDelete.visibleOrGone(!viewModel.checkPatientMe(patient))
        }
    }
}
