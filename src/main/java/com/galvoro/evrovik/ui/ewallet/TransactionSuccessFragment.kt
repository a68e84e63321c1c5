/*
 * Full-screen result page for a successful payment, top-up or transfer. The TransactionData passed
 * to newInstance is read back in extractData and stored on TransactionSuccessVM. setupViews then
 * fills the title, the info line and the balance from the view model's formatted texts. Leaving by
 * the toolbar or the back button closes the host activity with RESULT_OK.
 */
package com.galvoro.evrovik.ui.ewallet

import com.galvoro.core.ui.dialog.BaseDialogFragment.Companion.createInstance
import android.app.Activity
import android.os.Build
import android.os.Bundle
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.evrovik.databinding.FragmentTransactionSuccessBinding
import com.galvoro.evrovik.injection.module.manapay.MaNaPayVMPFactory
import com.galvoro.evrovik.ui.ewallet.model.TransactionData

class TransactionSuccessFragment : BaseMVVMFragment<TransactionSuccessVM, MaNaPayVMPFactory, FragmentTransactionSuccessBinding>() {

    companion object {
        const val EXTRA_TRANSACTION = "extra_transaction"
        fun newInstance(data: TransactionData?): TransactionSuccessFragment {
            return createInstance(TransactionSuccessFragment::class.java) {
                // A null data value is stored as a null parcelable, and the view model then falls
                // back to its defaults.
                putParcelable(EXTRA_TRANSACTION, data)
            }
        }
    }

    override val setupViews: FragmentTransactionSuccessBinding.() -> Unit = {
        root.safeAreaPadding()
        toolbar.setNavigationOnClickListener {
            finishFlow()
        }
        tvTitle.text = viewModel.getPaymentTitle()
        tvPaymentSuccessful.text = viewModel.getPaymentTitle()
        tvPaymentInfo.text = viewModel.getTransactionInfoText()
        tvBalanceAmount.text = viewModel.getBalanceText()
    }


    private fun finishFlow() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun extractData(bundle: Bundle) {
        // From API 33 the typed getParcelable overload is used; older releases only have the
        // untyped call.
        viewModel.transactionData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable(EXTRA_TRANSACTION, TransactionData::class.java)
            else bundle.getParcelable(EXTRA_TRANSACTION)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ManapayTransactionSuccess")
    }

    /**
     * Finishes the whole activity instead of popping the fragment, and returns true to report the
     * press as handled.
     */
    override fun onBackHandled(): Boolean {
        finishFlow()
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current view model data under the key that extractData reads.
        outState.putParcelable(EXTRA_TRANSACTION, viewModel.transactionData)
    }
}
