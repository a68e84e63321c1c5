/*
 * Shows the amount due for a payment notice, with either one unpaid invoice's details or a count
 * of unpaid invoices, and lets the user pay it. The pay amount and optional consult data arrive in
 * a Bundle, are kept on the view model, and are written back when state is saved. bindViews wires
 * the listeners and asks the view model for due invoices; the view model's LiveData then pick the
 * layout and open PDF viewers, certificate previews, a consult dialog or the success dialog.
 * Paying goes through a quick-payment dialog whose OK result calls payDueAmount, and a confirmed
 * success closes the screen only when consult data was supplied.
 */
package com.galvoro.evrovik.ui.transaction

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import co.velvezo.safeAreaPadding
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.pharmacy.PrescriptionPdfFile
import com.galvoro.chat.data.emc.CertDetail
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.actionCode
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.transaction.ProductType
import com.galvoro.evrovik.data.model.transaction.ReceiptInfo
import com.galvoro.evrovik.data.model.transaction.ServiceInfo
import com.galvoro.evrovik.data.model.transaction.ServiceType
import com.galvoro.evrovik.databinding.FragmentPaymentNoticeBinding
import com.galvoro.evrovik.databinding.ItemTransactionServiceBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.emc.MCPreviewHelper
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.evrovik.ui.quickpayment.DialogPaymentSuccessful
import com.galvoro.evrovik.ui.quickpayment.DialogQuickPayment
import com.galvoro.evrovik.utils.EvroVikUtils
import com.galvoro.evrovik.utils.TimeUtils
import java.math.BigDecimal
import java.util.TimeZone

class PaymentNoticeFragment : BaseMVVMFragment<PaymentNoticeVM, AppVMPFP2, FragmentPaymentNoticeBinding>() {

    override val setupViews: (FragmentPaymentNoticeBinding) -> Unit = ::bindViews

    /**
     * Maps a tapped row index back to the invoice item at that index; an out-of-range index or a
     * missing invoice does nothing. In the prescription case there is one summary row, so a tap
     * maps to the first invoice item.
     */
    private val onClickItem: (Int) -> Unit = { index ->
        viewModel.invoiceDetailLV.value?.items?.getOrNull(index)?.let { viewModel.onClickItem(it) }
    }

    override fun doObserver(): (PaymentNoticeVM) -> Unit {
        return { viewModel ->
            viewModel.multipleInvoicesLV.observeLV { showMultipleInvoices(it!!) }
            viewModel.invoiceDetailLV.observeLV { showInvoice(it!!) }
            viewModel.showPrescriptionLV.observeLV { showPrescriptionPdfFile(it) }
            viewModel.showEmcLV.observeLV { showEmc(it) }
            viewModel.showOtherServiceLV.observeLV { showServiceInfo(it!!) }
            viewModel.paymentResultLV.observeLV { showPaymentSuccessDialog() }
        }
    }

    /**
     * The dialog is dismissed before the result is checked, so cancelling also closes it. The
     * payment source id may be null and is passed on as is.
     */
    private fun onQuickPay(result: Bundle) {
        currentDialog.dismiss()
        if (result.actionCode != Activity.RESULT_OK) return
        val paymentSource = DialogQuickPayment.getPaymentSource(result)
        viewModel.payDueAmount(paymentSource?.id)
    }

    private fun bindViews(binding: FragmentPaymentNoticeBinding) {
        binding.rootView.safeAreaPadding(binding.vTopPadding)
        binding.toolbar.setNavigationOnClickListener {
            sendToNav { it.goBack() }
        }
        binding.btnMakePayment.setOnClickListener { makePayment() }
        binding.tvViewTrans.setOnClickListener { goToMyTransaction() }

        // Results sent under RK_QUICK_PAY by the quick-payment dialog reach onQuickPay.
        registerDialogResultListener(RK_QUICK_PAY) { _, bundle -> onQuickPay(bundle) }

        // With no pay amount the currency is blank and the amount is formatted from zero; with
        // currency EUR the text reads "EUR " followed by formatNumber's output.
        val currency = viewModel.payAmount?.currency ?: ""
        val formatValue = (viewModel.payAmount?.displayAmount ?: BigDecimal.ZERO)
            .let(EvroVikUtils::formatNumber)
        binding.tvAmountTotal.text = String.format("$currency $formatValue")

        binding.rvItems.layoutManager = LinearLayoutManager(context)

        registerDialogResultListener(RK_PAYMENT_SUCCESS) { _, bundle -> onPaymentDialog(bundle) }

        // The results arrive through the observers set up in doObserver, which switch between the
        // single-invoice and multiple-invoice layouts.
        viewModel.getDueInvoices()
    }

