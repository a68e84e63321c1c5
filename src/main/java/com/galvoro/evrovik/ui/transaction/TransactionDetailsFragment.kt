/*
 * Shows the details of one receipt or refund and lets the user pay an amount still due.
 * extractData copies the invoice, service and refund values from the arguments into the view
 * model. setupViews then asks the view model to load the transaction, and the receiptInfoLD
 * observer passes the result to showReceiptInfo, which fills the totals, status, payment method,
 * numbers and item rows. Paying goes from the quick-pay dialog to payDueAmount and then to
 * payDueAmountDoneLD, which opens a success dialog. Confirming that dialog reloads the receipt and
 * marks the payment done, so going back sets the activity result to OK.
 */
package com.galvoro.evrovik.ui.transaction

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.dialog.OnActionInDialogListener
import com.galvoro.core.util.extensions.getCompatColor
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.transaction.ProductType
import com.galvoro.evrovik.data.model.transaction.ReceiptInfo
import com.galvoro.evrovik.data.model.transaction.ServiceType
import com.galvoro.evrovik.data.model.transaction.getPaymentSource
import com.galvoro.evrovik.databinding.FragmentMyTransactionDetailsBinding
import com.galvoro.evrovik.databinding.ItemTransactionServiceBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.common.InvoicePdfViewerFragment
import com.galvoro.evrovik.ui.quickpayment.DialogPaymentSuccessful
import com.galvoro.evrovik.ui.quickpayment.DialogQuickPayment
import com.galvoro.evrovik.utils.TimeUtils
import java.util.TimeZone

