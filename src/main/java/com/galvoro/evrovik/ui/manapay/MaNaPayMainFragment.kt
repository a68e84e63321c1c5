/*
 * Shows the user's balance and a list of payment rows, and sends taps to top-up, transfer,
 * history, add-card, card detail and business screens. The view model's live data feeds the
 * screen: the balance goes to showBalance, remove-card errors go to a dialog, and rows go to the
 * adapter. Top-up, transfer, add-card and card detail are opened for a result with their own
 * request codes. When any of them returns RESULT_OK, onActivityResult calls viewModel.getData() to
 * reload, which is the same reload that pull-to-refresh triggers.
 */
package com.galvoro.evrovik.ui.manapay

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import co.velvezo.safeAreaPadding
import com.afollestad.materialdialogs.MaterialDialog
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.itemdecoration.SpaceDecorationInfo
import com.galvoro.core.ui.itemdecoration.ViewTypeDetection
import com.galvoro.core.ui.itemdecoration.ViewTypeItemDecoration
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.runLoading
import com.galvoro.core.util.extensions.putParcelableExtra
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.manapay.MaNaPayInfo
import com.galvoro.evrovik.data.model.manapay.MaNaPayType
import com.galvoro.evrovik.data.model.manapay.PaymentSource
import com.galvoro.evrovik.data.model.manapay.getBalanceForDisplay
import com.galvoro.evrovik.databinding.FragmentManapayMainBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.ewallet.topup.TopUpMainFragment
import com.galvoro.evrovik.ui.ewallet.transfer.TransferMainFragment
import com.galvoro.evrovik.ui.main.ActivityIntent
import com.galvoro.evrovik.ui.manacare.ManaCareActivity
import com.galvoro.evrovik.ui.manapay.viewholder.CardPaymentItemVH
import com.galvoro.evrovik.ui.manapay.viewholder.ManapaySourceVH
import com.galvoro.evrovik.ui.quickpayment.PaymentTitleVH
import com.galvoro.evrovik.utils.EvroVikUtils

class MaNaPayMainFragment : BaseMVVMFragment<MaNaPayMainVM,AppVMPFP2,FragmentManapayMainBinding>() {

