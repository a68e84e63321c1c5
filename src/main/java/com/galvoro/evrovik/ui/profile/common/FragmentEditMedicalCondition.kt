/*
 * Edits the medical condition text of a patient profile. extractData puts the profile from the
 * bundle into patientProfileLD, and its observer fills the input field. Save validates the field
 * and passes the text to updateMedicalCondition, while bottomButtonLoadingLD drives the loading
 * widget. When loading ends, onEndLoading returns the profile as a fragment result and navigates
 * back.
 */
package com.galvoro.evrovik.ui.profile.common

import android.os.Bundle
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.evrovik.databinding.FragmentEditMedicalConditionPatientBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.custom.WidgetLoadingSuccess
import com.galvoro.evrovik.ui.profile.common.ConstProfile.Companion.getPatientProfileBundle
import com.galvoro.evrovik.ui.profile.common.ConstProfile.Companion.sendPatientProfileBundle

/**
 * A simple [Fragment] subclass.
 */
class FragmentEditMedicalCondition :
    BaseMVVMFragment<EditPatientProfileVM, AppVMPFP2, FragmentEditMedicalConditionPatientBinding>(),
    WidgetLoadingSuccess.OnLoadingListener {

    override val setupViews: FragmentEditMedicalConditionPatientBinding.() -> Unit = {
        root.safeAreaPadding()
        toolBar.setupTriggerBack()
        btnSave.onClick {
            checkData()
        }
        loading.listener = this@FragmentEditMedicalCondition
    }

    /**
     * If the input is empty, the required-field marker is shown and nothing is sent. Otherwise
     * showRequire(false) clears the marker before the text goes to the view model.
     */
    private fun checkData() {
        val theViews = binding!!.ipMedicalCondition
        val isError = theViews.isEmptyValue()
        theViews.showRequire(isError)
        if (isError) {
            return
        }
        viewModel.updateMedicalCondition(theViews.getText())
    }

    override fun doObserver(): (EditPatientProfileVM.() -> Unit) = {
        observeLV(bottomButtonLoadingLD) {
            handleLoading(it)
        }
        observeLV(patientProfileLD) {
            // Each profile emission replaces whatever the user has typed with the stored
            // medicalCondition.
            binding!!.ipMedicalCondition.setInputText(it?.medicalCondition)
        }
    }

    private fun handleLoading(theStatus: Status) {
        binding!!.loading.setStatus(theStatus)
    }

    override fun extractData(bundle: Bundle) {
        viewModel.patientProfileLD.value = ConstProfile.getPatientProfileBundle(bundle)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileEditMedCon")
    }

    /**
     * Passes the view model's current profile back as a fragment result, then navigates back.
     * Returning true marks the back press as handled.
     */
    override fun onBackHandled(): Boolean {
        setFragmentResult(
            ConstProfile.sendPatientProfileBundle(viewModel.patientProfileLD.value)
        )
        sendToNav {
            it.goBack()
        }
        return true
    }

    override fun onDestroyView() {
        // Removes the save button's loading callback while the binding still exists.
        binding!!.btnSave.removeLoadingCallback()
        super.onDestroyView()
    }

    /**
     * The loading widget calls this when it finishes, which leads back to the previous screen.
     */
    override fun onEndLoading() {
        onBackHandled()
    }

}
