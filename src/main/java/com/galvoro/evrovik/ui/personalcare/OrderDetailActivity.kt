/*
 * Opens from a deep link with an order ID, asks the view model to load that order, and shows one
 * detail fragment for it in the child navigation. A health screening order gets
 * HealthScreenOrderDetailFragment and any other order gets OrderDetailFragment. openChatSupport
 * opens either the chat for an existing support ID or the support creation screen in a separate
 * activity, using the order already loaded.
 */
package com.galvoro.evrovik.ui.personalcare

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.util.extensions.createFragmentInstance
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.data.model.promotion.ServiceType
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.personalcare.healthscreen.HealthScreenOrderDetailFragment
import com.galvoro.evrovik.ui.personalcare.support.CreateSupportFragment
import com.galvoro.evrovik.ui.personalcare.support.OnlineSupportChatFragment

@AppDeepLink("/marketplace/orders/{order_id}")
@StabilityInferred(parameters = 1)
class OrderDetailActivity :
    BaseMVVMActivity<OrderDetailActivityVM, AppVMPFactory, ViewBinding>() {

    companion object {
        const val ORDER_ID = "order_id"

        /**
         * A null orderId becomes the text "null", which toIntOrNull in onCreate turns back into
         * null.
         */
        fun buildIntent(orderId: Int?): Intent =
            AppDeepLink.Builder(OrderDetailActivity::class.java)
                .data(ORDER_ID, "$orderId")
                .build()
    }

    /**
     * Sends each order emitted by the view model to onOrderInfoUpdate.
     */
    override fun doObserver(): OrderDetailActivityVM.() -> Unit = {
        observeLV(orderInfoLD, ::onOrderInfoUpdate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open)
        // When childNav already has an active page, no new fetch is started.
        if (childNav.activePage != null) return
        // A missing or non-numeric extra gives null, which is still passed to getOrderInfo.
        val orderId = intent.extras?.getString(ORDER_ID)?.toIntOrNull()
        viewModel.getOrderInfo(orderId)
    }
    fun onOrderInfoUpdate(order: OrderInfo?) {
        // A null order leaves the screen without a detail page.
        if (order == null) return
        val fragment =  if (order.isHealthScreeningOrder()) {
            val bundle = HealthScreenOrderDetailFragment.newArgs(order)
            createFragmentInstance(HealthScreenOrderDetailFragment::class.java, bundle)
        } else {
            val bundle = OrderDetailFragment.buildBundle(order)
            createFragmentInstance(OrderDetailFragment::class.java, bundle)
        }
        childNav.showPage(fragment, false, false)
    }

    fun openChatSupport(customerSupportID: Int?) {
        var fragmentClass: Class<out Fragment>
        val bundle = when {
            // Both null and 0 count as having no support ID. For example, 0 opens
            // CreateSupportFragment and 42 opens the chat for 42.
            customerSupportID != null && customerSupportID != 0 -> {
                fragmentClass = OnlineSupportChatFragment::class.java
                OnlineSupportChatFragment.newArgs(customerSupportID)
            }
            else -> {
                fragmentClass = CreateSupportFragment::class.java
                CreateSupportFragment.newArgs(
                    ServiceType.MARKETPLACE.value,
                    viewModel.orderInfoLD.value
                )
            }
        }
        startActivity(OpenActivity2.getIntent(this, fragmentClass, bundle))
    }
}
