/*
 * Shows a paged list of the user's orders. setupViews wires the toolbar, pull-to-refresh, a
 * load-more scroll listener and the list, then requests the first page while a shimmer plays. The
 * view model's ordersLV pushes rows into showOrders, which switches between an empty-state layout
 * and the list. showDataLV, or any non-null status other than LOADING reaching showLoading, stops
 * and hides the shimmer. Row taps open the order detail or delivery status screens, and the
 * shopping link opens a marketplace deep link.
 */
package com.galvoro.evrovik.ui.personalcare

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.ViewUtil
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.extensions.doStop
import com.galvoro.core.util.extensions.goPlay
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.databinding.FragmentOrderHistoryBinding
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.product.ProductVMPFactory
import com.galvoro.evrovik.ui.personalcare.delivery.DeliveryStatusActivity
import com.galvoro.evrovik.ui.personalcare.viewholder.OrderHistoryVH
import com.galvoro.evrovik.ui.widget.SpacesItemDecoration

class OrderHistoryFragment : BaseMVVMFragment<OrderHistoryVM, ProductVMPFactory, FragmentOrderHistoryBinding>() {

    /**
     * Assigned only in setupViews, so reading it before the views are set up throws.
     */
    lateinit var scrollListener: CustomRecyclerViewScrollListener

    /**
     * Built on first use with a single view type 0, whose holder receives the three click
     * callbacks. The same instance feeds the list and the position lookup in onClickItem.
     */
    private val adapter: MultipleTypeAdapter by lazy {
        val adapterBuilder = MultipleTypeAdapter.Builder()
        adapterBuilder.register(0, OrderHistoryVH::class){
            OrderHistoryVH(
                it,
                ::onClickItem,
                ::onClickViewDetail,
                ::onClickDeliveryStatus
            )
        }
        adapterBuilder.build()
    }

    override val setupViews: FragmentOrderHistoryBinding.() -> Unit = {

        rootView_.safeAreaPadding()

        toolbar.setNavigationOnClickListener { _ -> sendToNav { it.goBack() } }

        swipeRefresh.setOnRefreshListener {
            getProductsFromStart()
        }

        tvShopping.setOnClickListener {
            onClickShopping()
        }

        // The same layout manager is used by the list and by the load-more listener
        val layoutManager = LinearLayoutManager(requireContext())

        scrollListener = CustomRecyclerViewScrollListener(
            getLayoutManager = {
                layoutManager
            },
            onLoadMore = {
                viewModel.getOrdersNextPage()
            }
        )

        rvOrders.justSetup(
            layoutManager,
            adapter,
            SpacesItemDecoration(ViewUtil.dpToPx(8))
        )

        rvOrders.addOnScrollListener(scrollListener)

        getProductsFromStart()
    }

    override fun doObserver(): (OrderHistoryVM.() -> Unit) = {

        observeLV(ordersLV) { data ->
            showOrders(data)
        }

        observeLV(finishLV) {
            // Closes the whole hosting activity, not just this fragment.
            activity?.finish()
        }

        observeLV(showDataLV) {
            finishLoading()
        }
    }

    fun onClickItem(pos: Int) {
        // pos is an adapter position; the OrderInfo behind that row supplies the id passed to the
        // detail screen.
        val orderClicked = adapter.getOriginal<OrderInfo>(pos)
        startActivity(OrderDetailActivity.buildIntent(orderClicked.id))
    }

    private fun onClickViewDetail(pos: Int) {
        // Viewing detail behaves exactly like tapping the row.
        onClickItem(pos)
    }

    fun finishLoading() {
        // binding!! throws if this runs after the view binding has been cleared.
        binding!!.shimmerView.apply {
            doStop()
            gone()
        }
    }

    fun getProductsFromStart() {
        viewModel.getOrdersFromStart()
        // The shimmer keeps playing until the request ends and finishLoading stops and hides
        // it.
        binding!!.shimmerView.goPlay()
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("OrderHistory")
    }

    fun onClickDeliveryStatus(pos: Int) {
        // pos is ignored, so the delivery status screen opens without any order data.
        startActivity(Intent(context, DeliveryStatusActivity::class.java))
    }

    fun onClickShopping() {
        val deepLink = AppDeepLink.Builder()
            .path("/marketplace")
            .build()
        startActivity(deepLink)
    }

    override fun showLoading(loadingStatus: Status?) {
        binding!!.apply {

            // The refresh spinner shows only while the status is LOADING; a null status also
            // clears it.
            swipeRefresh.isRefreshing = loadingStatus == Status.LOADING
        }
        // A null status leaves the shimmer running; every other non-loading status stops and hides
        // it.
        if (loadingStatus != null && loadingStatus != Status.LOADING) {
            finishLoading()
        }
    }

    fun showOrders(rows: List<RowContainer<*, *>>?) {
        binding!!.apply {

            // For a null or empty list, the whole refresh container is hidden, so pull-to-refresh
            // is unavailable while the empty state shows. The adapter also keeps whatever rows it
            // held before.
            if (rows.isNullOrEmpty()) {
                layoutNoOrders.visible()
                swipeRefresh.gone()
            } else {
                layoutNoOrders.gone()
                swipeRefresh.visible()
                adapter.submitList(rows)
            }
        }

    }
}
