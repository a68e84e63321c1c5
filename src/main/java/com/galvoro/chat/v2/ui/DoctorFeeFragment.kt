/*
 * Shows a doctor's chat fees. getBundle stores a DoctorFeeWrapper in the arguments under one key,
 * extractData reads it back, and setupViews pads for the safe area, wires the toolbar back action
 * and fills the labels from the wrapper. Back presses are turned into a navigation goBack.
 */
package com.galvoro.chat.v2.ui

import android.os.Bundle
import co.velvezo.safeAreaPadding
import com.galvoro.chat.v2.model.DoctorFeeWrapper
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentRequestFeeBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory

class DoctorFeeFragment : BaseMVVMFragment<BaseViewModel, AppVMPFactory, FragmentRequestFeeBinding>(){
    companion object{
        private const val KEY_DOCTOR_FEE = "KEY_DOCTOR_FEE"
        fun newInstance() = DoctorFeeFragment()
        fun getBundle(doctorFeeWrapper: DoctorFeeWrapper): Bundle{
            return Bundle().apply {
                putCustom(KEY_DOCTOR_FEE, doctorFeeWrapper)
            }
        }
    }

    private var doctorFeeWrapper: DoctorFeeWrapper? = null

    override fun extractData(bundle: Bundle) {
        doctorFeeWrapper = bundle.getCustom(KEY_DOCTOR_FEE)
    }

    override val setupViews: FragmentRequestFeeBinding.() -> Unit = {
        this.root.safeAreaPadding()
        val tool = toolBar
        setupTriggerBack(tool)
        fillData()
    }

    private fun FragmentRequestFeeBinding.fillData(){
        // Without a wrapper the views keep their layout defaults, and the safe calls below then
        // only guard the nullable fee setting.
        doctorFeeWrapper ?: return
        tvTitle.text = doctorFeeWrapper?.fullName
        val currency = doctorFeeWrapper?.feeSetting?.currency
        val initMessageFee = doctorFeeWrapper?.feeSetting?.initMessageFee
        val subMessageFee = doctorFeeWrapper?.feeSetting?.subMessageFee

        tvFreeLabel.text = getString(R.string.chat_fee)
        tvFirstTitle.text = getString(R.string.chat_first_5_messages)
        tvSubsequentTitle.text = getString(R.string.chat_subsequent_message)

        tvCurrency.text = currency
        // Fees go through string templates, so each value's default text form is shown, with the
        // currency in its own view.
        tvFirstFee.text = "$initMessageFee"
        tvSubsequentFee.text = "$subMessageFee"
    }

    override fun onBackHandled(): Boolean {
        sendToNav {
            it.goBack()
        }
        // Returning true marks the back press as consumed, so default handling does not also run.
        return true
    }
}
