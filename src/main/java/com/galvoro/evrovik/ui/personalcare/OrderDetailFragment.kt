/*
 * Shows one order's details as a list of typed rows and runs the reorder flow from that list. The
 * order comes in the arguments bundle and is passed to the view model in extractData. setupViews
 * then builds the adapter and asks the view model for payment detail, and doObserver sends the
 * resulting rows to the adapter and reacts to the finish, confirm-order and chat-support signals.
 * Reorder is a chain: the buttons row calls onClickReorder, which may stop at an inactive-products
 * dialog or a consult dialog. Each dialog's result comes back through a request key registered in
 * setupViews.
 */
package com.galvoro.evrovik.ui.personalcare

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.ViewUtil
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.startIntentSafely
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.databinding.FragmentOrderDetailBinding
import com.galvoro.evrovik.databinding.ItemDeliveryStatusBinding
import com.galvoro.evrovik.databinding.ItemOrderButtonsBinding
import com.galvoro.evrovik.databinding.ItemOrderDeliveryBinding
import com.galvoro.evrovik.databinding.ItemOrderInformationBinding
import com.galvoro.evrovik.databinding.ItemOrderPaymentMethodBinding
import com.galvoro.evrovik.databinding.ItemOrderSummaryBinding
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.product.ProductVMPFactory
import com.galvoro.evrovik.ui.personalcare.model.params.OrderParams
import com.galvoro.evrovik.ui.personalcare.prescription.DialogRequirePrescription
import com.galvoro.evrovik.ui.personalcare.viewholder.DeliveryStatusVH
import com.galvoro.evrovik.ui.personalcare.viewholder.OrderButtonsVH
import com.galvoro.evrovik.ui.personalcare.viewholder.OrderDeliveryVH
import com.galvoro.evrovik.ui.personalcare.viewholder.OrderInformationVH
import com.galvoro.evrovik.ui.personalcare.viewholder.OrderPaymentMethodVH
import com.galvoro.evrovik.ui.personalcare.viewholder.OrderShippingVH
import com.galvoro.evrovik.ui.personalcare.viewholder.OrderSummaryVH
import com.galvoro.evrovik.ui.widget.SpacesItemDecoration

/**
 * The view model, factory and layout binding types fixed here decide what viewModel and the
 * binding receiver refer to in the members below.
 */
