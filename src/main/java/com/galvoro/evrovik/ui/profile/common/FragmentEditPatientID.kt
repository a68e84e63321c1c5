/*
 * Shows a patient's government ID number and lets the user set it when none exists yet.
 * extractData puts the bundled profile into patientProfileLD, and the observer passes it to
 * updateView, which fills the input. Save runs checkData, which asks the view model to update the
 * ID, while loading status and duplicate-ID errors come back through LiveData. When the loading
 * widget calls onEndLoading, isUpdateData is set and the screen goes back, returning the profile
 * and, if updated, RESULT_OK.
 */
package com.galvoro.evrovik.ui.profile.common

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import androidx.compose.runtime.internal.StabilityInferred
import co.velvezo.safeAreaPadding
import co.velvezo.view.AlphanumericFilter
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.util.startIntentSafely
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentEditPatientIdBinding
import com.galvoro.evrovik.ui.custom.WidgetLoadingSuccess
import com.galvoro.evrovik.utils.CustomError

@StabilityInferred(parameters = 0)
class FragmentEditPatientID : BaseMVVMFragment<EditPatientProfileVM, CoreVMPF2, FragmentEditPatientIdBinding>(), WidgetLoadingSuccess.OnLoadingListener {
    /**
     * Set only in onEndLoading and read in onBackHandled to decide whether the host activity gets
     * RESULT_OK.
     */
    var isUpdateData = false

    override val setupViews: FragmentEditPatientIdBinding.() -> Unit = {
        setupViewsWith(this)
    }

    override fun doObserver(): EditPatientProfileVM.() -> Unit = {
        observeLV(bottomButtonLoadingLD, ::handleLoading)
        observeLV(patientProfileLD, ::updateView)
        observeLV(duplicateIDErrorLD, ::duplicateIDError)
    }

    /**
     * A null error does nothing; otherwise the input is marked and a two-button dialog shows the
     * error's title and message.
     */
    private fun duplicateIDError(error: CustomError?){
        val ipPatientID = binding!!.ipPatientID
        error?.let {
            ipPatientID.showError(getString(R.string.duplicated))
            val builder =  DialogAction.Builder(requireContext())
            builder.title(error.title)
            builder.message(error.errorMsg)
            // Closing only dismisses the dialog
            builder.positive(getString(R.string.close), true) {

            }
            builder.negative(getString(R.string.contact_us)) {
                startIntentSafely(IntentUtils.getOpenLink("https://wa.me/6500000000"))
            }
            builder.build().show()
        }
    }

    private fun handleLoading(status: Status){
        binding!!.loading.setStatus(status)
    }
    /**
     * When the input is disabled, validation is skipped and the current text is still sent to
     * updatePatientID.
     */
    private fun checkData() {
        binding!!.ipPatientID.takeIf {
            it.isEnabled
        }?.run {
            isEmptyValue().let { isEmpty ->
                showRequire(isEmpty)
                if(isEmpty){
                    // Since run and let are inline, this return leaves checkData itself, so an
                    // empty required input never reaches the view model.
                    return
                }
            }
        }
        viewModel.updatePatientID(binding!!.ipPatientID.getText())
    }

    private fun setupViewsWith(fragmentEditPatientIdBinding: FragmentEditPatientIdBinding) {
        fragmentEditPatientIdBinding.root.safeAreaPadding()
        fragmentEditPatientIdBinding.toolBar.setupTriggerBack()
        fragmentEditPatientIdBinding.btnSave.onClick {
            checkData()
        }
        fragmentEditPatientIdBinding.ipPatientID.setHintInput(viewModel.businessUseCase.getHintGovernmentId(requireActivity()))
        // Keeps only letters and digits and turns lowercase into uppercase as the user types.
        fragmentEditPatientIdBinding.ipPatientID.appendFilters(
            listOf(AlphanumericFilter(), InputFilter.AllCaps())
        )

        // Registers this fragment so onEndLoading fires; onDestroyView removes it.
        fragmentEditPatientIdBinding.loading.addListener(this@FragmentEditPatientID)
    }

    private fun updateView(patientData: IamPatient?) {
        binding!!.ipPatientID.setInputText(patientData?.idNumber ?: "")
        // Editable only when there is no ID: a null profile, null ID or "" enables it, while an ID
        // such as "S123" disables it.
        binding!!.ipPatientID.enableAll(
            patientData?.idNumber?.isEmpty() ?: true
        )
    }


    override fun extractData(bundle: Bundle) {
        viewModel.patientProfileLD.value = ConstProfile.getPatientProfileBundle(bundle)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileEditGovtNo")
    }

    override fun onBackHandled(): Boolean {
        setFragmentResult(ConstProfile.sendPatientProfileBundle(viewModel.patientProfileLD.value))
        if (isUpdateData) {
            activity?.setResult(Activity.RESULT_OK)
        }
        sendToNav { it.goBack() }
        // Returning true marks the back press as consumed.
        return true
    }

    override fun onDestroyView() {
        // Runs before super so the binding is still non-null.
        binding!!.loading.removeAllCallback()
        super.onDestroyView()
    }
    override fun onEndLoading() {
        isUpdateData = true
        triggerBack()
    }


}
