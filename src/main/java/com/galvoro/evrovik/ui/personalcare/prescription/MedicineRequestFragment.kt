/*
 * Shows one medicine request's requested items, totals and checkout button, and runs checkout
 * through a check for inactive products first. extractData stores the request info and title.
 * setupViews builds the list, decides whether checkout is shown and asks the view model to load
 * the request. The observers then fill the list and totals. A checkout tap calls
 * checkInactiveProduct. Its result either opens InactiveProductDialog for a result or calls
 * buildOrderParams, and orderParamsLV then opens ConfirmBuyProductsFragment. Both the positive
 * button on that dialog and an expired-prescription error end the activity.
 */
package com.galvoro.evrovik.ui.personalcare.prescription

import android.app.Dialog
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import co.velvezo.extensions.visibleOrGone
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.chatv2.model.prescription.MedicineReqStatus
import com.galvoro.chatv2.model.prescription.MedicineRequestInfo
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.ui.itemdecoration.SpaceDecorationInfo
import com.galvoro.core.ui.itemdecoration.ViewTypeDetection
import com.galvoro.core.ui.itemdecoration.ViewTypeItemDecoration
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.MedicineRequestFragmentBinding
import com.galvoro.evrovik.injection.module.product.ProductVMPFactory
import com.galvoro.evrovik.ui.personalcare.ConfirmBuyProductsFragment
import com.galvoro.evrovik.ui.personalcare.InactiveProductDialog
import com.galvoro.evrovik.ui.personalcare.model.UICartItem
import com.galvoro.evrovik.ui.personalcare.model.params.OrderParams
import com.galvoro.evrovik.ui.personalcare.prescription.viewholder.ItemAvailableOrderTillVH
import com.galvoro.evrovik.ui.personalcare.prescription.viewholder.MedicineRequestedVH
import com.galvoro.evrovik.ui.personalcare.prescription.viewholder.WidgetTwoColumnVH
import com.galvoro.evrovik.ui.personalcare.util.MarketUITool
import com.galvoro.evrovik.ui.personalcare.util.priceToString
import com.galvoro.evrovik.utils.setupGSTToolTip
import com.galvoro.evrovik.utils.CustomError
import java.math.BigDecimal

/**
 * this displays detail of medicine request
 */
