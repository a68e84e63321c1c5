/*
 * Backs a product home screen by loading promotion banners, a trending list and a paged product
 * list, then flattening them into one list of typed rows posted through rowsLD. A full refresh
 * fetches all three sources in parallel from the start and rebuilds the rows once. Loading more of
 * either list appends a page and rebuilds every row again. It also mirrors the shared ShoppingCart
 * entry count into quantityInCartLV, reloads the cart after an OrderSuccessEvent, and exposes a
 * remote-config flag through enableSnowFlakeLD.
 */
package com.galvoro.evrovik.ui.personalcare.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.silentCallApi
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.firebase.remoteconfig.FirebaseConfigUseCase
import com.galvoro.evrovik.data.model.products.CartItem
import com.galvoro.evrovik.data.model.promotion.PromotionBanner
import com.galvoro.evrovik.data.remote.ProductService
import com.galvoro.evrovik.data.remote.PromotionsService
import com.galvoro.evrovik.data.source.ProductDataSource
import com.galvoro.evrovik.eventbus.OrderSuccessEvent
import com.galvoro.evrovik.ui.banner.BannerBehavior
import com.galvoro.evrovik.ui.personalcare.cart.OnCartChangedListener
import com.galvoro.evrovik.ui.personalcare.cart.ShoppingCart
import com.galvoro.pagination.v3.EasyHashPagination
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe

class ProductsMainVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val productDataSource: ProductDataSource,
    private val shoppingCart: ShoppingCart,
    private val productService: ProductService,
    private val promotionsService: PromotionsService,
    val bannerBehavior: BannerBehavior
) : BaseViewModel(schedulersFacade, application), OnCartChangedListener {

    /**
     * View type codes that buildRows puts on each top-level RowContainer so the adapter can pick a
     * layout.
     */
    companion object {
        const val TYPE_FIRST = 0
        const val TYPE_TRENDING = 1
        const val TYPE_PRODUCT = 2
        const val TYPE_FEATURE_SECTION = 3
        const val TYPE_NEED_HELP = 4
    }

    internal val quantityInCartLV = MutableLiveData<Int>()
    internal val enableSnowFlakeLD = MutableLiveData<Boolean>()
    internal val rowsLD = RowsLiveData()

    /**
     * Filled on Dispatchers.Default during a full fetch and read through shownPromotions; it is
     * cleared at the start of each full fetch.
     */
    private var promotions = mutableListOf<PromotionBanner>()
    internal val bottomLoadingLD = MutableLiveData<Status>()

    /**
     * Pages hold 10 items keyed by product id; the start offset becomes a 1-based page number, so
     * start 20 with take 10 requests page 3. A null response yields an empty page.
     */
    private val productsPagination = EasyHashPagination<Int?, ShopProduct>(
        10,
        getKey = { it.id },
        makeSingleRequest = { _, start, take ->
            productService.getProductsV2(
                page = start / take + 1,
                pageSize = take,
                null,
                null,
                null
            )?.data.orEmpty()
        }
    )

    /**
     * Uses the same offset-to-page mapping as productsPagination, against the trending endpoint.
     */
    private val trendPagination = EasyHashPagination<Int?, ShopProduct>(
        10,
        getKey = { it.id },
        makeSingleRequest = { _, start, take ->
            productService.getTrendingProductsV2(
                page = start / take + 1,
                pageSize = take
            )?.data.orEmpty()
        }
    )

    /**
     * Subscribes this instance to EventBus for onOrderSuccessEvent and to the cart for onChanged;
     * the cart listener is removed in onCleared.
     */
    init {
        registerEventBus(this)
        shoppingCart.register(this)
    }

    /**
     * Rebuilds the whole row list from the current data each time, in this order: banner header,
     * trending carousel, feature header, then one row per product. Any section whose data is empty
     * is left out.
     */
    private fun buildRows() {
        val tempRows = mutableListOf<RowContainer<*, *>>()
        val filteredPromotions = shownPromotions()
        val list1 = trendPagination.getDataList()
        val list2 = productsPagination.getDataList()
        if (filteredPromotions.isNotEmpty()) {
            val obj = MainProductsFirst(filteredPromotions)
            tempRows.add(
                RowContainer(
                    viewType = TYPE_FIRST,
                    displayObject = obj,
                    original = obj
                )
            )
        }
        if (list1.isNotEmpty()) {
            // The nested carousel rows all use view type 0, which is separate from the outer TYPE_
            // constants.
            val obj = TrendingSection(rows = list1.map {
                RowContainer(
                    viewType = 0,
                    displayObject = it,
                    original = it
                )
            })
            tempRows.add(
                RowContainer(
                    viewType = TYPE_TRENDING,
                    displayObject = obj,
                    original = obj,
                )
            )
        }
        if (list2.isNotEmpty()) {
            // The feature header carries an empty string as payload and appears only when there
            // are products below it.
            tempRows.add(
                RowContainer(
                    viewType = TYPE_FEATURE_SECTION,
                    displayObject = "",
                    original = ""
                )
            )
            tempRows.addAll(list2.map {
                RowContainer(
                    viewType = TYPE_PRODUCT,
                    displayObject = it,
                    original = it
                )
            })
        }
        // Uses postValue because buildRows runs on a background dispatcher during a full fetch.
        rowsLD.postValue(tempRows)
    }

    fun checkInitialState(): Job = runAPI(
        block = { FirebaseConfigUseCase().fetch() },
        onSuccess = {
            enableSnowFlakeLD.postValue(it.getBoolean("snow_flake"))
        }
    )

    fun fetchAllData() {
        runAPI(block = {
            internalFetchAllData()
        })
    }

    /**
     * Drops banners with a null or blank image. getPromo indexes this same filtered list, so
     * positions match the header; with promotions [A(blank), B], getPromo(0) returns B.
     */
    private fun shownPromotions() = promotions.filter { !it.bannerImage.isNullOrBlank() }

    fun getPromo(pos: Int) = shownPromotions().getOrNull(pos)

    /**
     * On success it replaces the local cart with the server's items, then notifies listeners,
     * which updates quantityInCartLV through onChanged.
     */
    fun getProductCart() {
        silentCallApi(
            { productDataSource.getProductCart() },
            {
                shoppingCart.clear()
                shoppingCart.addItems(it.data)
                shoppingCart.notifyChanged()
            })
    }

    private suspend fun internalFetchAllData() {
        withContext(Dispatchers.Default) {
            // Clearing before the parallel addAll stops banners from piling up across refreshes.
            promotions.clear()
            // Rows are built only after all three loads finish; if one throws, awaitAll fails and
            // buildRows is skipped.
            awaitAll(
                async { promotions.addAll(promotionsService.getListBanners().data ?: emptyList()) },
                async { trendPagination.callFromStart() },
                async { productsPagination.callFromStart() }
            )
            buildRows()
        }
    }

    fun loadMoreProducts() {
        // A null from callNextPage means no page request is made. Product page loads drive
        // bottomLoadingLD for a footer indicator.
        productsPagination.callNextPage()?.run {
            this.attachLoading(bottomLoadingLD).executeV2(
                {
                    buildRows()
                }
            )
        }
    }

    fun loadMoreTrendProducts() {
        trendPagination.callNextPage()?.run {
            // Trending pages load without a loading indicator.
            this.executeV2(
                {
                    buildRows()
                }
            )
        }
    }

    override fun onChanged(cartItems: Collection<CartItem>) {
        // Posts the number of entries in the cart collection.
        quantityInCartLV.postValue(cartItems.size)
    }

    override fun onCleared() {
        super.onCleared()
        shoppingCart.unregister(this)
    }

    /**
     * After an order succeeds, the cart is reloaded from the server.
     */
    @Subscribe
    fun onOrderSuccessEvent(event: OrderSuccessEvent) {
        getProductCart()
    }

}
