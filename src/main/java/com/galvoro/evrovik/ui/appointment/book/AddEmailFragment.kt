/*
 * Lets a patient add an email while booking. The view model validates and saves the email, and
 * this fragment reacts to the saved patient and to validation results. Back and cancel return the
 * current patient list to the activity. A saved patient either returns there too or moves on to
 * the phone step, carrying the input and the updated list in a Bundle. Both values survive
 * recreation through the saved-state Bundle.
 */
package com.galvoro.evrovik.ui.appointment.book

import ai.dordevik.anurasdk.output.addinfo.onAddEmailBackPressed
import ai.dordevik.anurasdk.output.addinfo.readPatients
import ai.dordevik.anurasdk.output.addinfo.toAddInfoInput
import ai.dordevik.anurasdk.output.addinfo.toPatients
import ai.dordevik.anurasdk.output.collections.toArrayList
import ai.dordevik.anurasdk.output.screen.ScreenState
import ai.dordevik.anurasdk.output.validation.ValidationResult

import android.os.Bundle

import co.velvezo.extensions.visible

import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.iam.patient.ProfileFields
import com.galvoro.core.mvvm.v2.BaseFragment
import com.galvoro.evrovik.databinding.FragmentAddEmailBinding

class AddEmailFragment :
    BaseFragment<AddEmailVM, ScreenState, FragmentAddEmailBinding>() {

    override fun onBackPressed(): Boolean {
        // Hands back the list as this screen received it; returning true marks the back press as
        // handled.
        requireActivity().onAddEmailBackPressed(viewModel.patients)
        return true
    }

    override val doObserver: AddEmailVM.() -> Unit
        get() = {
            observe(selectedPatient, ::onPatientSelected)
            observe(addEmailStep, ::onValidationChanged)
        }

    override fun restoreState(bundle: Bundle) {
        viewModel.addInfoInput = bundle.getParcelable("extra_input")
        viewModel.patients = bundle.readPatients()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.toAddInfoInput(viewModel.addInfoInput)
        outState.toPatients(viewModel.patients?.toArrayList())
    }

    override val bindingInitializer: FragmentAddEmailBinding.() -> Unit =
        {
            lifecycleOwner = this@AddEmailFragment
            vm = viewModel

            //region Events
            tvCancel.setOnClickListener { onBackPressed() }
            //endregion
        }

    private fun onPatientSelected(patient: IamPatient?) {
        patient ?: return
        // Replace the stored entry of this patient with the updated one
        val newPatients = viewModel.patients
            ?.toMutableList()
            ?.also {
                // Removing by id before adding keeps one entry per patient, and a patient not yet
                // in the list is simply appended. If patients is null, newPatients stays null.
                it.removeAll { item -> item.id == patient.id }
                it.add(patient)
            }
        val requiredFields = viewModel.addInfoInput?.missInfo?.missingFields ?: emptySet()
        // The phone step opens only when phone number is also a missing field; otherwise the
        // updated list goes straight back to the activity.
        if (!requiredFields.contains(ProfileFields.PHONE_NUMBER)) {
            requireActivity().onAddEmailBackPressed(newPatients)
            return
        }
        val addInput = viewModel.addInfoInput
        val input = Bundle().also {
            it.toAddInfoInput(addInput)
            it.toPatients(newPatients)
        }
        navigate {
            AddPhoneFragment().apply { arguments = input }
        }
    }

    private fun onValidationChanged(result: ValidationResult?) {
        binding.apply {
            tvEmailError.text = result?.message ?: ""
            tvEmailError.visible(result != null && !result.isValid())
        }
    }
}
