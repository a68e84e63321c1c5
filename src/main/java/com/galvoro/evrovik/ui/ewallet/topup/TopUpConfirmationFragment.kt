/*
 * Shows the top-up amount and a list of payment cards, and lets the user pick a card, add a new
 * one or confirm the top-up. The view model holds the transaction data, the card rows and the
 * selected payment source. The fragment passes card clicks and confirmation to the view model and
 * observes its rows, success and error streams. It then redraws the list or opens the success or
 * failure page.
 */
package com.galvoro.evrovik.ui.ewallet.topup

import com.galvoro.core.ui.dialog.BaseDialogFragment.Companion.createInstance
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import com.galvoro.chat.ui.prescription.ListCardVH
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.itemdecoration.StartEndDecoration
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentTopupConfirmationBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.ewallet.TransactionFailedFragment
import com.galvoro.evrovik.ui.ewallet.TransactionSuccessFragment
import com.galvoro.evrovik.ui.ewallet.model.TransactionData
import com.galvoro.evrovik.ui.manapay.AddCardActivity
import com.galvoro.evrovik.utils.OnClickPreventedListener

class TopUpConfirmationFragment :
    BaseMVVMFragment<TopUpConfirmationVM, AppVMPFP2, FragmentTopupConfirmationBinding>() {


    /**
     * Built lazily so that it exists when setupViews attaches it to the RecyclerView. View type 0
     * uses ListCardVH, whose action callback sends the clicked position to selectCard.
     */
    private val adapter by lazy {
        MultipleTypeAdapter.Builder()
            .apply {
                register(0, ListCardVH::class) {
                    ListCardVH(it, OnActionItemListener(::selectCard))
                }
            }
            .callback(EasyItemCallback.compareRowIns())
            .build()
    }

    /**
     * Cards are requested last, after the list and the click handlers are in place.
     */
    override val setupViews: FragmentTopupConfirmationBinding.() -> Unit = {
        root.safeAreaPadding()
        toolbar.setupTriggerBack()
        tvAddPayment.setOnClickListener(OnClickPreventedListener() {
            addCard()
        })
        btnConfirm.setOnClickListener(OnClickPreventedListener {
            confirmTopUp()
        })

        tvAmount.text = viewModel.getAmountText()

        // Setting adapter
        val spacing =
            StartEndDecoration.newInstance(0, R.dimen.size_8, requireContext())
        rvCards.justSetup(
            LinearLayoutManager(context), adapter, spacing
        )

        viewModel.getCards()
    }

    private fun addCard() {
        val intent = Intent(activity, AddCardActivity::class.java)
        // The result arrives in onActivityResult under REQUEST_CARD_ADD.
        startActivityForResult(intent, REQUEST_CARD_ADD)
    }

    fun selectCard(pos: Int) {
        viewModel.selectCard(pos)
    }

    fun confirmTopUp() {
        // The selected source may be null, as onRowsUpdate shows. The confirm button is disabled
        // while nothing is selected.
        viewModel.getSelectedPaymentSource().let { viewModel.confirmTopUp(it) }
    }

    /**
     * Null success data is ignored, any error message opens the failure page, and each rows update
     * refreshes the list and the button state.
     */
    override fun doObserver(): TopUpConfirmationVM.() -> Unit = {
        topUpSuccessLV.observeLV { transactionData ->
            transactionData?.let(::goToTopUpSuccess)
        }

        errorMsgLV.observeLV { errorMsg ->
            goToTopUpFailed(errorMsg)
        }

        rowsLD.observeLV(::onRowsUpdate)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName(screenName = "ManapayTopupConfirm")
    }

    override fun extractData(bundle: Bundle) {
        // Android 13 and later use the typed getParcelable overload, and older versions use the
        // deprecated one.
        viewModel.transactionData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(EXTRA_TRANSACTION, TransactionData::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<TransactionData>(EXTRA_TRANSACTION)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CARD_ADD) {
            if (resultCode == Activity.RESULT_OK) {
                // Only a successful add reloads the cards, so a cancelled add leaves the list as
                // it was.
                vm_reloadCards()
            }
        }
    }

    private fun vm_reloadCards() {
        viewModel.getCards()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that newInstance puts in the arguments.
        outState.putParcelable(EXTRA_TRANSACTION, viewModel.transactionData)
    }

    fun goToTopUpFailed(errorMsg: String) {
        sendToNav {
            it.showPage(TransactionFailedFragment.newInstance(errorMsg))
        }
    }

    fun goToTopUpSuccess(data: TransactionData) {
        sendToNav {
            it.showPage(TransactionSuccessFragment.newInstance(data))
        }
    }

    fun onRowsUpdate(rows: List<RowContainer<*, *>>) {
        // Requires a live view binding and throws if rows arrive while no view exists.
        val currentBinding = binding!!
        adapter.submitList(rows)
        // Confirm is enabled only while a payment source is selected, for example after selectCard
        // picks a row.
        val configConfirm = viewModel.getSelectedPaymentSource() != null
        currentBinding.btnConfirm.isEnabled = configConfirm
    }

    companion object {
        const val EXTRA_TRANSACTION = "extra_transaction"
        /**
         * Matched in onActivityResult to recognise the add-card result.
         */
        const val REQUEST_CARD_ADD = 101

        fun newInstance(data: TransactionData): TopUpConfirmationFragment {
            return createInstance(TopUpConfirmationFragment::class.java) {
                putParcelable(EXTRA_TRANSACTION, data)
            }
        }
    }
}