class TransactionDetailsFragment :
    BaseMVVMFragment<TransactionDetailsVM, AppVMPFP2, FragmentMyTransactionDetailsBinding>(), OnActionInDialogListener {

    companion object {
        const val INVOICE_NUMBER = "invoice_number"
        const val INVOICE_TYPE = "invoice_type"

        const val EXTRA_SERVICE_ID = "extra_service_id"
        const val EXTRA_SERVICE_TYPE = "extra_service_type"

        const val EXTRA_REFUNDED = "extra_refunded"

        /**
         * Uses the same keys that extractData reads and onSaveInstanceState writes. A null invoice
         * number or type is read back as "", because getString with a default also replaces a
         * stored null.
         */
        fun buildArgs(
            invoiceNumber: String?,
            invoiceType: String?,
            serviceId: String?,
            serviceType: String?,
            refunded: Boolean
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(INVOICE_NUMBER, invoiceNumber)
            bundle.putString(INVOICE_TYPE, invoiceType)

            bundle.putString(EXTRA_SERVICE_ID, serviceId)
            bundle.putString(EXTRA_SERVICE_TYPE, serviceType)

            bundle.putBoolean(EXTRA_REFUNDED, refunded)
            return bundle
        }

        /**
         * RK_QUICK_PAY keys the quick-pay dialog result handled by onQuickPay, and
         * RC_PAYMENT_SUCCESS is the request code that onDialogResult checks for the success
         * dialog.
         */
        const val RK_QUICK_PAY = "rk_quick_pay"
        const val RC_PAYMENT_SUCCESS = 101
    }

    /**
     * Holds the last receipt passed to showReceiptInfo; until one arrives, openPdf does nothing.
     */
    private var mReceiptInfo: ReceiptInfo? = null

    /**
     * The quick-pay result listener is registered here, before any payment can start. The titles
     * depend on isRefunded, which extractData takes from the arguments.
     */
    override val setupViews: FragmentMyTransactionDetailsBinding.() -> Unit = {
        root.safeAreaPadding()
        setupTriggerBack(toolbar)

        registerDialogResultListener(RK_QUICK_PAY) { _, bundle -> onQuickPay(bundle) }

        if (viewModel.isRefunded) {
            tvToolbar.text = getString(R.string.refund_title)
            tvTitle.text = getString(R.string.refund_label)
        } else {
            tvToolbar.text = getString(R.string.receipt_title)
            tvTitle.text = getString(R.string.receipt_label)
        }

        btnMakePayment.setOnClickListener {
            makePayment()
        }

        tvPdf.setOnClickListener {
            openPdf()
        }

        rvItems.layoutManager = LinearLayoutManager(context)

        viewModel.getMyTransactions()
    }

    /**
     * Wires the receipt LiveData to rendering, and the payment-done event to the success dialog.
     */
    override fun doObserver(): TransactionDetailsVM.() -> Unit = {
        observeLV(receiptInfoLD) {
            showReceiptInfo(binding!!, it)
        }
        observeLV(payDueAmountDoneLD) {
            payDueAmountDone()
        }
    }

    /**
     * Does nothing when the view model has no payAmount.
     */
    private fun makePayment() {
        val amount = viewModel.payAmount ?: return
        val bundle = DialogQuickPayment.newArgs(amount, null, null)
        showDialogForResult(RK_QUICK_PAY, DialogQuickPayment::class, bundle)
    }

    /**
     * Dismisses the current dialog on every result, but only RESULT_OK goes on to pay. If no card
     * was chosen, payDueAmount receives a null id.
     */
    private fun onQuickPay(bundle: Bundle) {
        currentDialog.dismiss()
        if (bundle.getActionCode() != Activity.RESULT_OK) {
            return
        }

        val selectedCard = DialogQuickPayment.getPaymentSource(bundle)
        viewModel.payDueAmount(selectedCard?.id)
    }

    private fun showItemList(receipt: ReceiptInfo) {
        val items = receipt.items ?: emptyList()
        val currency = receipt.currency

        val list = ArrayList<TransactionItem>()

        // For prescriptions, all items collapse into one gray row holding their summed amount; for
        // example, items of 10 and 5.5 give a single row showing 15.5. Every other service gets
        // one row per item.
        val service = ServiceType.findService(receipt.evrovikService)
        if (service == ServiceType.PRESCRIPTION) {
            val totalAmount = items.sumOf { it.amount?.toDouble().avoidNull() }
            val amount = viewModel.getDisplayValue(totalAmount, currency)
            val item = TransactionItem(
                title = getString(R.string.prescription_order),
                amount = amount,
                backgroundColor = R.color.color_gray
            )
            list.add(item)
        } else {
            // Row colours alternate by index: even rows are gray and odd rows gray_3.
            items.forEachIndexed { index, receiptItem ->
                val type = ProductType.findType(receiptItem.productType)
                // EMC items show a fixed long label; any other type shows its raw productType
                // string as the title.
                val productName = if (ProductType.EMC == type)
                    getString(R.string.emc_long_text) else
                    receiptItem.productType

                val item = TransactionItem(
                    title = productName,
                    amount = viewModel.getDisplayValue(receiptItem.amount?.toDouble(), currency),
                    backgroundColor = if (index % 2 == 0) R.color.color_gray else R.color.color_gray_3
                )
                list.add(item)
            }
        }

        // One row type, 0, for every item; a receipt's rows are only shown, not tapped.
        val adapter = MultipleTypeAdapter.Builder().apply {
            register(0, TransactionItemVH::class) { itemBinding: ItemTransactionServiceBinding ->
                TransactionItemVH(itemBinding, OnActionItemListener {})
            }
        }.build()
        // Each call builds a new adapter and replaces the previous one, so reloading the receipt
        // rebuilds the whole list.
        binding!!.rvItems.adapter = adapter
        adapter.submitList(list.map { RowContainer(0, it, it) })
    }

    /**
     * The service type is stored as the enum that findService resolves, not as the raw string.
     */
    override fun extractData(bundle: Bundle) {
        viewModel.invoiceNumber = bundle.getString(INVOICE_NUMBER, "")
        viewModel.invoiceType = bundle.getString(INVOICE_TYPE, "")

        viewModel.serviceId = bundle.getString(EXTRA_SERVICE_ID)
        viewModel.serviceType = ServiceType.findService(bundle.getString(EXTRA_SERVICE_TYPE))

        viewModel.isRefunded = bundle.getBoolean(EXTRA_REFUNDED)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileTransactionDetail")
    }

    /**
     * Returns false in every case; it only sets RESULT_OK on the activity first, if a payment
     * finished on this screen.
     */
    override fun onBackHandled(): Boolean {
        if (viewModel.isPayAmountDone) {
            requireActivity().setResult(Activity.RESULT_OK)
        }
        return false
    }

    /**
     * Only an OK from the success dialog reloads the transaction and records that the payment is
     * done.
     */
    override fun onDialogResult(dialog: DialogFragment, requestCode: Int, action: Int, extraData: Intent?) {
        if (requestCode == RC_PAYMENT_SUCCESS && action == Activity.RESULT_OK) {
            viewModel.getMyTransactions()
            viewModel.setPayAmountDone()
        }
    }

    /**
     * Writes the same keys as buildArgs, with the service type saved as its value string so
     * findService can resolve it again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(INVOICE_NUMBER, viewModel.invoiceNumber)
        outState.putString(INVOICE_TYPE, viewModel.invoiceType)
        outState.putString(EXTRA_SERVICE_ID, viewModel.serviceId)
        outState.putString(EXTRA_SERVICE_TYPE, viewModel.serviceType?.value)
        outState.putBoolean(EXTRA_REFUNDED, viewModel.isRefunded)
    }

    /**
     * Opens the PDF viewer only when the loaded receipt has file info; its name, path and MIME
     * type are passed on unchanged.
     */
    fun openPdf() {
        if (mReceiptInfo?.fileInfo != null) {
            val fileInfo = mReceiptInfo?.fileInfo
            val bundle = InvoicePdfViewerFragment.buildBundle(
                pdfName = fileInfo?.name,
                pdfPath = fileInfo?.path,
                mimeType = fileInfo?.mimeType
            )
            val intent = OpenActivity2.getIntent(requireContext(), InvoicePdfViewerFragment::class.java, bundle)
            startActivity(intent)
        }
    }

    fun payDueAmountDone() {
        showDialogForResult(RC_PAYMENT_SUCCESS, DialogPaymentSuccessful::class)
    }

    /**
     * Stores the receipt for openPdf, then chooses between the payment-due layout and the total
     * layout.
     */
    fun showReceiptInfo(binding: FragmentMyTransactionDetailsBinding, receiptInfo: ReceiptInfo?) {
        binding.apply {
            mReceiptInfo = receiptInfo

            val currency = receiptInfo?.currency
            // A null receipt or a null amountDue also counts as not equal to 0.0, so both cases
            // show the payment-due layout with the pay button. Only an exact 0.0 shows the total
            // layout.
            val amount: Double = if (receiptInfo?.amountDue != 0.0) {
                layoutTotal.visibility = View.GONE
                layoutPaymentDue.visibility = View.VISIBLE
                layoutBtn.visibility = View.VISIBLE

                tvAmountDue.text = getString(
                    R.string.text_currency_format,
                    currency,
                    viewModel.getDisplayValue(receiptInfo?.amountDue, currency)
                )

                receiptInfo?.amountDue.avoidNull()
            } else {
                layoutTotal.visibility = View.VISIBLE
                layoutPaymentDue.visibility = View.GONE
                layoutBtn.visibility = View.GONE

                // A refund shows the receipt's amount, while a normal receipt shows amountPaid.
                val amountValue = if (viewModel.isRefunded) {
                    receiptInfo?.amount
                } else {
                    receiptInfo?.amountPaid
                }

                tvAmountTotal.text = getString(
                    R.string.text_currency_format,
                    currency,
                    viewModel.getDisplayValue(amountValue, currency)
                )

                amountValue.avoidNull()
            }

            // The files group is hidden when the chosen amount is exactly zero. For example, a
            // paid receipt with amountDue 0.0 and amountPaid 0.0 hides it.
            val isAmountEmpty = amount == 0.toDouble()
            groupFiles.visibility = if (isAmountEmpty) View.GONE else View.VISIBLE

            val paymentStatus = receiptInfo?.status ?: ""
            // The pay button hides only when the status equals "paid", ignoring case; a missing
            // status counts as "" and keeps the button visible.
            btnMakePayment.visibleOrGone(!paymentStatus.equals("paid", ignoreCase = true))
            tvPaymentStatus.text = paymentStatus

            // The status text is red whenever amountDue is not exactly 0.0, including when it is
            // null, and green otherwise.
            tvPaymentStatus.setTextColor(getCompatColor(
                if (receiptInfo?.amountDue != 0.0) R.color.color_red_1 else R.color.color_green_1
            ))

            tvBillingDate.text = DateTimeUtils.formatDate(
                receiptInfo?.createdAt,
                TimeUtils.DATE_FORMAT_14,
                TimeZone.getDefault().id
            )

            val paymentMethod = getPaymentSource(receiptInfo)
            groupPaymentMethod.visibleOrGone(paymentMethod != null)
            // When no payment source is found, the group is hidden and the text falls back to "not
            // available".
            tvPaymentMethod.setText(paymentMethod?.displayRes ?: R.string.not_available)

            if (viewModel.isRefunded) {
                layoutReceiptNo.visibility = View.GONE
                layoutRefundNo.visibility = View.VISIBLE
                layoutRefundReceiptNo.visibility = View.VISIBLE

                // A refund shows its credit note number and the referenced invoice number, each
                // prefixed with "#". A missing number leaves just "#".
                tvRefundNo.text = "#" + (receiptInfo?.creditNoteNumber ?: "")
                tvRefundReceiptNo.text = "#" + (receiptInfo?.refInvoiceNumber ?: "")
            } else {
                layoutReceiptNo.visibility = View.VISIBLE
                layoutRefundNo.visibility = View.GONE
                layoutRefundReceiptNo.visibility = View.GONE

                tvReceiptNo.text = "#" + (receiptInfo?.invoiceNumber ?: "")
            }

            // Show Item List
            if (receiptInfo != null) {
                showItemList(receiptInfo)
            }
        }
    }
}
