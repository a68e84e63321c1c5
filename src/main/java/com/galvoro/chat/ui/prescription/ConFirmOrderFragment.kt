/*
 * Shows the last confirmation step of a prescription order. It displays the totals, the delivery
 * fee, patient and medicine rows, a loyalty-point toggle and a payment picker, and then submits
 * the order. setupViews and the edit listeners read viewModel.infoToConfirm, which extractData
 * fills from the bundle. doObserver reacts to view-model streams: fee updates rewrite the totals
 * and re-run validateData, and new rows go to the adapter. A delivery-time check either submits at
 * once or asks for confirmation through a dialog. A successful order (rpOrderPrescription) opens
 * FinishOrderFragment.
 */
package com.galvoro.chat.ui.prescription

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.galvoro.chat.ui.prescription.data.InfoToConfirm
import com.galvoro.chat.ui.prescription.data.RpTotalPrice
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentOrderConfirmMedicineBinding
import com.galvoro.evrovik.databinding.ItemInfoPatientMedicineBinding
import com.galvoro.evrovik.databinding.ItemSelectMedicineBinding
import com.galvoro.evrovik.ui.common.loyaty_point.ScreenStyle
import com.galvoro.evrovik.ui.common.loyaty_point.UsePointToggleUI
import com.galvoro.evrovik.ui.manapay.initWith
import com.galvoro.evrovik.ui.manapay.observeData
import com.galvoro.evrovik.ui.personalcare.delivery.CheckDeliveryTimeDialog
import com.galvoro.evrovik.utils.CustomError
import com.galvoro.evrovik.utils.EvroVikUtils
import com.galvoro.evrovik.utils.setupGSTToolTip
import java.math.BigDecimal

class ConFirmOrderFragment : BaseMVVMFragment<ConFirmOrderVM, CoreVMPF2, FragmentOrderConfirmMedicineBinding>() {

