/*
 * Edits a patient's drug allergy text. The profile comes in through the bundle and fills the
 * input, and Save checks it and passes the text to updateDrugAllergy. Once the loading widget fed
 * by bottomButtonLoadingLD finishes, onEndLoading returns the profile as a fragment result and
 * navigates back, the same exit as the toolbar back.
 */
package com.galvoro.evrovik.ui.profile.common

import android.os.Bundle
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.evrovik.databinding.FragmentEditDrugAllergyPatientBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.custom.WidgetLoadingSuccess

class FragmentEditDrugAllergy :
    BaseMVVMFragment<EditPatientProfileVM, AppVMPFP2, FragmentEditDrugAllergyPatientBinding>(),
    WidgetLoadingSuccess.OnLoadingListener {

    private fun checkData() {
        // An empty input shows the required marker and stops here, while a filled one clears the
        // marker and goes on to save.
        binding!!.ipDrug.isEmptyValue().also {
            binding!!.ipDrug.showRequire(it)
            if (it) return
        }
        viewModel.updateDrugAllergy(binding!!.ipDrug.getText())
    }

    override val setupViews: FragmentEditDrugAllergyPatientBinding.() -> Unit = {
        root.safeAreaPadding()
        toolBar.setupTriggerBack()

        btnSave.onClick { checkData() }
        loading.listener = this@FragmentEditDrugAllergy
    }

    override fun doObserver(): (EditPatientProfileVM) -> Unit = {
        observeLV(it.bottomButtonLoadingLD) {
            handleLoading(it)
        }

        observeLV(it.patientProfileLD) {
            // This rewrites the input on every profile change, passing a null allergy through as
            // is.
            binding!!.ipDrug.setInputText(it?.drugAllergy)
        }
    }

    private fun handleLoading(status: Status) {
        binding!!.loading.setStatus(status)
    }

    override fun extractData(bundle: Bundle) {
        viewModel.patientProfileLD.value = ConstProfile.getPatientProfileBundle(bundle)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileEditAllergy")
    }

    override fun onBackHandled(): Boolean {
        setFragmentResult(ConstProfile.sendPatientProfileBundle(viewModel.patientProfileLD.value))
        sendToNav {
            it.goBack()
        }
        return true
    }

    override fun onDestroyView() {
        // This runs before super, while binding is still non-null.
        binding!!.loading.removeAllCallback()
        super.onDestroyView()
    }

    override fun onEndLoading() {
        onBackHandled()
    }
}
