/*
 * Shows the available payment sources (wallets and cards) in a list and reports the selected
 * source to the parent fragment. The starting amount and source come in through the arguments and
 * are stored on the view model. The view model then publishes rows through cardRows, and
 * onCardRowsUpdate submits them to the adapter and can post a result to the parent. Wallet clicks
 * branch on isPersonalWallet. An unavailable personal wallet opens a top-up dialog that can launch
 * the top-up screen, and coming back from that screen reloads the data. An unavailable
 * non-personal source shows an over-budget dialog instead.
 */
package com.galvoro.evrovik.ui.quickpayment

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import co.velvezo.safeAreaPadding
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.chat.ui.prescription.ListCardVH
import com.galvoro.core.rx.Consumer3
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.dialog.v2.AppDialog
import com.galvoro.core.ui.itemdecoration.SpaceDecorationInfo
import com.galvoro.core.ui.itemdecoration.ViewTypeDetection
import com.galvoro.core.ui.itemdecoration.ViewTypeItemDecoration
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.manapay.PaymentSource
import com.galvoro.evrovik.databinding.FragmentPaymentInfoBinding
import com.galvoro.evrovik.databinding.ItemCardBinding
import com.galvoro.evrovik.databinding.ItemPaymentSourceTitleBinding
import com.galvoro.evrovik.databinding.ItemWalletSourceBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.ewallet.DialogTopUp
import com.galvoro.evrovik.ui.ewallet.topup.TopUpMainFragment
import com.galvoro.evrovik.ui.payment.model.PayAmount
import java.math.BigDecimal

