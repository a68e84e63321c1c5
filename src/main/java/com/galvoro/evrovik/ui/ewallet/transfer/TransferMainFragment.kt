/*
 * Shows the start of a transfer: a list of recent recipients and an entry for sending to an
 * account by NRIC. The currency arrives in the bundle built by makeBundle, is stored on the view
 * model in extractData and written back in onSaveInstanceState, and both navigation paths pass it
 * on. hasRecentLV toggles the recent label, recentLV feeds the adapter, and a tapped row opens the
 * overview page for that recipient.
 */
package com.galvoro.evrovik.ui.ewallet.transfer

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.databinding.FragmentTransferMainBinding
import com.galvoro.evrovik.databinding.ItemTransferRecentBinding
import com.galvoro.evrovik.injection.module.manapay.MaNaPayVMPFactory
import com.galvoro.evrovik.ui.ewallet.model.UIPatient
import com.galvoro.evrovik.ui.ewallet.viewholder.TransferRecentVH

class TransferMainFragment : BaseMVVMFragment<TransferMainVM, MaNaPayVMPFactory, FragmentTransferMainBinding>() {

    override val setupViews: FragmentTransferMainBinding.() -> Unit = {
        root.safeAreaPadding()

        toolBar.setNavigationOnClickListener {
            sendToNav {
                it.goBack()
            }
        }

        rvMain.justSetup(LinearLayoutManager(context), adapter)

        layoutEvrovikAccount.setOnClickListener {
            transferToEvroVikAccount()
        }
    }

    override fun doObserver(): TransferMainVM.() -> Unit = {
        observeLV(hasRecentLV) {
            // Both false and null hide the label; only true shows it.
            binding!!.tvRecentLabel.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        observeLV(recentLV) {
            adapter.submitList(it)
        }
    }

    /**
     * Built lazily on first use in setupViews; view type 0 is the only registered row type, and
     * each row reports its position back to clickItem.
     */
    private val adapter by lazy {
        MultipleTypeAdapter.Builder()
                .register<TransferRecentVH, ItemTransferRecentBinding>(0) {
                    TransferRecentVH(it, onClick = this@TransferMainFragment::clickItem)
                }
                .build()
    }

    fun clickItem(pos: Int) {
        // A null object at that position ends the click with no navigation.
        val data = adapter.getDisplayObject(pos) as UIPatient? ?: return
        sendToNav {
            it.showPage(TransferOverviewFragment.newInstance(data, viewModel.currency))
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ManapayTransfer")
    }

    override fun extractData(bundle: Bundle) {
        viewModel.currency = bundle.getString(EXTRA_CURRENCY)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key makeBundle uses, so extractData can read the currency back
        // after the fragment is recreated.
        outState.putString(EXTRA_CURRENCY, viewModel.currency)
    }

    fun transferToEvroVikAccount() {
        val destination = TransferToNricFragment::class
        val args = TransferToNricFragment.newArgs(viewModel.currency)
        showPage(fragmentClazz = destination, args = args)
    }

    companion object {
        const val EXTRA_CURRENCY = "extra_currency"
        @JvmStatic
        fun makeBundle(currency: String?): Bundle {
            return Bundle().apply {
                putString(EXTRA_CURRENCY, currency)
            }
        }
    }
}
