/*
 * Shows a patient's first, last and full names, and lets the user save a full name only when none
 * is set yet. The profile comes from the fragment's arguments into the view model's
 * patientProfileLD, which refills the fields. Save requires all three fields to be filled before
 * calling the view model. The bottom-button status drives the loading widget. When loading ends,
 * the profile is returned as a fragment result and the screen pops.
 */
package com.galvoro.evrovik.ui.profile.common

import android.os.Bundle
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.evrovik.databinding.FragmentEditPatientNameBinding
import com.galvoro.evrovik.ui.custom.WidgetLoadingSuccess

class FragmentEditNamePatient :
    BaseMVVMFragment<EditPatientProfileVM, CoreVMPF2, FragmentEditPatientNameBinding>(),
    WidgetLoadingSuccess.OnLoadingListener {
    override fun doObserver(): (EditPatientProfileVM.() -> Unit) = {
        observeLV(patientProfileLD) {
            updateView(it)
        }
        observeLV(bottomButtonLoadingLD) {
            handleLoading(it)
        }
    }

    private fun handleLoading(status: Status) {
        binding!!.loading.setStatus(status)
    }

    private fun updateView(patient: IamPatient?) {
        // A null patient fills every field with an empty string.
        binding!!.ipFirstName.setInputText(patient?.firstName ?: "")
        binding!!.ipLastName.setInputText(patient?.lastName ?: "")
        // First and last names are display-only here. They are still validated on save, so if
        // either is empty the update cannot be sent.
        binding!!.ipFirstName.enableInput(false)
        binding!!.ipLastName.enableInput(false)
        // The full name stays editable only while it is still empty
        (patient?.fullName_ ?: "").let {
            binding!!.ipFullName.setInputText(it)
            // Example: fullName_ null or "" makes the field editable and the button visible. Any
            // set value locks the field and hides the button, so nothing can be saved.
            binding!!.ipFullName.enableInput(it.isEmpty())
            binding!!.bottomButton.visibleOrGone(it.isEmpty())
        }

    }

    override val setupViews: (FragmentEditPatientNameBinding.() -> Unit) = {
        root.safeAreaPadding()
        toolBar.setupTriggerBack()
        bottomButton.onClick {
            checkInput()
        }

        loading.addListener(this@FragmentEditNamePatient)
    }

    fun checkInput() {
        with(binding!!) {
            // Each marker is set on its own so every missing field is flagged at once, rather than
            // stopping at the first.
            ipFirstName.showRequire(ipFirstName.isEmptyValue())
            ipLastName.showRequire(ipLastName.isEmptyValue())
            ipFullName.showRequire(ipFullName.isEmptyValue())
            // The update goes out only when all three values are non-empty; otherwise the markers
            // are the only feedback.
            if (!ipFirstName.isEmptyValue() && !ipLastName.isEmptyValue() && !ipFullName.isEmptyValue()) {
                viewModel.updatePatientName(
                    ipFirstName.getText(), ipLastName.getText(), ipFullName.getText()
                )
            }
        }
    }

    override fun extractData(bundle: Bundle) {
        viewModel.patientProfileLD.value = ConstProfile.getPatientProfileBundle(bundle)
    }

    override fun onEndLoading() {
        // Triggered by the loading widget listener, so finishing a save exits the screen the same
        // way back does.
        onBackHandled()
    }

    override fun onDestroyView() {
        // Removes the listener registered in setupViews while the binding still exists.
        binding!!.loading.removeAllCallback()
        super.onDestroyView()
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileEditName")
    }

    override fun onBackHandled(): Boolean {
        // The profile is sent back before navigation, and returning true marks the back press as
        // handled.
        setFragmentResult(ConstProfile.sendPatientProfileBundle(viewModel.patientProfileLD.value))
        sendToNav {
            it.goBack()
        }
        return true
    }
}