    /**
     * Uses the same keys as makeBundle and onSaveInstanceState.
     */
    override fun extractData(bundle: Bundle) {
        viewModel.payAmount = bundle.getCustom(EXTRA_PAY_AMOUNT)
        viewModel.requestConsultData = bundle.getCustom(EXTRA_CONSULT_DATA)
    }

    fun goToMyTransaction() {
        val intent = Intent(activity, MyTransactionActivity::class.java)
        startActivityForResult(intent, RC_TRANSACTION)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileTransactionPaymentNotice")
    }

    fun makePayment() {
        // Without a pay amount the button does nothing.
        val payAmount = viewModel.payAmount ?: return
        val note = getString(R.string.amount_due)
        val initialCurrency = null
        val args = DialogQuickPayment.newArgs(payAmount, initialCurrency, note)
        showDialogForResult(RK_QUICK_PAY, DialogQuickPayment::class, args)
    }

    /**
     * Only a RESULT_OK from the transaction list opened with RC_TRANSACTION finishes the host
     * activity; other results leave the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_TRANSACTION && resultCode == Activity.RESULT_OK) {
            activity?.finish()
        }
    }

    fun onPaymentDialog(bundle: Bundle) {
        currentDialog.dismiss()
        if (bundle.actionCode != Activity.RESULT_OK) return
        onPaymentSuccess()
    }

    /**
     * When no consult data was supplied, the screen stays open after the success dialog closes.
     * Otherwise RESULT_OK goes back through the fragment result and the activity finishes.
     */
    fun onPaymentSuccess() {
        if (viewModel.requestConsultData == null) return
        val bundle = Bundle().apply {
            actionCode = Activity.RESULT_OK
        }
        setFragmentResult(bundle)
        requireActivity().finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCustom(EXTRA_PAY_AMOUNT, viewModel.payAmount)
        outState.putCustom(EXTRA_CONSULT_DATA, viewModel.requestConsultData)
    }

    /**
     * A digital certificate takes precedence. Otherwise the certificate PDF is opened from
     * certFileInfo.originalPath, and a null certificate, file info or path returns without
     * starting anything.
     */
    fun showEmc(emc: CertDetail?) {
        val intent = if (emc?.hasDigiMc() == true) {
            val context = requireContext()
            MCPreviewHelper.getPreviewDigiMCIntent(context, emc.digiFileUrl)
        } else {
            val certFileInfo = emc?.certFileInfo ?: return
            val url = certFileInfo.originalPath ?: return
            val name = emc.certFileInfo?.name ?: ""
            val title = getString(R.string.emc_long_text)
            val args = PdfFragment.createArgs(name, url, title)
            OpenActivity2.getIntent(context, PdfFragment::class.java, args)
        }
        startActivity(intent)
    }

    /**
     * Switches to the single-invoice layout and undoes what showMultipleInvoices hides. The
     * billing date is formatted in the device's default time zone.
     */
    fun showInvoice(data: ReceiptInfo) = with(binding as FragmentPaymentNoticeBinding) {
        tvPaymentStatus.text = data.status
        tvReceiptNo.text = data.invoiceNumber
        tvBillingDate.text = DateTimeUtils.formatDate(data.createdAt, TimeUtils.DATE_FORMAT_14, TimeZone.getDefault().id)
        tvItemCurrency.text = getString(R.string.transaction_text_price, data.currency)

        showItemList(data)

        layoutTranInfo.visible()
        layoutItems.visible()
        tvViewTrans.gone()
        tvNumOfUnpaid.gone()
    }

