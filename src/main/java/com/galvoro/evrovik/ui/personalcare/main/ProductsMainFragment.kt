/*
 * Shows the personal-care shop home as a two-column grid of full-width section rows and
 * single-column product cells, filled from ProductsMainVM. Loading begins only once, when a
 * FetchDataProduct event arrives over EventBus; the fragment registers for it in onCreate. After
 * that, swipe-to-refresh reloads the cart and all data and asks the category menu to refresh. Each
 * rowsLD emission replaces the adapter list and stops the shimmer. The scroll listener pages in
 * more products, and the trending row pages its own list.
 */
package com.galvoro.evrovik.ui.personalcare.main

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.ParametersBuilder
import com.evrovik.entities.consult.PoolIdEnum
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.adapter.v4.NothingVH
import com.galvoro.core.util.extensions.displayWithStatus
import com.galvoro.core.util.extensions.doStop
import com.galvoro.core.util.extensions.goPlay
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.runLoading
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.evrovik.databinding.FragmentProductsMainBinding
import com.galvoro.evrovik.databinding.ItemManashopSectionFeaturedBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.personalcare.OnPromoActionListener
import com.galvoro.evrovik.ui.personalcare.ShopProductDetailFragment
import com.galvoro.evrovik.ui.personalcare.ShoppingCartActivity
import com.galvoro.evrovik.ui.personalcare.util.EventProduct
import com.galvoro.evrovik.ui.personalcare.util.FetchDataProduct
import com.galvoro.evrovik.ui.personalcare.util.MarketUITool
import com.galvoro.evrovik.ui.personalcare.util.OpenMenuCategory
import com.galvoro.evrovik.ui.personalcare.util.RefreshMenuCategory
import com.galvoro.evrovik.ui.personalcare.viewholder.CareProductVH
import com.galvoro.evrovik.ui.personalcare.viewlist.TrendingProductsFragment
import com.galvoro.evrovik.ui.searchglobal.SearchGlobalFragment
import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity
import com.galvoro.evrovik.utils.extension.LogEcommerce
import co.velvezo.extensions.visibleOrInvisible
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ProductsMainFragment : BaseMVVMFragment<ProductsMainVM, AppVMPFP2, FragmentProductsMainBinding>(), OnPromoActionListener {

    /**
     * Lets only the first FetchDataProduct event start loading; nothing here resets it, so later
     * reloads go through onRefreshAll instead.
     */
    private val isFetchedData = AtomicBoolean(false)

    // View types: 0 first section, 1 trending, 2 product cell, 3 featured section header, 4 pharmacist help
    private val adapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            register(0, MainProductsFirstVH::class) { MainProductsFirstVH(childFragmentManager, it) }
            register(4, NeedHelpSectionVH::class) {
                NeedHelpSectionVH(it) {
                    startConsultWithPharmacist()
                }
            }
            register(1, TrendingSectionVH::class) {
                // The three callbacks are, in order, the see-all click, a tap on a trending
                // product, and the request to load more trending items.
                TrendingSectionVH(it, OnActionItemListener { onClickSeeAll(it) }, { onClickTrendProduct(it) }) { onLoadMoreTrend() }
            }
            register(2, CareProductVH::class) { CareProductVH(it, OnActionItemListener { onClickItem(it) }) }
            registerNothing(3, ItemManashopSectionFeaturedBinding::class) { NothingVH(it) }
            // When both rows have type 1, or both have type 0, they count as the same item
            // whatever their data, so the trending and first-section rows keep their holders
            // across submissions; every other pair is decided by compareSameItems.
            callback = EasyItemCallback<RowContainer<*, *>>({ oldItem, newItem ->
                if (oldItem.viewType == newItem.viewType && (oldItem.viewType == 1))
                    true
                else if (oldItem.viewType == newItem.viewType && (oldItem.viewType == 0))
                    true
                else
                    oldItem.compareSameItems(newItem)
            })
        }.build()
    }

    override val setupViews: (FragmentProductsMainBinding.() -> Unit) = {
        viewModel.bannerBehavior.setUp(this@ProductsMainFragment)
        swipeRefresh.setOnRefreshListener {
            onRefreshAll()
        }
        ivCategory.setOnClickListener { EventBus.getDefault().post(OpenMenuCategory) }
        viewCart.rootView.setOnClickListener { onClickShoppingCart() }
        initSearchList(this)

        val myGridLayoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        myGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Section rows span both columns; product cells take a single column
            override fun getSpanSize(position: Int): Int {
                // For example, rows typed [0, 3, 2, 2, 2] give two full-width rows, then product
                // cells in the left column, the right column, and the left column of a new line.
                return when (adapter.getItemViewType(position)) {
                    0 -> 2
                    1 -> 2
                    3 -> 2
                    4 -> 2
                    else -> 1
                }
            }
        }
        rvMain.justSetup(myGridLayoutManager, adapter, MainProductsDecoration(2))
        rvMain.addOnScrollListener(CustomRecyclerViewScrollListener({ myGridLayoutManager }, { viewModel.loadMoreProducts() }))
    }

    override fun doObserver(): (ProductsMainVM.() -> Unit) = {
        observeLV(rowsLD) {
            // The shimmer placeholder stops as soon as any row list arrives, before the adapter
            // diffs it in.
            binding!!.shimmerView.doStop()
            adapter.submitList(it)
        }
        observeLV(quantityInCartLV) {
            showCartQuantity(it)
        }

        observeLV(enableSnowFlakeLD) {
            // A null value counts as false, so the snowfall stays hidden until the view model
            // enables it.
            showSnowFlake(it == true)
        }
        observeLV(bottomLoadingLD) {
            binding!!.listBottomLoading.displayWithStatus(it)
        }
    }

    /**
     * Shared by the first fetch and by pull-to-refresh; it asks for the cart contents and then for
     * all page data.
     */
    private fun getProductsFromStart() {
        viewModel.getProductCart()
        viewModel.fetchAllData()
    }

    private fun showCartQuantity(numberOfItems: Int?) {
        binding!!.apply {
            MarketUITool.setCartQuantity(viewCart.tvCartBadge, numberOfItems)
        }
    }

    internal fun onClickItem(pos: Int) {
        // Only product cells (type 2) route clicks here, so the row at pos is read as a
        // ShopProduct; a product without an id is neither logged nor opened.
        val item = adapter.getOriginal<ShopProduct>(pos)
        item.id?.let { productId ->
            LogEcommerce().logItemSelected(item, "Feature products", null)
            goToProductDetail(productId)
        }
    }

    @Subscribe
    fun fetchData(event: EventProduct) {
        // Other EventProduct subtypes are ignored, and so is any FetchDataProduct after the first.
        if (event is FetchDataProduct && !isFetchedData.get()) {
            isFetchedData.getAndSet(true)
            // The initial state is checked before the shimmer starts and the first data requests
            // are sent.
            viewModel.checkInitialState()
            binding!!.shimmerView.goPlay()
            getProductsFromStart()
        }
    }

    /** Navigation **/
    fun goToProductDetail(productId: Int) {
        // The product id goes into the bundle that the detail screen reads once OpenActivity2
        // hosts it.
        val data =ShopProductDetailFragment.buildBundle(productId)
        startActivity(OpenActivity2.getIntent(context, ShopProductDetailFragment::class.java, data))

    }

    fun goToTrendingProducts() {
        startActivity(OpenActivity2.getIntent(context, TrendingProductsFragment::class.java))
    }

    fun initSearchList(binding: FragmentProductsMainBinding) {
        // Tapping the search field opens the global search screen instead of typing inline.
        binding.edtSearch.onClickWithDelay {
            startActivity(OpenActivity2.getIntent(activity, SearchGlobalFragment::class.java))
        }
    }

    /**
     * Screen Name for Analytic
     */
    override fun logScreenFirebase() {
        logOnlyScreenName(SCREEN_NAME)
    }


    /** Click Action **/
    override fun onClickPromo(position: Int) {
        val promo = viewModel.getPromo(position)
        viewModel.bannerBehavior.onClickBanner(promo)
    }

    /**
     * The position is unused; every see-all click opens the same trending list.
     */
    fun onClickSeeAll(position: Int) {
        goToTrendingProducts()
    }

    fun onClickShoppingCart() {
        startActivity(Intent(requireActivity(), ShoppingCartActivity::class.java))
    }

    fun onClickTrendProduct(productDetail: ShopProduct) {
        productDetail.id?.let { productId ->
            LogEcommerce().logItemSelected(productDetail, "Trending products", null)
            goToProductDetail(productId)
        }
    }


    /** Logic **/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers with EventBus from creation, so fetchData can receive the FetchDataProduct
        // event.
        registerEventBus(Lifecycle.Event.ON_CREATE, this)
    }

    fun onLoadMoreTrend() {
        viewModel.loadMoreTrendProducts()
    }

    fun onRefreshAll() {
        getProductsFromStart()
        // Besides reloading this page, it asks any listener for RefreshMenuCategory to reload the
        // category menu.
        with(EventBus.getDefault()) {
            post(RefreshMenuCategory)
        }
    }

    override fun showLoading(loadingStatus: Status?) {
        binding!!.apply {
            // The swipe-refresh spinner follows the loading status passed in by the base fragment.
            swipeRefresh.runLoading(loadingStatus)
        }
    }

    fun showSnowFlake(show: Boolean) {
        binding!!.apply {
            // visibleOrInvisible keeps the layout's space when hidden, so the rows below do not
            // shift as the snowfall toggles.
            layoutSnowFall.visibleOrInvisible(show)
            // The fall animation restarts when shown and stops when hidden, so it does not keep
            // running while invisible.
            if (show)
                layoutSnowFall.restartFalling()
            else layoutSnowFall.stopFalling()
        }
    }

    fun startConsultWithPharmacist() {
        // The click event is logged only when analytics is initialized; the consult screen opens
        // either way.
        if (isAnalyticsInitialized()) {
            val params = ParametersBuilder()
            params.paramNullable("screen_name", SCREEN_NAME)
            params.paramNullable("item_name", "Consult with Pharmacist")
            getFirebaseAnalytics().logEvent("click_button", params.bundle)
        }

        // Starts from a default RequestConsultData and changes only the pool id, to the
        // tele-pharmacy pool.
        val data = RequestConsultData().copy(poolId = PoolIdEnum.TELE_PHARMACY.value)
        startActivity(RequestConsultWizardActivity.makeIntent(requireContext(), data))
    }

    companion object {
        /**
         * Used both for screen logging and as the screen_name parameter of the pharmacist consult
         * click event.
         */
        const val SCREEN_NAME = "MNSHome"
    }
}
