/*
 * Shows the phone step's error text and, when a patient result arrives, merges it into the view
 * model's patient list and passes that list with the activity to
 * ai.dordevik.anurasdk.output.o50.b.a; back press passes the current list unchanged. The view
 * model's input and patient list are written to the bundle in onSaveInstanceState and read back in
 * restoreState. Both observers are bound to viewLifecycleOwner.
 */
package com.galvoro.evrovik.ui.appointment.book

import ai.dordevik.anurasdk.output.f90.s2
import ai.dordevik.anurasdk.output.v40.c
import android.os.Bundle
import co.velvezo.extensions.showIf
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.mvvm.v2.BaseFragment
import com.galvoro.evrovik.databinding.FragmentAddPhoneNumberBinding

class AddPhoneFragment : BaseFragment<AddPhoneVM, c, FragmentAddPhoneNumberBinding>() {

    override val bindingInitializer: (FragmentAddPhoneNumberBinding) -> Unit = s2(this, 3)

    /**
     * Always consumes back by returning true, after passing along the current list, which may
     * still be null.
     */
    override fun onBackPressed(): Boolean {
        ai.dordevik.anurasdk.output.o50.b.a(requireActivity(), viewModel.patients)
        return true
    }

    override fun doObserver(): (AddPhoneVM) -> Unit = { vm ->
        vm.validationLiveData.observe(viewLifecycleOwner) { showPhoneError(it) }
        vm.patientLiveData.observe(viewLifecycleOwner) { addPatient(it) }
    }

    override fun restoreState(bundle: Bundle) {
        viewModel.addInfoInput = bundle.getParcelable<AddInfoInput>("extra_input")
        viewModel.patients = ai.dordevik.anurasdk.output.o50.b.b(bundle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ai.dordevik.anurasdk.output.o50.b.c(outState, viewModel.addInfoInput)
        ai.dordevik.anurasdk.output.o50.b.d(
            outState,
            viewModel.patients?.let { ai.dordevik.anurasdk.output.ra.d.a(it) }
        )
    }

    private fun showPhoneError(state: ai.dordevik.anurasdk.output.uw.b?) {
        val textView = (binding!! as FragmentAddPhoneNumberBinding).tvPhoneError
        // A null state clears the text and hides the view; a non-null state is shown only when a()
        // returns false, so a state whose a() is true keeps its text but stays hidden.
        textView.setText(state?.b ?: "")
        textView.showIf(state != null && !state.a())
    }

    private fun addPatient(patient: IamPatient?) {
        // Null results are ignored, so nothing is passed to the activity.
        if (patient == null) {
            return
        }
        // toMutableList copies, so the view model's list is left unchanged; if patients is null
        // the null list is passed on, and a list that is not an ArrayList makes the cast throw.
        val list = viewModel.patients?.let { patients ->
            (patients as ArrayList<IamPatient>).toMutableList().apply {
                // Drop matching entries, then append the patient
                removeAll(ai.dordevik.anurasdk.output.ab0.a(patient, 4))
                add(patient)
            }
        }
        ai.dordevik.anurasdk.output.o50.b.a(requireActivity(), list)
    }
}
