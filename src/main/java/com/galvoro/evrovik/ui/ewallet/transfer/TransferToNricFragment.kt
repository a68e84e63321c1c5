/*
 * Takes a government ID from the user and asks TransferToNricVM to find that person. On a match it
 * opens TransferOverviewFragment for the person, passing along the same currency. The currency
 * arrives in the arguments bundle under EXTRA_CURRENCY and is saved again in onSaveInstanceState,
 * so it survives recreation. A null result shows the error text instead of navigating.
 */
package com.galvoro.evrovik.ui.ewallet.transfer

import android.os.Bundle
import androidx.core.view.isVisible
import co.velvezo.extensions.textAsString
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.evrovik.databinding.FragmentTransferToNricBinding
import com.galvoro.evrovik.injection.module.manapay.MaNaPayVMPFactory
import com.galvoro.evrovik.ui.ewallet.model.UIPatient
import com.galvoro.evrovik.utils.ViewUtils

class TransferToNricFragment :
    BaseMVVMFragment<TransferToNricVM, MaNaPayVMPFactory, FragmentTransferToNricBinding>() {
    override val setupViews: FragmentTransferToNricBinding.() -> Unit = {
        rootView_.safeAreaPadding()
        toolBar.setNavigationOnClickListener { sendToNav { it.goBack() } }
        rootView.setOnClickListener { ViewUtils.hideKeyboard(activity) }
        tvContinue.setOnClickListener {
            // Leading and trailing spaces are trimmed so they don't change the lookup.
            viewModel.findPatient(edtNric.textAsString.trim())
        }

        edtNric.setHint(
            viewModel.businessUseCase.getHintGovernmentId(requireActivity())
        )
        edtNric.requestFocus()
        CoreViewUtil.showKeyboard(activity)
    }

    override fun doObserver(): TransferToNricVM.() -> Unit = {
        observeLV(patientLV) {
            // binding!! assumes the view still exists whenever patientLV emits.
            if (it == null) binding!!.showError()
            else goToTransferOverview(it)
        }
    }

    override fun extractData(bundle: Bundle) {
        viewModel.currency = bundle.getString(EXTRA_CURRENCY)
    }

    // The "not found" error is only shown when something was entered
    private fun FragmentTransferToNricBinding.showError() {
        tvError.isVisible = edtNric.textAsString.trim().isNotEmpty()
    }

    private fun goToTransferOverview(transferPerson: UIPatient) {
        // The currency is passed along because the overview's conversions and config lookup depend
        // on it.
        sendToNav { it.showPage(TransferOverviewFragment.newInstance(transferPerson, viewModel.currency)) }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ManapayTransferAccount")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The same key as newArgs is used, so extractData reads the value back from either source.
        outState.putString(EXTRA_CURRENCY, viewModel.currency)
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard that setupViews opened once the screen is no longer visible.
        ViewUtils.hideKeyboard(activity)
    }

    companion object {
        const val EXTRA_CURRENCY = "extra_currency"
        fun newArgs(currency: String?): Bundle = Bundle().apply { putString(EXTRA_CURRENCY, currency) }
    }
}
