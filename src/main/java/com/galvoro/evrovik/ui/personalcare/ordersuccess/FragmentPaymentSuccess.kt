/*
 * Shows the order-success screen. newArgs stores the order info under ORDER_INFO, extractData
 * reads it back, and setupViews shows its orderId as the order number. From here the user can
 * leave by the toolbar or back press, open the order details for the order's id, or restart the
 * app task at the marketplace deep link. Every one of these exits ends by calling finishActivity.
 */
package com.galvoro.evrovik.ui.personalcare.ordersuccess

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.databinding.FragmentPaymentSuccessNewBinding
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.ui.personalcare.OrderDetailActivity

class FragmentPaymentSuccess :
    BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, FragmentPaymentSuccessNewBinding>() {
    var orderInfo: OrderInfo? = null

    override fun extractData(bundle: Bundle) {
        // Null if the arguments lack ORDER_INFO; all later reads use safe calls on orderInfo.
        orderInfo = bundle.getParcelable(ORDER_INFO)
    }

    override val setupViews: (FragmentPaymentSuccessNewBinding.() -> Unit) = {
        root.safeAreaPadding()
        tvOrderNumber.text = getString(R.string.your_order_number_is, orderInfo?.orderId)
        toolBar.setNavigationOnClickListener {
            finishActivity()
        }
        btnContinueShopping.setOnClickListener {
            openHomeManaShop()
        }

        btnOrderDetail.onClickWithDelay {
            // Passes id, not the orderId shown in the order number text; a null id is passed on
            // unchanged.
            OrderDetailActivity.buildIntent(orderId = orderInfo?.id).also { startActivity(it) }
            finishActivity()
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("MNSCheckOutSuccess")
    }

    override fun onBackHandled(): Boolean {
        // Finishes rather than popping back, and returning true reports the back press as handled.
        finishActivity()
        return true
    }

    fun openHomeManaShop() {
        val deepLink = AppDeepLink.Builder().apply {
            path("/marketplace")
        }.build()

        // NEW_TASK together with CLEAR_TASK makes the marketplace start in a fresh task with the
        // old activities removed, so back from there cannot return to this screen.
        deepLink.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(deepLink)
        finishActivity()
    }

    companion object {
        const val ORDER_INFO = "ORDER_INFO"
        fun newArgs(orderInfo: OrderInfo?): Bundle {
            return Bundle().apply {
                putParcelable(ORDER_INFO, orderInfo)
            }
        }
    }
}
