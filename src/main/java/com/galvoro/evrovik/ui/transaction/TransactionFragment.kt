package com.galvoro.evrovik.ui.transaction

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.visibleOrGone
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.actionCode
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.adapter.v4.NothingVH
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.transaction.FilterTransactionEvent
import com.galvoro.evrovik.data.model.transaction.TransactionInfo
import com.galvoro.evrovik.databinding.FragmentMyTransactionBinding
import com.galvoro.evrovik.databinding.LayoutEmptyTransBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.quickpayment.DialogPaymentSuccessful
import com.galvoro.evrovik.ui.quickpayment.DialogQuickPayment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The list of MyTransactionActivity: amount-due header, active filter tags, month dividers and
 * transactions, paged from TransactionVM. A filter change from the drawer or a tag reloads it.
 */
class TransactionFragment : BaseMVVMFragment<TransactionVM, AppVMPFactory, FragmentMyTransactionBinding>() {

    /** The filter tags of the list's filter row; CLEAR drops both filters. */
    enum class TagType { TRANSACTION_TYPE, TRANSACTION_SERVICE, CLEAR }

    private val mAdapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            register(TransactionVM.TYPE_TRANS, ItemTransDetailVH::class) {
                ItemTransDetailVH(it, viewModel.currencyConverter, OnActionItemListener(::onClickTransaction))
            }
            register(TransactionVM.TYPE_DIVIDER, ItemTransDividerVH::class) { ItemTransDividerVH(it) }
            register(TransactionVM.TYPE_DUE_HEADER, UnpaidHeaderVH::class) {
                UnpaidHeaderVH(it, OnActionItemListener { makePayment() })
            }
            register(TransactionVM.TYPE_FILTER_TAG, FilterTagVH::class) {
                FilterTagVH(it, ::onRemoveTag, ::onRemoveTag)
            }
            registerNothing(TransactionVM.TYPE_EMPTY_TRANS, LayoutEmptyTransBinding::class) { NothingVH(it) }
        }.build()
    }

    override val setupViews: FragmentMyTransactionBinding.() -> Unit = {
        val lm = LinearLayoutManager(requireContext())
        rvMain.layoutManager = lm
        rvMain.adapter = mAdapter
        rvMain.addOnScrollListener(CustomRecyclerViewScrollListener({ lm }, { viewModel.loadMore() }))
        registerDialogResultListener(RK_QUICK_PAY) { _, bundle -> onQuickPay(bundle) }
        viewModel.getData()
    }

    override fun doObserver(): TransactionVM.() -> Unit = {
        observeLV(rowsLD) { mAdapter.submitList(it) }
        observeLV(shimmerLD) { binding?.shimmerView?.root?.visibleOrGone(it == Status.LOADING) }
        observeLV(bottomLoadingLD) { binding?.listBottomLoading?.root?.visibleOrGone(it == Status.LOADING) }
        observeLV(payDueAmountDoneLD) {
            showDialog(DialogPaymentSuccessful::class)
            getData()
        }
    }

    private fun onClickTransaction(position: Int) {
        val t = mAdapter.getOriginal<TransactionInfo>(position)
        val refunded = t.isRefundedTransaction
        val number = if (refunded) t.creditNoteNumber else t.invoiceNumber
        val args = TransactionDetailsFragment.buildArgs(number, t.type, t.serviceId, t.serviceType, refunded)
        startActivity(OpenActivity2.getIntent(requireContext(), TransactionDetailsFragment::class.java, args))
    }

    /** A removed tag (or CLEAR) makes a new filter, saved and posted like the drawer's Done. */
    private fun onRemoveTag(tagType: TagType) {
        val current = viewModel.filter ?: return
        val filter = when (tagType) {
            TagType.TRANSACTION_TYPE -> FilterTransactionEvent(null, current.filterService)
            TagType.TRANSACTION_SERVICE -> FilterTransactionEvent(current.filterTransaction, null)
            TagType.CLEAR -> FilterTransactionEvent(null, null)
        }
        EventBus.getDefault().post(filter)
    }

    private fun makePayment() {
        val payAmount = viewModel.processDueAmount ?: return
        val args = DialogQuickPayment.newArgs(payAmount, null, getString(R.string.amount_due))
        showDialogForResult(RK_QUICK_PAY, DialogQuickPayment::class, args)
    }

    private fun onQuickPay(result: Bundle) {
        currentDialog.dismiss()
        if (result.actionCode != Activity.RESULT_OK) return
        viewModel.payDueAmount(DialogQuickPayment.getPaymentSource(result)?.id)
    }

    @Subscribe
    fun onFilterEvent(filterEvent: FilterTransactionEvent) {
        viewModel.updateFilterEvent(filterEvent)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileTransaction")
    }

    companion object {
        const val RK_QUICK_PAY = "rk_quick_pay"
    }
}
