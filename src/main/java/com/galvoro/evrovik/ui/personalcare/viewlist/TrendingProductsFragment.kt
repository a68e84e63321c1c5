/*
 * Shows a two-column grid of trending shop products with pull-to-refresh and paged loading. Setup
 * wires the toolbar, refresh gesture, scroll listener and adapter, then starts the first load with
 * a shimmer placeholder playing. The view model's productsLV pushes row lists to displayList,
 * which stops the shimmer and hands them to the adapter. Tapping a row opens the product detail
 * screen and logs a selection event, while loading status drives the swipe-refresh indicator.
 */
package com.galvoro.evrovik.ui.personalcare.viewlist

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.velvezo.safeAreaPadding
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.runLoading
import com.galvoro.core.util.extensions.doStop
import com.galvoro.core.util.extensions.goPlay
import com.galvoro.firebase.analytics.ecommerce.sendViewItemList
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentTrendingListBinding
import com.galvoro.evrovik.databinding.ItemCareProductBinding
import com.galvoro.evrovik.injection.module.product.ProductVMPFactory
import com.galvoro.evrovik.ui.personalcare.ShopProductDetailFragment
import com.galvoro.evrovik.ui.personalcare.viewholder.CareProductVH
import com.galvoro.evrovik.ui.widget.SpacesItemDecoration
import com.galvoro.evrovik.utils.ViewUtils
import com.galvoro.evrovik.utils.extension.LogEcommerce

@StabilityInferred(parameters = 0)
class TrendingProductsFragment :
    BaseMVVMFragment<ProductListVM, ProductVMPFactory, FragmentTrendingListBinding>() {

    /**
     * Lazy, so the adapter is built once on first use; view type 0 pairs ItemCareProductBinding
     * rows with CareProductVH, which reports taps by position to onClickProduct.
     */
    private val mAdapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder()
            .register(0, CareProductVH::class) { itemBinding: ItemCareProductBinding ->
                CareProductVH(itemBinding, ::onClickProduct)
            }
            .build()
    }

    override val setupViews: FragmentTrendingListBinding.() -> Unit = {
        rootView_.safeAreaPadding()
        toolBar.setNavigationOnClickListener { sendToNav { it.goBack() } }
        swipeRefresh.run {
            setOnRefreshListener {
                // Refresh restarts from the first page but does not replay the shimmer, unlike
                // getProductsFromStart.
                viewModel.callFromStart()
            }
        }
        tvTitle.setText(R.string.trending_products)
        val gridLayoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        rvList.addItemDecoration(SpacesItemDecoration(ViewUtils.dpToPx(16)))
        // Loads the next page when the list is scrolled to its end
        rvList.addOnScrollListener(CustomRecyclerViewScrollListener({ gridLayoutManager }, {
            // The lambda supplies the same GridLayoutManager that is assigned to rvList below.
            viewModel.callNextPage()
        }))
        rvList.layoutManager = gridLayoutManager
        rvList.adapter = mAdapter

        getProductsFromStart()

        sendViewItemList(
            listItemProduct = emptyList(),
            itemListID = "",
            itemListName = "Trending Product"

        )
    }

    private fun displayList(rows: List<RowContainer<*, *>>) {
        // Requires the view binding to still exist when rows arrive, since binding is
        // force-unwrapped.
        binding!!.apply {
            // Every emission stops the shimmer, including later pages where it has already
            // stopped.
            shimmerView.rootView.doStop()
        }
        mAdapter.submitList(rows)
    }

    override fun doObserver(): ProductListVM.() -> Unit = {
        productsLV.observeLV { displayList(it) }
    }

    private fun getProductsFromStart() {
        // Called from setupViews, so the binding exists and the shimmer plays before the first
        // request is made.
        binding!!.shimmerView.rootView.goPlay()
        viewModel.callFromStart()
    }

    fun onClickProduct(pos: Int) {
        // The position comes from the view holder, and the adapter must hold a ShopProduct there
        // or the force-unwrap throws.
        val product = mAdapter.getOriginal<ShopProduct>(pos)!!
        // Products without an id are ignored, so there is no navigation and no selection log.
        product.id?.let {
            val bundle = ShopProductDetailFragment.buildBundle(it)
            startActivity(
                OpenActivity2.getIntent(
                    context, ShopProductDetailFragment::class.java, bundle
                )
            )

            LogEcommerce().logItemSelected(product, "Trending Product", "")
        }
    }

    override fun logScreenFirebase() {
        val tag = TrendingProductsFragment::class.simpleName
        // The screen-view event is sent only once analytics is initialized; otherwise nothing is
        // logged.
        if (com.galvoro.firebase.analytics.isAnalyticsInitialized) {
            com.galvoro.firebase.analytics.firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to "TrendingProducts",
                    FirebaseAnalytics.Param.SCREEN_CLASS to tag
                )
            )
        }
    }

    override fun showLoading(loadingStatus: Status?) {
        // Passes the loading Status to the swipe-refresh through runLoading.
        binding!!.swipeRefresh.runLoading(loadingStatus)
    }
}
