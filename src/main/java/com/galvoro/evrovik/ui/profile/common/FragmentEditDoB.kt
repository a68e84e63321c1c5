/*
 * Lets the user set a date of birth only while none is stored. The patient comes in through the
 * bundle into patientProfileLD, and updateView draws it. The picker keeps its choice in
 * viewModel.dateOfBirth until Save calls updateDob. When the loading widget finishes, onEndLoading
 * returns the profile as a fragment result and navigates back.
 */
package com.galvoro.evrovik.ui.profile.common

import android.os.Bundle
import co.velvezo.safeAreaPadding
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.util.getAppLocale
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.databinding.FragmentEditDobPatientBinding
import com.galvoro.evrovik.ui.custom.WidgetLoadingSuccess
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import mhealth.system.getAppLocale as getAppLocaleSys
import java.util.Calendar
import java.util.Date

class FragmentEditDoB :
    BaseMVVMFragment<EditPatientProfileVM, CoreVMPF2, FragmentEditDobPatientBinding>(),
    WidgetLoadingSuccess.OnLoadingListener {

    override val setupViews: FragmentEditDobPatientBinding.() -> Unit = {
        root.safeAreaPadding()
        toolBar.setupTriggerBack()

        btnSave.onClick { onSaveDob() }
        loading.listener = this@FragmentEditDoB
    }

    override fun doObserver(): (EditPatientProfileVM) -> Unit = {
        observeLV(it.patientProfileLD) { iamPatient ->
            updateView(iamPatient)
        }

        observeLV(it.bottomButtonLoadingLD) {
            handleLoading(it)
        }
    }

    private fun handleLoading(status: Status) {
        binding!!.loading.setStatus(status)
    }

    override fun extractData(bundle: Bundle) {
        // Seeding the profile LiveData is what feeds the patientProfileLD observer that draws the
        // field.
        viewModel.patientProfileLD.value = ConstProfile.getPatientProfileBundle(bundle)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileEditDOB")
    }

    override fun onBackHandled(): Boolean {
        // The result carries patientProfileLD's value, not dateOfBirth directly.
        setFragmentResult(ConstProfile.sendPatientProfileBundle(viewModel.patientProfileLD.value))
        sendToNav {
            it.goBack()
        }
        return true
    }

    override fun onDestroyView() {
        binding!!.btnSave.removeLoadingCallback()
        super.onDestroyView()
    }

    override fun onEndLoading() {
        onBackHandled()
    }

    fun onSaveDob() {
        // Save does nothing until a date is picked, because only the picker callback sets
        // dateOfBirth.
        if (viewModel.dateOfBirth == null) return
        viewModel.updateDob()
    }

    fun selectDateOfBirth() {
        val binding = this.binding!!
        val calendar = Calendar.getInstance()
        // The picker opens on the date already picked, else the stored one, else today.
        calendar.time = viewModel.dateOfBirth ?: viewModel.patientProfileLD.value?.getDOB() ?: Date()
        val datePickerDialog = DatePickerDialog.newInstance({ view, year, monthOfYear, dayOfMonth ->
            val selected = Calendar.getInstance()
            selected.set(Calendar.YEAR, year)
            // monthOfYear is zero-based like Calendar.MONTH, so March arrives as 2 and passes
            // straight through.
            selected.set(Calendar.MONTH, monthOfYear)
            selected.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            viewModel.dateOfBirth = selected.time
            binding.ipDoB.setInputText(selected.time.formatAs("MMM dd, yyyy", requireContext().getAppLocaleSys()))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            this.showYearPickerFirst(true)
            this.vibrate(false)
            // Future dates cannot be chosen, with "now" taken when the dialog is built.
            this.maxDate = Calendar.getInstance()
        }
        datePickerDialog.show(childFragmentManager, "Date Of Birth")
    }

    fun updateView(iamPatient: IamPatient?) {
        val binding = this.binding!!
        val dob = iamPatient?.getDOB()
        val isEmptyDob = dob == null
        // The picker only opens while no date of birth is stored yet
        binding.ipDoB.onClick {
            if (isEmptyDob) {
                selectDateOfBirth()
            }
        }
        // With no stored date, the field shows today as a placeholder in the same format the
        // picker writes.
        binding.ipDoB.setInputText((dob ?: Date()).formatAs("MMM dd, yyyy", getAppLocale()))
        binding.ipDoB.enableBackground(isEmptyDob)
    }
}
