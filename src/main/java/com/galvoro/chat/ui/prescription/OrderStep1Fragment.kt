/*
 * Shows the medicines a user can pick for a prescription order under a header row, with a running
 * subtotal, and passes the choice on to the next step. The incoming InfoToConfirm is read from the
 * arguments bundle into the view model. It is written back to the saved state under the same key.
 * The view model publishes totals, input validity and list rows, and the observers push them into
 * the views. Pressing next copies that info with the selected medicines and prices and opens
 * OrderStep2Fragment.
 */
package com.galvoro.chat.ui.prescription

import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.avoidNull
import co.velvezo.safeAreaPadding
import com.evrovik.entities.consult.Medicine
import com.galvoro.chat.ui.prescription.data.InfoToConfirm
import com.galvoro.chat.ui.prescription.data.RpTotalPrice
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.adapter.v4.NothingVH
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentStep1OrderMedicineBinding
import com.galvoro.evrovik.databinding.ItemHeaderOrderMedicineBinding
import com.galvoro.evrovik.databinding.ItemSelectMedicineBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.utils.setupGSTToolTip
import java.math.BigDecimal

class OrderStep1Fragment : BaseMVVMFragment<OrderStep1VM, AppVMPFP2, FragmentStep1OrderMedicineBinding>() {
    /**
     * View type 0 is the header binding with no behaviour. View type 1 is a medicine row whose
     * action passes its adapter position to selectMedicine.
     */
    private val adapter by lazy {
        MultipleTypeAdapter.Builder()
                .registerNothing(0, ItemHeaderOrderMedicineBinding::class) {
                    NothingVH(it)
                }
                .register(1, SelectMedicineVH::class) { binding: ItemSelectMedicineBinding ->
                    SelectMedicineVH(binding, OnActionItemListener { pos -> selectMedicine(pos) })
                }
                .setCallbackNotify(EasyItemCallback.compareRowIns())
                .build()
    }

    override val setupViews: FragmentStep1OrderMedicineBinding.() -> Unit = {
        rootView.safeAreaPadding()
        rvListMedicine.justSetup(LinearLayoutManager(context), adapter)
        toolBar.setupTriggerBack()
        btnNext.setOnClickListener {
            onClickNext()
        }
        this@OrderStep1Fragment.setupGSTToolTip(ivTotalNote)
        viewModel.initData()
    }

    override fun doObserver(): OrderStep1VM.() -> Unit {
        return {
            totalPriceLD.observeLV { showTotalPrice(it) }
            inputValidLD.observeLV { onInputValid(it) }
            rowsLD.observeLV {
                adapter.submitList(it)
            }
        }
    }

    private fun onClickNext() {
        val mdSelect = viewModel.getSelectedMedicines()
        // If infoToStep1 is null, step 2 receives null arguments. A missing total is passed
        // through avoidNull, while a missing delivery fee stays null.
        val info = viewModel.infoToStep1?.copy(
                listMedicineSelected = mdSelect.toMutableList(),
                totalPrice = viewModel.totalPriceLD.value?.total.avoidNull(),
                deliveryFee = viewModel.totalPriceLD.value?.deliveryFee
        )
        showPage(OrderStep2Fragment::class, OrderStep2Fragment.newArgs(info))
    }

    @Suppress("DEPRECATION")
    override fun extractData(bundle: Bundle) {
        // From API 33 the typed getParcelable overload is used, and older versions fall back to
        // the untyped one, which is why deprecation is suppressed.
        viewModel.infoToStep1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(EXTRA_INFO_TO_STEP_1, InfoToConfirm::class.java)
        } else {
            bundle.getParcelable(EXTRA_INFO_TO_STEP_1)
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("TCPrescriptionSelectMed")
    }

    fun onInputValid(valid: Boolean?) {
        // A null validity counts as invalid, so the button stays disabled until the view model
        // reports true.
        binding!!.btnNext.isEnabled = (valid == true)
    }

    fun selectMedicine(pos: Int) {
        // The row at pos must hold a Medicine, so only medicine rows may call this.
        val md = adapter.getOriginal(pos) as Medicine
        viewModel.selectMedicine(md)
    }

    fun showTotalPrice(data: RpTotalPrice?) {
        // The label shows subTotal, while onClickNext sends total. A null subtotal goes through
        // avoidNull before formatting.
        val total: BigDecimal? = data?.subTotal
        val currency: String? = data?.currency
        binding!!.tvTotalValue.text = getString(R.string.price_medicine, total.avoidNull().appFormatToString(), currency)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            // Keeps the confirm info under the same key that extractData reads.
            putParcelable(EXTRA_INFO_TO_STEP_1, viewModel.infoToStep1)
        }
    }

    companion object {
        const val EXTRA_INFO_TO_STEP_1 = "EXTRA_INFO_TO_STEP_1"

        /**
         * Packs the info under the key that extractData reads.
         */
        fun newArgs(infoToStep1: InfoToConfirm?) = Bundle().apply {
            putParcelable(EXTRA_INFO_TO_STEP_1, infoToStep1)
        }
    }
}