    fun showItemList(data: ReceiptInfo) {
        val itemList = data.items ?: emptyList()
        val currency = data.currency
        val listItems = ArrayList<TransactionItem>()

        // A prescription invoice is collapsed into one row holding the sum of all item amounts;
        // items of 10.0 and 5.5 give one row showing the display value of 15.5.
        if (ServiceType.findService(data.evrovikService) == ServiceType.PRESCRIPTION) {
            val amount = itemList.fold(0.0) { acc, item -> acc + item.amount.avoidNull() }
            val display = viewModel.getDisplayValue(amount, currency ?: "")
            TransactionItem(getString(R.string.prescription_order), display, R.color.color_gray)
                .also { listItems.add(it) }
        } else {
            itemList.forEachIndexed { index, item ->
                val serviceType = ProductType.findType(item.productType)
                // Only EMC items get a localized name; other items show their raw productType.
                val name = if (ProductType.EMC == serviceType) {
                    getString(R.string.emc_long_text)
                } else {
                    item.productType ?: ""
                }
                val price = viewModel.getDisplayValue(item.amount?.toDouble(), currency ?: "")
                // Rows alternate background colors: indices 0 and 2 use color_gray, and indices 1
                // and 3 use color_gray_3.
                val backgroundColor = if (index % 2 == 0) R.color.color_gray else R.color.color_gray_3
                val transactionType = TransactionItem(name, price, backgroundColor)
                listItems.add(transactionType)
            }
        }

        // A new adapter is built on every call. Every row uses view type 0, and its clicks go to
        // onClickItem by position.
        val builder = MultipleTypeAdapter.Builder()
        builder.register(0, TransactionItemVH::class) { itemBinding: ItemTransactionServiceBinding ->
            TransactionItemVH(itemBinding, OnActionItemListener(onClickItem))
        }
        val adapter = builder.build()
        (binding as FragmentPaymentNoticeBinding).rvItems.adapter = adapter
        adapter.submitList(listItems.map { RowContainer(0, it, it) })
    }

    /**
     * Hides the invoice details and shows the unpaid count with the link to the transaction list.
     */
    fun showMultipleInvoices(count: Int) = with(binding as FragmentPaymentNoticeBinding) {
        layoutTranInfo.gone()
        layoutItems.gone()
        tvViewTrans.visible()
        tvNumOfUnpaid.visible()
        tvNumOfUnpaid.text = getString(R.string.text_total_unpaid_invoices, count)
    }

    fun showPaymentSuccessDialog() {
        showDialogForResult(RK_PAYMENT_SUCCESS, DialogPaymentSuccessful::class)
    }

    /**
     * Does nothing when the file or its originalPath is null.
     */
    fun showPrescriptionPdfFile(pdf: PrescriptionPdfFile?) {
        val url = pdf?.originalPath ?: return
        val name = pdf.name ?: ""
        val title = getString(R.string.prescription_order)
        val args = PdfFragment.createArgs(name, url, title)
        startActivity(OpenActivity2.getIntent(context, PdfFragment::class.java, args))
    }

    /**
     * Opens a consult dialog for the selected product, tied to the host activity.
     */
    fun showServiceInfo(product: ServiceInfo) {
        val activity = requireActivity()
        val productId = product.productId
        val productType = product.productType
        val dialog = DialogConsult(activity, productId, productType)
        dialog.show()
    }

    companion object {
        const val EXTRA_PAY_AMOUNT = "extra_pay_amount"
        const val EXTRA_CONSULT_DATA = "extra_consult_data"

        const val RK_PAYMENT_SUCCESS = "rk_payment_success"
        const val RK_QUICK_PAY = "rk_quick_pay"
        /**
         * Request code for the transaction list, matched in onActivityResult.
         */
        const val RC_TRANSACTION = 101

        /**
         * Builds the arguments read by extractData. A null requestConsultData means a confirmed
         * payment leaves the screen open rather than finishing it.
         */
        fun makeBundle(payAmount: PayAmount, requestConsultData: RequestConsultData?) =
            Bundle().apply {
                putCustom(EXTRA_PAY_AMOUNT, payAmount)
                putCustom(EXTRA_CONSULT_DATA, requestConsultData)
            }
    }
}