class PaymentInfoFragment :
    BaseMVVMFragment<PaymentInfoVM, AppVMPFP2, FragmentPaymentInfoBinding>() {

    /**
     * newArgs and onSaveInstanceState write the same PAY_AMOUNT and CURRENT_PAYMENT_SOURCE keys,
     * so extractData reads either bundle the same way.
     */
    companion object {
        const val CURRENT_PAYMENT_SOURCE = "CURRENT_PAYMENT_SOURCE"
        const val PAY_AMOUNT = "PAY_AMOUNT"

        /**
         * notifyPaymentSource writes these result keys, and getResult and isTouched read them
         * back.
         */
        const val EXTRA_TOUCHED = "EXTRA_TOUCHED"
        const val EXTRA_PAYMENT_SOURCE = "extra_payment_source"

        /**
         * These request keys link each showDialogForResult call to the listener registered in
         * setupViews.
         */
        const val RK_TOP_UP = "rk_top_up"
        const val RK_ERROR_DIALOG = "rk_error_dialog"

        fun newArgs(payAmount: PayAmount?, currentPaymentSource: PaymentSource?): Bundle =
            Bundle().apply {
                putCustom(PAY_AMOUNT, payAmount)
                putCustom(CURRENT_PAYMENT_SOURCE, currentPaymentSource)
            }

        fun getResult(bundle: Bundle?): PaymentSource? {
            return bundle?.getCustom(EXTRA_PAYMENT_SOURCE)
        }

        /**
         * Returns false when the bundle is null or has no touched flag.
         */
        fun isTouched(bundle: Bundle?): Boolean {
            return bundle?.getBoolean(EXTRA_TOUCHED, false) ?: false
        }
    }

    /**
     * Row view types are 3 for titles, 1 for wallets and 2 for cards. Click callbacks receive an
     * adapter position, which is resolved back to its item with getOriginal.
     */
    val cardAdapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            register(3, PaymentTitleVH::class) { binding: ItemPaymentSourceTitleBinding ->
                PaymentTitleVH(binding)
            }
            register(1, PaymentSourceVH::class) { binding: ItemWalletSourceBinding ->
                PaymentSourceVH(binding, ::onClickWallet)
            }
            register(2, ListCardVH::class) { binding: ItemCardBinding ->
                ListCardVH(binding, OnActionItemListener(::onClickCard))
            }
            callback(EasyItemCallback.compareRowIns())
        }.build()
    }

    /**
     * Default spacing is 12 at the start, 16 between rows and 12 at the end. The pairMap entries
     * give other spacings (16 or 24) to certain arrangements around title rows of type 3.
     */
    override val setupViews: FragmentPaymentInfoBinding.() -> Unit = {
        root.safeAreaPadding()
        val size16 = this@PaymentInfoFragment.getDimen(R.dimen.size_16)
        val size12 = this@PaymentInfoFragment.getDimen(R.dimen.size_12)
        val mItemDecoration = ViewTypeItemDecoration(
            startSpacePx = this@PaymentInfoFragment.getDimen(R.dimen.size_12),
            betweenSpacePx = size16,
            endSpacePx = size12,
            pairMap = mapOf(
                ViewTypeDetection(-101, 3, -100) to SpaceDecorationInfo(getDimen(R.dimen.size_16), null),
                ViewTypeDetection.newThis(3) to SpaceDecorationInfo(getDimen(R.dimen.size_24), null)
            )
        )
        rvMain.justSetup(
            LinearLayoutManager(context),
            cardAdapter,
            mItemDecoration
        )

        registerDialogResultListener(RK_TOP_UP) { _, bundle -> onTopUp(bundle) }
        registerDialogResultListener(RK_ERROR_DIALOG) { _, bundle -> onErrorDialog(bundle) }
    }

    /**
     * cardRows is the only observed stream, and each emission goes to onCardRowsUpdate.
     */
    override fun doObserver(): PaymentInfoVM.() -> Unit = {
        cardRows.observeLV(::onCardRowsUpdate)
    }

    override fun extractData(bundle: Bundle) {
        // Restore the pay amount and payment source from the bundle
        viewModel.currentPayAmount = bundle.getCustom(PAY_AMOUNT)
        viewModel.currentPaymentSource = bundle.getCustom(CURRENT_PAYMENT_SOURCE)
    }

    /**
     * The keys and value shapes match newArgs, so a recreated fragment restores the view model's
     * current values.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keep the pay amount and payment source across recreation
        outState.putCustom(PAY_AMOUNT, viewModel.currentPayAmount)
        outState.putCustom(CURRENT_PAYMENT_SOURCE, viewModel.currentPaymentSource)
    }

    /**
     * Any status other than LOADING, including null, hides the progress layout.
     */
    override fun showLoading(loadingStatus: Status?) {
        with(binding!!) {
            if (loadingStatus == Status.LOADING) {
                pgbLayout.visible()
            } else {
                pgbLayout.gone()
            }
        }
    }

    /**
     * This is registered as a property initializer so it exists before the fragment starts. The
     * activity result is ignored: any return reloads the data with preferMaNaPay and isTouch set
     * to true.
     */
    private val launchTopUp = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.getData(preferMaNaPay = true, isTouch = true)
    }

    private fun goToTopUp() {
        val sources = viewModel.getSources()
        // The currency is null if the sources or any nested field is null, and it is passed to
        // makeBundle as is.
        val currency = sources?.personalSource?.manapay?.currency
        val bundle = TopUpMainFragment.makeBundle(currency)
        val intent = OpenActivity2.getIntent(context, TopUpMainFragment::class.java, bundle)
        launchTopUp.launch(intent)
    }

    /**
     * The cast expects a card row that holds a PaymentSource; any other item would throw
     * ClassCastException.
     */
    private fun onClickCard(pos: Int) {
        val item = cardAdapter.getOriginal(pos) as PaymentSource
        viewModel.selectPaymentSource(item)
    }

    /**
     * Any action on the over-budget dialog only dismisses it.
     */
    private fun onErrorDialog(bundle: Bundle) {
        currentDialog.dismiss()
    }

    /**
     * The dialog is dismissed before the action code is checked, so it closes whichever action was
     * taken.
     */
    private fun onTopUp(bundle: Bundle) {
        currentDialog.dismiss()
        // Only action code -1 continues to the top-up screen
        if (bundle.getActionCode() != -1) {
            return
        }
        goToTopUp()
    }

    /**
     * The result carries the view model's current source, which may be null, together with the
     * touched flag.
     */
    fun notifyPaymentSource(isTouched: Boolean) {
        val bundle = Bundle().apply {
            putCustom(EXTRA_PAYMENT_SOURCE, viewModel.currentPaymentSource)
            putBoolean(EXTRA_TOUCHED, isTouched)
        }
        setParentFragmentResult(bundle)
    }

    /**
     * t1 holds the rows, t2 the touched flag and t3 whether to notify. For example, (rows, true,
     * false) refreshes the list without posting a result. Null data submits a null list and does
     * not notify.
     */
    fun onCardRowsUpdate(data: Consumer3<List<RowContainer<*, *>>, Boolean, Boolean>?) {
        with(binding!!) {
            val rows = data?.t1
            val isTouched = data?.t2 == true
            val needToNotify = data?.t3 == true
            // The list is made visible on every update, even when it is empty.
            CoreViewUtil.setVisibility(View.VISIBLE, rvMain)
            // Notifying inside the commit callback means the parent gets the result only after the
            // new rows have been applied.
            cardAdapter.submitList(rows) {
                if (needToNotify) {
                    notifyPaymentSource(isTouched)
                }
            }
        }
    }

    /**
     * An available source is selected directly. Otherwise an over-budget dialog with only a Close
     * button appears, and onErrorDialog handles its result.
     */
    fun onClickMaNaCarePaymentSource(item: PaymentSource) {
        if (viewModel.isPaymentSourceAvailable(item)) {
            viewModel.selectPaymentSource(item)
            return
        }
        showDialogForResult(
            requestKey = RK_ERROR_DIALOG,
            dialogClazz = AppDialog::class,
            args = AppDialog.newArgs(
                AppDialog.Builder(
                    positiveText = R.string.close,
                    title = getString(R.string.title_over_budget),
                    message = getString(R.string.msg_over_budget)
                )
            )
        )
    }

    /**
     * An unavailable personal wallet leads to a top-up prompt rather than an error dialog.
     */
    fun onClickPersonalWallet(item: PaymentSource) {
        if (viewModel.isPaymentSourceAvailable(item)) {
            viewModel.selectPaymentSource(item)
            return
        }
        requireTopUp()
    }

    fun onClickWallet(pos: Int) {
        val item = cardAdapter.getOriginal(pos) as PaymentSource
        if (item.isPersonalWallet()) {
            onClickPersonalWallet(item)
        } else {
            onClickMaNaCarePaymentSource(item)
        }
    }

    /**
     * Without a current pay amount, the note is built from an amount of 25 and the Singapore
     * dollar display symbol.
     */
    fun requireTopUp() {
        // Request to top-up
        val amount = viewModel.currentPayAmount?.displayAmount ?: BigDecimal.valueOf(25)
        // The currency falls back on its own, so an existing amount with a null currency is shown
        // with the Singapore dollar symbol.
        val currency = viewModel.currentPayAmount?.currency
            ?: CurrencyEnum.SINGAPORE_DOLLAR.displaySymbol
        val note = getString(R.string.top_up_dialog_note, amount.appFormatToString(), currency)
        showDialogForResult(
            requestKey = RK_TOP_UP,
            dialogClazz = DialogTopUp::class,
            args = DialogTopUp.newArgs(note)
        )
    }

    /**
     * Lets the host change the amount after creation; the fragment keeps no copy of its own.
     */
    fun updatePayAmount(payAmount: PayAmount?) {
        viewModel.updatePaymentAmount(payAmount)
    }

}