class OrderDetailFragment :
    BaseMVVMFragment<OrderDetailVM, ProductVMPFactory, FragmentOrderDetailBinding>() {
    /**
     * Assigned only in setupViews; the orderInfoLV observer calls submitList on it, so that
     * observer must not fire before setupViews has run or the lateinit access throws.
     */
    lateinit var adapter: MultipleTypeAdapter

    /**
     * The adapter is built before getDetailPayment is requested, so rows that come back have a
     * target. Types 2 and 3 both cast to ItemOrderDeliveryBinding, so delivery and shipping rows
     * share one layout binding.
     */
    override val setupViews: FragmentOrderDetailBinding.() -> Unit = {
        rootView.safeAreaPadding()
        toolbar.setNavigationOnClickListener { sendToNav { it.goBack() } }
        val builder = MultipleTypeAdapter.Builder()
        // View types 0..6: summary, information, delivery, shipping, buttons, payment method, delivery status
        builder.register(
            0,
            holderClass = OrderSummaryVH::class,
            factory = { OrderSummaryVH(it as ItemOrderSummaryBinding, viewLifecycleOwner) })

        builder.register(
            1,
            OrderInformationVH::class,
            { OrderInformationVH(it as ItemOrderInformationBinding) }
        )
        builder.register(
            2,
            OrderDeliveryVH::class,
            { OrderDeliveryVH(it as ItemOrderDeliveryBinding) }
        )
        builder.register(
            3,
            OrderShippingVH::class,
            { OrderShippingVH(it as ItemOrderDeliveryBinding) }
        )
        builder.register(
            4,
            OrderButtonsVH::class,
            { OrderButtonsVH(it as ItemOrderButtonsBinding, ::onClickReorder,::onClickContactUs) }
        )
        builder.register(
            5,
            OrderPaymentMethodVH::class,
            { OrderPaymentMethodVH(it as ItemOrderPaymentMethodBinding) }
        )
        builder.register(
            6,
            DeliveryStatusVH::class,
            { DeliveryStatusVH(it as ItemDeliveryStatusBinding) }
        )
        adapter = builder.build()
        rvData.justSetup(LinearLayoutManager(context), adapter, SpacesItemDecoration(ViewUtil.dpToPx(8)))
        viewModel.getDetailPayment()

        registerDialogResultListener(RK_INACTIVE_PRODUCT) { requestKey, bundle ->
            onResultDialog(requestKey, bundle)
        }

        registerDialogResultListener(RK_REQUIRED_CONSULT_PRODUCT) { requestKey, bundle ->
            onResultConsultProduct(requestKey, bundle)
        }
    }

    /**
     * Each observer turns one view-model signal into a UI action.
     */
    override fun doObserver(): OrderDetailVM.() -> Unit = {

        observeLV3(orderInfoLV, {
            // Replaces the whole row list with the latest value.
            adapter.submitList(it)
        })

        observeLV(finishLV) {
            // Closes the host activity, not just this fragment.
            activity?.finish()
        }

        observeLV(orderParamsLV) {
            // A null value is ignored inside goToConfirmOrder.
            goToConfirmOrder(orderParams = it)
        }

        observeLV(isExitedChatSupport) {
            // Nothing happens when the host is not an OrderDetailActivity, because parentActivity
            // is then null.
            parentActivity?.openChatSupport(it)
        }
    }

    /**
     * Handles the InactiveProductDialog result; the request key is not used.
     */
    private fun onResultDialog(
        @Suppress("UNUSED_PARAMETER") requestKey: String,
        bundle: Bundle
    ) {
        // The dialog is dismissed for every action code, before the code is checked.
        currentDialog.dismiss()
        // -1 is the positive action code
        if (bundle.getActionCode() == -1) {
            // A positive result first checks the remaining active products for a required consult,
            // then calls reorder().
            reorderUnlessConsultRequired()
        }
    }

    override fun extractData(bundle: Bundle) {
        // If the bundle lacks the order, orderInfo is null, and a later reorder tap only shows the
        // unavailable-products alert.
        val orderInfo = bundle.getCustom<OrderInfo>(EXTRA_ORDER)
        viewModel.orderInfo = orderInfo
    }

    val parentActivity: OrderDetailActivity?
        get() = activity as? OrderDetailActivity

    /**
     * Opens the confirm-buy screen with the view model's order parameters.
     */
    fun goToConfirmOrder(orderParams: OrderParams?) {
        if (orderParams == null) return
        val bundle = ConfirmBuyProductsFragment.buildArgs(
            orderParams = orderParams
        )

        // ConfirmBuyProductsFragment is hosted in a generic activity through OpenActivity2 rather
        // than added to this activity.
        val intent = OpenActivity2.getIntent(
            context,
            ConfirmBuyProductsFragment::class.java,
            bundle
        )
        startActivity(intent)
    }

    override fun logScreenFirebase() {
        // Logs only the screen name under this fixed label.
        logOnlyScreenName("MNSOrderDetail")
    }

    /**
     * Wired to the buttons row; opens a fixed external link through an open-link intent.
     */
    fun onClickContactUs() {
        val url = "https://wa.me/6500000000"
        startIntentSafely(IntentUtils.getOpenLink(url))
    }

    /**
     * Example: products A (active) and B (inactive). A passes the first check, the inactive list
     * is [B], so the dialog opens and the method returns. A positive answer then continues in
     * reorderUnlessConsultRequired. If every product is active, that method is called directly.
     */
    fun onClickReorder() {
        val orderInfo = viewModel.orderInfo
        // At least one active product is needed to reorder at all.
        val firstActiveProduct = orderInfo?.orderProducts?.firstOrNull { it.product?.isActiveProduct()==true }
        if(firstActiveProduct == null){
            showAlert(getString(R.string.unavailable_products))
            return
        }
        // Products with a null product fail the `!= true` test, so they stop the reorder too; the
        // dialog lists the products that are there.
        val inactiveProducts = orderInfo?.orderProducts?.filter { it.product?.isActiveProduct()!=true }
        if (!inactiveProducts.isNullOrEmpty()) {
            val inactiveItems = ArrayList(inactiveProducts.mapNotNull { it.product })
            val args = InactiveProductDialog.newArgs(
                data = inactiveItems,
                description = getString(R.string.des_item_not_available_in_reorder)
            )
            showDialogForResult(RK_INACTIVE_PRODUCT, InactiveProductDialog::class, args)
            return
        }
        reorderUnlessConsultRequired()
    }

    /** Reorders the order's active products, or first asks for a consult when one of them requires it. */
    private fun reorderUnlessConsultRequired() {
        // Example: active A requires a consult and active C does not, so the list is [A] and the
        // prescription dialog opens instead of the reorder.
        val requiredConsultProducts = viewModel.orderInfo?.orderProducts
            ?.filter { it.product?.isActiveProduct() == true && it.product?.requiredConsult() == true }
            ?.mapNotNull { it.product }
        if(!requiredConsultProducts.isNullOrEmpty()) {
            val itemData = ArrayList(requiredConsultProducts)
            val args = DialogRequirePrescription.newArgs(itemData)
            showDialogForResult(
                RK_REQUIRED_CONSULT_PRODUCT,
                DialogRequirePrescription::class,
                args
            )
            return
        }
        // Reached only when no active product requires a consult.
        viewModel.reorder()
    }

    /**
     * Handles the DialogRequirePrescription result. A positive answer does not reorder; it leaves
     * for the marketplace.
     */
    fun onResultConsultProduct(
        @Suppress("UNUSED_PARAMETER") requestKey: String,
        bundle: Bundle
    ) {
        currentDialog.dismiss()
        // -1 is the positive action code
        if (bundle.getActionCode() != -1) return

        // Builds an app deep-link intent to the marketplace path.
        val intent = AppDeepLink.Builder().path(
"/marketplace")
            .build()
        // NEW_TASK with CLEAR_TASK drops the current task's activities, so the marketplace becomes
        // the new root.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finishActivity()
    }

    companion object {
        /**
         * buildBundle and extractData must use this same key, or the order is lost.
         */
        const val EXTRA_ORDER = "EXTRA_ORDER"
        fun buildBundle(orderInfo: OrderInfo) = Bundle().apply {
            putCustom(EXTRA_ORDER, orderInfo)
        }
        /**
         * Each request key must match in both registerDialogResultListener and
         * showDialogForResult, so that the result reaches its handler.
         */
        const val RK_INACTIVE_PRODUCT = "rk_inactive_product"
        const val RK_REQUIRED_CONSULT_PRODUCT = "rk_required_consult_product"
    }
}