class MedicineRequestFragment :
        BaseMVVMFragment<PrescriptionOrderVM, ProductVMPFactory, MedicineRequestFragmentBinding>() {

    companion object {

        /**
         * The key string differs from the constant's name. It stores the parcelable
         * MedicineRequestInfo, and onSaveInstanceState writes under the same key.
         */
        const val MEDICINE_REQUEST_INFO = "MEDICINE_REQUEST_ID"
        const val EXTRA_TITLE = "extra_title"

        /**
         * Both arguments may be null. extractData reads them back with these same keys.
         */
        fun createBundle(medicineRequestId: MedicineRequestInfo?, title: String?): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(MEDICINE_REQUEST_INFO, medicineRequestId)
            bundle.putString(EXTRA_TITLE, title)
            return bundle
        }

        /**
         * This request key must match in two places: showDialogForResult in handleInactiveProduct
         * and registerDialogResultListener in setupViews.
         */
        const val RK_INACTIVE_PRODUCT = "rk_inactive_product"

    }

    /**
     * The view type numbers 1 to 3 must match the ViewTypeDetection entries in setupViews. Only
     * type 1 gets a click callback, which passes its adapter position to onClickItem.
     */
    private val adapterProduct by lazy {
        MultipleTypeAdapter.Builder()
                .register(1, MedicineRequestedVH::class) {
                    MedicineRequestedVH(it, ::onClickItem)
                }
                .register(2, WidgetTwoColumnVH::class, ::WidgetTwoColumnVH)
                .register(3, ItemAvailableOrderTillVH::class, ::ItemAvailableOrderTillVH)
                .build()
    }

    var title: String? = null

    override fun extractData(bundle: Bundle) {
        // setupViews reads this value to decide whether checkout is shown and what to load, so it
        // must be set before then.
        viewModel.medicineRequestInfo = bundle.getParcelable(MEDICINE_REQUEST_INFO)
        title = bundle.getString(EXTRA_TITLE)
    }

    /**
     * Type 3 rows get two spacing values and types 2 and 1 get one each. Checkout is shown only
     * when status equals the APPROVED code and paymentStatus differs from the PAID code. If
     * medicineRequestInfo is null, the status check fails and the button stays gone. The same
     * boolean is passed to getMedicineRequest.
     */
    override val setupViews: MedicineRequestFragmentBinding.() -> Unit = {
        root.safeAreaPadding()
        tvTitle.text = title
        toolbar.setupTriggerBack()
        setupGSTToolTip(llTotalLabel.ivTotalNote)
        val decoration = ViewTypeItemDecoration(
                0, 0, 0,
                pairMap = mapOf(
                        ViewTypeDetection.newThis(3) to SpaceDecorationInfo(getDimen(R.dimen.dimen_24dp), getDimen(R.dimen.define_dimen_8)),
                        ViewTypeDetection.newThis(2) to SpaceDecorationInfo(getDimen(R.dimen.size_8), null),
                        ViewTypeDetection.newThis(1) to SpaceDecorationInfo(getDimen(R.dimen.size_16), null)
                )
        )
        rvList.justSetup(LinearLayoutManager(requireContext()), adapterProduct, decoration)
        tvCheckout.onClickWithDelay {
            // Checkout only starts the inactive-product check. The order itself is built later, in
            // handleInactiveProduct.
            viewModel.checkInactiveProduct()
        }
        val shouldShowCheckoutButton = viewModel.medicineRequestInfo?.status == MedicineReqStatus.APPROVED.code &&
                viewModel.medicineRequestInfo?.paymentStatus != MedicineReqStatus.PAID.code
        tvCheckout.visibleOrGone(shouldShowCheckoutButton)
        viewModel.getMedicineRequest(shouldShowCheckoutButton)

        registerDialogResultListener(RK_INACTIVE_PRODUCT) { resultKey, result ->
            onResultDialog(resultKey, result)
        }
    }

    override fun doObserver(): PrescriptionOrderVM.() -> Unit = {

        observeLV(listMedicineRequested) {
            // The list mixes all three view types, so onClickItem must look up the original item
            // by position.
            adapterProduct.submitList(it)
        }
        observeLV(totalPriceLV) {
            updateTotalPrice(it)
        }
        observeLV(totalItemsLV) {
            updateTotalItems(it)
        }
        observeLV(orderParamsLV) {
            // goToCheckout ignores a null emission, so nothing is opened until buildOrderParams
            // produces params.
            goToCheckout(it)
        }
        observeLV(inactiveProductsLD, ::handleInactiveProduct)
        observeLV(prescriptionExpiredSF) {
            handleCustomError(it)
        }

    }

    private fun goToCheckout(orderParams: OrderParams?) {
        if (orderParams == null) return
        // Checkout opens with true as the second argument of
        // ConfirmBuyProductsFragment.newInstance.
        logOnlyScreenName("TCSocialPrescriptionConfirm")
        sendToNav {
            it.showPage(ConfirmBuyProductsFragment.newInstance(orderParams, true))
        }
    }


    private fun handleCustomError(customError: CustomError?) {
        // A null error shows nothing. Otherwise the dialog's only button closes the whole
        // activity, not just this screen.
        if (customError == null) return

        DialogAction.Builder(requireContext())
                .title(customError.title)
                .message(customError.errorMsg)
                .positive(customError.positiveBtn, false) {
                    requireActivity().finish()
                }.build().show()

    }

    private fun onClickItem(pos: Int) {
        // The cast assumes the item at pos is a UICartItem, which holds because only type 1
        // holders call back. Items without a product are ignored.
        val product = (adapterProduct.getOriginal(pos) as UICartItem).product ?: return
        logOnlyScreenName("TCSocialPrescriptionProductDetail")
        showDialog(ProductDialog::class, ProductDialog.newArgs(product))
    }

    private fun onResultDialog(resultKey: String, result: Bundle) {
        // The current dialog is closed first. Any action other than BUTTON_POSITIVE just closes it
        // and leaves the screen as it was.
        currentDialog.dismiss()
        when (result.getActionCode()) {
            Dialog.BUTTON_POSITIVE -> {
                finishActivity()
            }
        }
    }

    private fun updateTotalItems(quantity: Int?) {
        // A null count is shown as 0.
        MarketUITool.setTotalItems(
                binding!!.llTotalLabel.tvTotalItems,
                quantity ?: 0
        )
    }

    private fun updateTotalPrice(price: BigDecimal?) {
        // A null price is passed to priceToString unchanged, together with the view model's
        // currency symbol.
        binding!!.tvTotalPrice.text = priceToString(viewModel.getCurrencySymbol(), price)

    }

    fun handleInactiveProduct(inactiveProducts: List<ShopProduct>?) {
        // A null or empty list goes straight to buildOrderParams. With, say, two inactive
        // products, the dialog appears instead, and its positive button ends the activity, so no
        // order is built.
        if (!inactiveProducts.isNullOrEmpty()) {
            val args = InactiveProductDialog.newArgs(inactiveProducts, getString(R.string.des_item_not_available_in_reorder))
            showDialogForResult(RK_INACTIVE_PRODUCT, InactiveProductDialog::class, args)
        } else {
            viewModel.buildOrderParams()
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("TCSocialPrescription")
    }

    /**
     * Navigation goes back, and returning true marks the back press as handled.
     */
    override fun onBackHandled(): Boolean {
        sendToNav { it.goBack() }

        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This uses the same keys as createBundle, so the saved state has the same layout as the
        // arguments.
        outState.putParcelable(MEDICINE_REQUEST_INFO, viewModel.medicineRequestInfo)
        outState.putString(EXTRA_TITLE, title)
    }
}