    /**
     * Lazy, so editPrescriptionListener, which is declared further down, is already initialised
     * when the first row holder is built. View type 0 is the patient row with edit actions and
     * type 1 is a medicine row.
     */
    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            register(0, InfoPatientMedicineVH::class) { binding: ItemInfoPatientMedicineBinding ->
                InfoPatientMedicineVH(binding, editPrescriptionListener)
            }
            register(1, InfoMedicineOrderVH::class) { binding: ItemSelectMedicineBinding ->
                InfoMedicineOrderVH(binding)
            }
        }.build()
    }

    @SuppressLint("SetTextI18n")
    override val setupViews: FragmentOrderConfirmMedicineBinding.() -> Unit = {
        rootView.safeAreaPadding()
        setupTriggerBack(toolBar)
        val total = viewModel.infoToConfirm?.totalPrice.avoidNull()
        tvTotalValue.text = getString(R.string.price_medicine, EvroVikUtils.formatNumber(total), viewModel.infoToConfirm?.currency)

        setupGSTToolTip(ivTotalNote)

        tvDeliveryFee.text = getString(
            R.string.price_medicine,
            EvroVikUtils.formatNumber(viewModel.infoToConfirm?.deliveryFee ?: BigDecimal.ZERO),
            viewModel.infoToConfirm?.currency
        )

        btnNext.onClickWithDelay {
            // The answer comes back through checkDeliveryTimeLD to showDialogCheckDeliveryTime,
            // which decides whether the order is sent straight away.
            viewModel.checkDeliveryTime()
        }

        setupAdapter()

        configSectionPoints()

        layoutSelectPayment.initWith(
            dialogTool = this@ConFirmOrderFragment,
            viewModel = viewModel.paymentMethodVM,
            getPayAmount = {
                viewModel.getPayAmount()
            }
        )

        registerDialogResultListener("rk_check_delivery_time") { requestKey, bundle ->
            checkDeliveryTime(requestKey, bundle)
        }

        viewModel.firstInit()
    }

    private fun configSectionPoints() {
        binding?.sectionPoints?.apply {
            // Ties the composition to the view's lifecycle, so it is disposed when the fragment's
            // view is destroyed rather than outliving it.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                UsePointToggleUI(
                    screenStyle = ScreenStyle.PRESCRIPTION,
                    isActive = viewModel.isAbleUsePointSF.collectAsStateWithLifecycle().value,
                    isOn = viewModel.isUsePointsSF.collectAsStateWithLifecycle().value,
                    points = viewModel.pointSF.collectAsStateWithLifecycle().value,
                    onCheckedChange = {
                        viewModel.onUsePointChange(it)
                    }
                )
            }
        }
    }

    override fun doObserver(): ConFirmOrderVM.() -> Unit = {
        observeLV(rpOrderPrescription) { onOrderPrescription() }
        observeLV(rowsLD) { adapter.submitList(it) }
        observeLV(checkDeliveryTimeLD, ::showDialogCheckDeliveryTime)
        observeLV(feeLD, ::onFeeChanged)
        observeLV(paymentMethodVM.getCurrencyPaymentSourceLD()) {
            // A change in the payment source's currency triggers a new fee estimate, which then
            // flows back through feeLD.
            viewModel.getEstimateFee()
        }
        observeLV(customErrorSF, ::handleCustomError)

        binding!!.layoutSelectPayment.observeData(viewLifecycleOwner, paymentMethodVM)
    }

    private fun handleCustomError(error: CustomError?) {
        // A null value means there is no error to show.
        error ?: return
        DialogAction.Builder(requireContext()).apply {
            title(error.title)
            message(error.errorMsg)
            // Leaving the error dialog closes the whole flow
            positive(error.positiveBtn, false) { requireActivity().finish() }
        }.build().show()
    }

    private fun validateData() {
        val binding = binding!!
        val isFree = viewModel.isFree()
        val paymentMethodSelected = viewModel.paymentMethodVM.getCurrentPaymentSource()?.getCardOrManaPayId()
        // The payment section appears only for prepaid orders that are not free.
        val isShowPayment = !isFree && viewModel.isPrepayment()

        binding.layoutPayment.visibleOrGone(isShowPayment)
        // For example, a free order is enabled, a non-prepaid order is enabled, and a prepaid
        // order with no card or wallet id is disabled until one is selected.
        binding.btnNext.isEnabled =
            isFree || !viewModel.isPrepayment() || (viewModel.isPrepayment() && paymentMethodSelected != null)
    }

    override fun extractData(bundle: Bundle) {
        // API 33 and higher use the type-checked getParcelable overload; older versions fall back
        // to the deprecated untyped one.
        viewModel.infoToConfirm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            bundle.getParcelable(EXTRA_ORDER_PRESCRIPTION, InfoToConfirm::class.java)
        else
            @Suppress("DEPRECATION")
            bundle.getParcelable(EXTRA_ORDER_PRESCRIPTION)
    }

    @SuppressLint("SetTextI18n")
    fun onFeeChanged(fee: RpTotalPrice?) {
        binding!!.apply {
            val currencyCode = viewModel.infoToConfirm?.currency ?: ""
            val total = fee?.total.avoidNull()
            val pointAmount = fee?.loyaltyAmount
            tvTotalValue.text = getString(R.string.price_medicine, EvroVikUtils.formatNumber(total), currencyCode)
            // The point discount is shown with a leading minus sign because it is subtracted from
            // the total.
            tvPointAmount.text =
                "-" + getString(R.string.price_medicine, EvroVikUtils.formatNumber(pointAmount), currencyCode)

            // Both point rows follow the toggle's current value at the time of each fee update.
            arrayOf(
                tvUsedPoints, tvPointAmount
            ).forEach { it.visibleOrGone(viewModel.isUsePointsSF.value) }

            // Payment visibility and the enabled state of the Next button are recomputed only
            // here, so they change only when a fee update arrives.
            validateData()
        }
    }

    fun onOrderPrescription() {
        // Tells the finish page whether the order was prepaid.
        val args = FinishOrderFragment.newArgs(viewModel.isPrepayment())
        showPage(FinishOrderFragment::class, args)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that newArgs and extractData use.
        outState.putParcelable(EXTRA_ORDER_PRESCRIPTION, viewModel.infoToConfirm)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("TCPrescriptionConfirm")
    }

    /**
     * Handles the edit actions on the patient row. Editing the contact info passes true as the
     * second argument of OrderStep2Fragment.newArgs.
     */
    private val editPrescriptionListener = object : OnEditPrescriptionListener {
        override fun editContactInfo() {
            showPage(OrderStep2Fragment::class, OrderStep2Fragment.newArgs(viewModel.infoToConfirm, true))
        }

        override fun editMedicines() {
            showPage(OrderStep1Fragment::class, OrderStep1Fragment.newArgs(viewModel.infoToConfirm))
        }
    }

    fun showDialogCheckDeliveryTime(dateTime: String?) {
        // A null or blank time needs no confirmation, so the order is sent at once; otherwise the
        // user must confirm the delivery time first.
        if (dateTime.isNullOrBlank()) viewModel.requestPrescription() else {
            showDialogForResult(
                RK_CHECK_DELIVERY_TIME,
                CheckDeliveryTimeDialog::class,
                CheckDeliveryTimeDialog.newArgs(dateTime)
            )
        }
    }

    fun checkDeliveryTime(requestKey: String, bundle: Bundle) {
        currentDialog.dismiss()
        // Only the positive button submits the order; any other result leaves it unsent.
        if (bundle.getActionCode() == DialogInterface.BUTTON_POSITIVE) {
            viewModel.requestPrescription()
        }
    }

    fun setupAdapter() {
        binding!!.rvListMedicine.run {
            layoutManager = LinearLayoutManager(this@ConFirmOrderFragment.context)
            adapter = this@ConFirmOrderFragment.adapter
        }
    }

    companion object {
        /**
         * Builds the bundle that extractData reads back under EXTRA_ORDER_PRESCRIPTION.
         */
        fun newArgs(infoToConfirm: InfoToConfirm?) = Bundle().apply {
            putParcelable(EXTRA_ORDER_PRESCRIPTION, infoToConfirm)
        }

        const val EXTRA_ORDER_PRESCRIPTION = "extra_order_prescription"

        const val RK_CHECK_DELIVERY_TIME = "rk_check_delivery_time"
    }
}
