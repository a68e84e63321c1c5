/*
 * Screen for editing a patient's address. extractData seeds patientProfileLD from the incoming
 * bundle, and the observer copies its address into the input. Save validates the input and passes
 * it to updatePatientAddress. bottomButtonLoadingLD drives the loading widget. When that widget
 * reports onEndLoading, the screen takes the same path as a back press: it sets the current
 * patient as the fragment result and navigates back.
 */
package com.galvoro.evrovik.ui.profile.common

import android.os.Bundle
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.evrovik.databinding.FragmentEditAddressPatientBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.custom.WidgetLoadingSuccess

class FragmentEditAddressPatient: BaseMVVMFragment<EditPatientProfileVM, AppVMPFP2, FragmentEditAddressPatientBinding>(), WidgetLoadingSuccess.OnLoadingListener {


    override val setupViews: FragmentEditAddressPatientBinding.() -> Unit = {
        root.safeAreaPadding()

        setupTriggerBack(toolBar)
        btnSave.onClick {
            checkData()
        }
        loading.listener = this@FragmentEditAddressPatient

    }

    private fun checkData() {
        // An empty address shows the required marker and returns before any update is sent. A
        // non-empty one clears the marker.
        val emptyValue = binding!!.ipAddress.isEmptyValue()
        binding!!.ipAddress.showRequire(emptyValue)
        if (emptyValue) {
            return
        }
        viewModel.updatePatientAddress(binding!!.ipAddress.getText())
    }

    override fun doObserver(): EditPatientProfileVM.() -> Unit = {
        observeLV(bottomButtonLoadingLD) {
            handleLoading(it)
        }
        observeLV(patientProfileLD) {
            // A null profile passes a null address to the input.
            binding!!.ipAddress.setInputText(it?.address)
        }
    }

    override fun extractData(bundle: Bundle) {
        viewModel.patientProfileLD.value = ConstProfile.getPatientProfileBundle(bundle)
    }

    private fun handleLoading(state: Status) {
        binding!!.loading.setStatus(state)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileEditAddress")
    }

    override fun onBackHandled(): Boolean {
        // The previous screen receives whatever patientProfileLD holds at this moment, which is
        // null if the bundle carried no patient.
        setFragmentResult(ConstProfile.sendPatientProfileBundle(viewModel.patientProfileLD.value))
        sendToNav {
            it.goBack()
        }
        // Returning true reports the back press as handled.
        return true
    }

    override fun onEndLoading() {
        onBackHandled()
    }

    override fun onDestroyView() {
        binding!!.loading.removeAllCallback()
        super.onDestroyView()
    }
}
