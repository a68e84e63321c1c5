/*
 * Lets the user pick a doctor and confirm an advanced data-sharing subscription. Both search taps
 * open SearchDoctorFragment for a result under RK_SEARCH_DOCTOR. The returned doctor goes to the
 * view model's setDoctor, which posts it to getDoctorLD for the doctor card and loads that
 * doctor's fees into feesLD for the price labels. Confirming sends the subscription request. Once
 * subsResultLD fires, the fragment returns RESULT_OK to its caller and goes back.
 */
package com.galvoro.evrovik.ui.omron

import android.app.Activity
import android.os.Bundle
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.putActionCode
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.evrovik.data.model.labresult.LabDoctor
import com.galvoro.evrovik.data.model.omron.SubsType
import com.galvoro.evrovik.databinding.FragmentSelectPackageBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2

class SelectPackageFragment : BaseMVVMFragment<SelectPackageVM, AppVMPFP2, FragmentSelectPackageBinding>() {
    companion object {
        /**
         * The same key opens the search page and receives its result, so the two must stay equal.
         */
        const val RK_SEARCH_DOCTOR = "rk_search_doctor"
    }

    override val setupViews: FragmentSelectPackageBinding.() -> Unit = {
        root.safeAreaPadding()
        setupTriggerBack(toolBar)
        btnConfirm.setOnClickListener { confirm() }
        tvSearch.setOnClickListener {
            // The search field and the change button open the same page, so a new pick replaces
            // the current doctor.
            showPageForResult(RK_SEARCH_DOCTOR, SearchDoctorFragment::class)
        }
        btnChange.setOnClickListener {
            showPageForResult(RK_SEARCH_DOCTOR, SearchDoctorFragment::class)
        }
        registerFragmentResultListener(RK_SEARCH_DOCTOR) { _, bundle ->
            onSearchDoctor(bundle)
        }
    }

    private fun confirm() {
        // The subscription type is always ADVANCE here, even though the basic fee is also shown.
        viewModel.subsForShareData(SubsType.ADVANCE)
    }

    override fun doObserver(): SelectPackageVM.() -> Unit = {
        observeLV(getDoctorLD) {
            showDoctor(it)
        }
        observeLV(subsResultLD) {
            // The posted Boolean is not read; any emission counts as success.
            subsSuccessful()
        }
        observeLV(feesLD) { fees ->
            binding!!.apply {
                // A null fee leaves the text null, so the label is empty.
                tvBasicFee.text = fees.basicFees?.toPlainString()
                tvBasicUnit.text = fees.currency
                tvAdvancedFee.text = fees.advanceFees?.toPlainString()
                tvAdvancedUnit.text = fees.currency
            }
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("BPShareConfirm")
    }

    private fun onSearchDoctor(bundle: Bundle) {
        // A missing or null doctor is ignored, and the previous selection stays.
        val doctor = bundle.getCustom("KEY_DOCTOR") as LabDoctor?
        if (doctor == null) return
        viewModel.setDoctor(doctor)
    }

    private fun showDoctor(doctor: LabDoctor?) {
        binding!!.apply {
            // A null doctor leaves the views as they were.
            if (doctor != null) {
                imgAvatar.setImageURI(doctor.avatarUrl)
                tvUsername.text = doctor.name
                tvTitle.text = doctor.title
                tvSearch.gone()
                layoutDoctor.visible()
            }
        }
    }

    private fun subsSuccessful() {
        val bundle = Bundle()
        // The result carries only the action code, not the chosen doctor.
        bundle.putActionCode(Activity.RESULT_OK)
        setFragmentResult(bundle)
        triggerBack()
    }
}
