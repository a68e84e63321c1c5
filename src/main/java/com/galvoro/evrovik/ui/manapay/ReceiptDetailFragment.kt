/*
 * Shows the details of one transaction and lets the user open its invoice PDF. extractData stores
 * the transaction id on the view model, and setupViews then asks the view model for the detail.
 * The observed transaction info picks one view by its numeric code and shows it inside
 * groupContent. In the payment, top-up and refund views, a PDF click asks the view model for the
 * invoice, and the observed URL then opens PDFViewerActivity.
 */
package com.galvoro.evrovik.ui.manapay

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.evrovik.databinding.FragmentManapayReceiptDetailBinding
import com.galvoro.evrovik.ui.labresults.PDFViewerActivity
import com.galvoro.evrovik.ui.manapay.model.UIPaymentInfo
import com.galvoro.evrovik.ui.manapay.model.UIReceiveInfo
import com.galvoro.evrovik.ui.manapay.model.UIRefundInfo
import com.galvoro.evrovik.ui.manapay.model.UITopUpInfo
import com.galvoro.evrovik.ui.manapay.model.UITransferInfo
import com.galvoro.evrovik.ui.manapay.views.PaymentInfoView
import com.galvoro.evrovik.ui.manapay.views.ReceiveInfoView
import com.galvoro.evrovik.ui.manapay.views.RefundInfoView
import com.galvoro.evrovik.ui.manapay.views.TopUpInfoView
import com.galvoro.evrovik.ui.manapay.views.TransactionView
import com.galvoro.evrovik.ui.manapay.views.TransferInfoView

@StabilityInferred(parameters = 0)
class ReceiptDetailFragment:
    BaseMVVMFragment<ReceiptDetailVM, CoreVMPF2, FragmentManapayReceiptDetailBinding>() {

    companion object {
        /**
         * The key must match the one read in extractData and written in onSaveInstanceState. A
         * null id is stored as null.
         */
        fun newArgs(transactionId: String?): Bundle = bundleOf(
            "extra_transaction_id" to transactionId
        )
    }

    override val setupViews: FragmentManapayReceiptDetailBinding.() -> Unit = {
        root.safeAreaPadding()
        setupTriggerBack(toolbar)
        viewModel.getDetail()
    }

    override fun doObserver(): ReceiptDetailVM.() -> Unit = {
        observeLV(transactionInfoLV, ::initTransactionView)
        observeLV(pdfUrlLV) { onOpenPdf(it) }
    }

    override fun extractData(bundle: Bundle) {
        // getString returns null when the key is absent, so transactionId can be null here.
        viewModel.transactionId = bundle.getString("extra_transaction_id")
    }

    private var transactionView: TransactionView? = null

    // Transaction type codes: 0 top-up, 1 transfer, 2 receive, 3 payment, 4 refund
    private fun initTransactionView(data: Pair<Int, Any?>?) = runBinding {
        // Clearing first keeps a second emission from stacking another view on top of the old one.
        groupContent.removeAllViews()
        // A null pair or an unknown code leaves transactionView null, so nothing is shown. The
        // second value must be the model type matching the code, or the cast throws.
        transactionView = when (data?.first) {
            3 -> PaymentInfoView(
                groupContent,
                data.second as UIPaymentInfo,
                ::onClickPdf
            )
            // The receive and transfer views get no PDF callback.
            2 -> ReceiveInfoView(
                groupContent,
                data.second as UIReceiveInfo
            )
            1 -> TransferInfoView(
                groupContent,
                data.second as UITransferInfo
            )
            0 -> TopUpInfoView(
                groupContent,
                data.second as UITopUpInfo,
                ::onClickPdf
            )
            4 -> RefundInfoView(
                groupContent,
                data.second as UIRefundInfo,
                ::onClickPdf
            )
            else -> null
        }
        transactionView?.show()
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ManapayTransaction")
    }

    private fun onClickPdf() {
        viewModel.getInvoicePdf()
    }

    private fun onOpenPdf(url: String?) {
        // requireActivity throws if the fragment is not attached when the URL arrives.
        Intent(requireActivity(), PDFViewerActivity::class.java).also {
            it.putExtra("pdf_file_id", url)
            startActivity(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the id under the same argument key, so a recreated fragment can read it back.
        outState.putString("extra_transaction_id", viewModel.transactionId)
    }
}
