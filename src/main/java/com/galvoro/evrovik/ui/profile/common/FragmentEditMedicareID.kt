/*
 * Lets the user edit a patient's Medicare ID. The patient profile arrives in the fragment's
 * arguments and is stored in the view model. Save checks that the ID field is not empty and then
 * asks the view model to update it. The view model's bottom-button status drives the loading
 * widget. When loading ends, the fragment hands the held profile back as a fragment result and
 * navigates back.
 */
package com.galvoro.evrovik.ui.profile.common

import android.os.Bundle
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.evrovik.databinding.FragmentEditMedicarePatientBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.custom.WidgetLoadingSuccess

class FragmentEditMedicareID :
    BaseMVVMFragment<EditPatientProfileVM, AppVMPFP2, FragmentEditMedicarePatientBinding>(),
    WidgetLoadingSuccess.OnLoadingListener {
    override fun doObserver(): (EditPatientProfileVM.() -> Unit) = {
        observeLV(bottomButtonLoadingLD) {
            handleLoading(it)
        }
        // The profile is only kept so it can be handed back on exit
        observeLV(patientProfileLD) {
        }
    }

    private fun handleLoading(status: Status) {
        binding!!.loading.setStatus(status)
    }

    override val setupViews: (FragmentEditMedicarePatientBinding.() -> Unit) = {
        root.safeAreaPadding()
        toolBar.setupTriggerBack()
        btnSave.onClick {
            checkData()
        }
        loading.addListener(this@FragmentEditMedicareID)
    }

    private fun checkData() {
        // The same emptiness check both shows or clears the required marker and blocks the update,
        // so an empty ID never reaches the view model.
        val required = binding!!.ipMedicareId.isEmptyValue()
        binding!!.ipMedicareId.showRequire(required)
        if (required) return
        viewModel.updateMedicareID(binding!!.ipMedicareId.getText())
    }

    override fun extractData(bundle: Bundle) {
        viewModel.patientProfileLD.value = ConstProfile.getPatientProfileBundle(bundle)
    }

    /**
     * Called by the loading widget registered in setupViews, so a finished save leads straight to
     * the same exit as pressing back.
     */
    override fun onEndLoading() {
        onBackHandled()
    }

    override fun onDestroyView() {
        // Drops the listener added in setupViews before the view goes away, so the widget holds no
        // callback into this fragment.
        binding!!.loading.removeAllCallback()
        super.onDestroyView()
    }

    override fun onBackHandled(): Boolean {
        // The result is set before going back, so the previous screen gets the profile as
        // patientProfileLD holds it, even if that is null.
        setFragmentResult(ConstProfile.sendPatientProfileBundle(viewModel.patientProfileLD.value))
        sendToNav {
            it.goBack()
        }
        return true
    }
}