    /**
     * Maps view-type keys 1, 0 and 2 to the card, title and source holders. The card and source
     * holders pass back an adapter position, which the click handlers resolve through getOriginal.
     */
    private val mAdapter : MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder()
            .register(1,CardPaymentItemVH::class){
                CardPaymentItemVH(it,::onClickCard)
            }
            .register(0, PaymentTitleVH::class){
                PaymentTitleVH(it)
            }
            .register(2, ManapaySourceVH::class){
                ManapaySourceVH(it, ::onClickManapaySource)
            }
            .setCallback(EasyItemCallback.compareRowIns())
            .build()
    }

    /**
     * The decoration spaces rows by size_8 by default. The map overrides that spacing for the
     * view-type-0 detections it lists, using size_24 and size_12.
     */
    override val setupViews: FragmentManapayMainBinding.() -> Unit = {
            root.safeAreaPadding()
            setupTriggerBack(toolbar)

            //setup recycler
            recyclerCards.justSetup(
                LinearLayoutManager(activity),
                mAdapter,
                ViewTypeItemDecoration(
                    0,
                    getDimen(R.dimen.size_8),
                    0,
                    mapOf(
                        ViewTypeDetection.newThis(0) to SpaceDecorationInfo(getDimen(R.dimen.size_24), null),
                        ViewTypeDetection(0, -100, -100) to SpaceDecorationInfo(getDimen(R.dimen.size_12), null)
                    )
                )
            )

            //Setup Click
            layoutTopup.setOnClickListener {
                goToTopUp()
            }

            layoutTransfer.setOnClickListener {
                goToTransfer()
            }

            layoutHistory.setOnClickListener {
                goToHistory()
            }

            btnAddOtherCard.setOnClickListener {
                clickAddCard()
            }

            swipeRefresh.setOnRefreshListener {
                // Pull-to-refresh reloads through the same getData call used after a successful
                // result. The spinner is then driven by showLoading.
                viewModel.getData()
            }
        }

    /**
     * Runs against the view model as receiver, so maNaPayLV, removeCardErrorLV and rowsLD are its
     * members.
     */
    override fun doObserver(): (MaNaPayMainVM.() -> Unit) = {
            observeLV(maNaPayLV, ::showBalance)
            observeLV(removeCardErrorLV, ::showRemoveCardFailedMsg)
            observeLV(rowsLD) { mAdapter.submitList(it) }
        }

    private fun goToTopUp() {
        // Opened for a result and given the view model's current currency, so that a successful
        // top-up triggers a reload in onActivityResult.
        startActivityForResult(
            OpenActivity2.getIntent(
                context,
                TopUpMainFragment::class.java,
                TopUpMainFragment.makeBundle(viewModel.getCurrency())
            ),
            REQUEST_TOP_UP
        )
    }

    fun clickAddCard() {
        startActivityForResult(Intent(activity,AddCardActivity::class.java), REQUEST_CARD_ADD)
    }

    fun goToHistory() {
        // Started without a request code, so coming back from history does not reload data.
        startActivity(OpenActivity2.getIntent(context, ManapayHistoryFragment::class.java))
    }

    fun goToTransfer() {
        startActivityForResult(
            OpenActivity2.getIntent(
                context,
                TransferMainFragment::class.java,
                TransferMainFragment.makeBundle(viewModel.getCurrency())
            ),
            REQUEST_TRANSFER
        )
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfilePaymentMethod")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both checks lead to the same reload. Any of the four request codes with RESULT_OK
        // refreshes, while a cancel or an unknown code leaves the current data in place.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode in setOf(REQUEST_DELETE,REQUEST_CARD_ADD)){
            if (resultCode == Activity.RESULT_OK){
                viewModel.getData()
            }
        }

        if (requestCode in setOf(REQUEST_TOP_UP,REQUEST_TRANSFER)){
            if (resultCode == Activity.RESULT_OK){
                viewModel.getData()
            }
        }
    }

    fun onClickCard(pos: Int) {
        // The cast assumes the tapped card row's original item is a PaymentSource; any other type
        // throws ClassCastException. The card is passed as a parcelable extra, and REQUEST_DELETE
        // makes an OK result reload the list.
        val item = mAdapter.getOriginal(pos) as PaymentSource
        val intentToCardDetail = ActivityIntent.getIntent(context, "FRAGMENT_CARD_VIEW")
        intentToCardDetail.putParcelableExtra("EXTRA_DATA", item.card)
        startActivityForResult(intentToCardDetail, REQUEST_DELETE)
    }

    fun onClickManapaySource(pos: Int) {
        val source = mAdapter.getOriginal(pos) as PaymentSource
        // Only a manapay source whose type is BUSINESS opens ManaCareActivity. Other types, a null
        // manapay or a non-manapay source do nothing.
        if (source.isManapaySource()){
            source.manapay?.let { manaPayInfo ->
                if (manaPayInfo.typeEnum == MaNaPayType.BUSINESS){
                    startActivity(Intent(requireActivity(), ManaCareActivity::class.java))
                }
            }
        }
    }

    fun showBalance(manaPayInfo: MaNaPayInfo?) {
        // The binding is null once the view is gone, so late live-data updates are ignored.
        val binding = binding ?: return
        // Animates the change in the info layout's visibility that follows.
        TransitionManager.beginDelayedTransition(binding.layoutMain)
        // The balance text is still computed when manaPayInfo is null, because
        // getBalanceForDisplay is called on the nullable receiver. In that case the layout is
        // hidden below anyway.
        binding.tvBalance.text = EvroVikUtils.formatNumber(
            manaPayInfo.getBalanceForDisplay(currencyConverter = viewModel.currencyConverter)
        )
        binding.tvBalanceCurrency.text = viewModel.getCurrencySymbol()
        // A null info hides layoutManapayInfo with GONE; any non-null info shows it.
        CoreViewUtil.setVisibility(
            if (manaPayInfo == null) View.GONE else View.VISIBLE,
            binding.layoutManapayInfo
        )
    }

    override fun showLoading(loadingStatus: Status?) {
        // The safe calls make this a no-op when the view is not present.
        binding?.swipeRefresh?.runLoading(loadingStatus)
    }

    fun showRemoveCardFailedMsg(message: String?) {
        // Without an attached context no dialog is shown. A null message gives an empty body.
        context?.let{ context ->
            MaterialDialog(context)
                .title(R.string.try_again)
                .message(text = message ?: "")
                .positiveButton(R.string.dialog_positive){
                    it.dismiss()
                }
                .show()
        }

    }

    /**
     * Each request code is distinct so onActivityResult can tell the returning screens apart.
     */
    companion object {
        const val REQUEST_TOP_UP = 2
        const val REQUEST_TRANSFER = 3
        const val REQUEST_DELETE = 4
        const val REQUEST_CARD_ADD = 1
    }
}
