/*
 * Backs a product search screen. Typed text is queued on searchObject, which asks the service for
 * suggestions and posts suggestion rows to searchRowsLD; stored search history is posted to the
 * same LiveData as history rows. searchProduct runs the pagination helper's callFromStart, and
 * searchMoreProduct runs its callNextPage; both post product rows to productSearch. Set query and
 * sortType before calling either one, because the paging lambda reads them only when it fetches.
 */
package com.galvoro.evrovik.ui.searchglobal

import android.app.Application
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.pagination.EasyPagination
import com.galvoro.core.rx.PublishSingle
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.firebase.analytics.ecommerce.logSearchItem
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.MaNaSearchService

class SearchGlobalVM : BaseViewModel {

    val maNaSearchService: MaNaSearchService
    val dataManager: DataManager
    /**
     * Carries both suggestion and history rows, told apart by viewType. It receives null when the
     * suggestion response has no data.
     */
    internal val searchRowsLD = SingleLiveEvent<List<RowContainer<*, *>>>()
    internal val productSearch = SingleLiveEvent<List<RowContainer<*, *>>>()
    /**
     * Read at each page fetch, so a change applies from the next request on.
     */
    internal var sortType: SortProductSearch = SortProductSearch.RELEVANCE
    internal var query: String = ""

    // Loads one page of products for the current query and sort order.
    var paginationHelper = EasyPagination<ShopProduct>(10) { _, offset, limit ->
        maNaSearchService.searchProduct(query, offset.toString(), limit.toString(), sortType.value)
            .map {
                it.data
            }
    }

    constructor(
        schedulersFacade: SchedulersFacade,
        application: Application,
        maNaSearchService: MaNaSearchService,
        dataManager: DataManager,
    ) : super(
        schedulersFacade, application
    ) {
        // Property initializers run before this body, so the lambdas in paginationHelper and
        // searchObject must only read these services when invoked, never while being built.
        this.maNaSearchService = maNaSearchService
        this.dataManager = dataManager
    }

    /**
     * Gives one row per product, in input order, with view type 0 and the product as both original
     * and display object.
     */
    fun buildProductRows(data: List<ShopProduct>): List<RowContainer<ShopProduct, *>> {
        return data.map {
            RowContainer(viewType = 0, original = it, displayObject = it)
        }
    }

    fun buildSearchRows(products: List<String>?) {
        // Falls back to an empty string when searchObject has no lastItem.
        val keySearch = searchObject.lastItem ?: ""
        products?.map {
            RowContainer(
                viewType = TYPE_SUGGEST,
                original = it,
                displayObject = SearchProduct(it, keySearch)
            )
        }.let {
            searchRowsLD.postValue(it)
        }
    }

    /**
     * pos indexes the stored history list; an index outside it makes removeAt throw
     * IndexOutOfBoundsException before anything is saved or posted.
     */
    fun deleteItemSearch(pos: Int) {
        dataManager.evroVikSharedPref.searchProductHistory().toMutableList().apply {
            removeAt(pos)
            dataManager.setListSearchProductHistory(this)
            map {
                RowContainer(
                    TYPE_HISTORY,
                    it.searchWord,
                    SearchProduct(it.searchWord, it.searchWord)
                )
            }.let {
                searchRowsLD.postValue(it)
            }
        }
    }

    /**
     * Posts nothing when the stored history is null. Each history row uses its searchWord as both
     * name and query.
     */
    fun getHistorySearch() {
        dataManager.evroVikSharedPref.searchProductHistory()?.map {
            RowContainer(
                TYPE_HISTORY, it.searchWord,
                SearchProduct(it.searchWord, it.searchWord)
            )
        }?.let {
            searchRowsLD.postValue(it)
        }
    }

    /**
     * Strings queued here go to oneExecute, which requests suggestions and turns the response data
     * into suggestion rows.
     */
    val searchObject =
        PublishSingle<String>(this, oneExecute = { queryString ->
            silentCallAPI(
                maNaSearchService.getSuggestProduct(queryString),
                onSuccess = { rp ->
                    buildSearchRows(rp.data)
                },
            )
        })

    fun getSuggestProduct(query: String) {
        searchObject.queueNext(query)
    }

    fun searchMoreProduct() {
        paginationHelper.callNextPage {
            // The rows are rebuilt from paginationHelper.getDataList(), not from the page just
            // fetched.
            val s = it.map {
                buildProductRows(paginationHelper.getDataList())
            }
            silentCallAPI(s, onSuccess = {
                productSearch.postValue(it)
            })
        }
    }

    /**
     * The log reports whether any rows came back. The query is saved to history outside onSuccess,
     * so saving doesn't wait for or depend on the result.
     */
    fun searchProduct() {
        shortCallV2(paginationHelper.callFromStart().map {
            buildProductRows(paginationHelper.getDataList())
        }, onSuccess = {
            productSearch.postValue(it)
            logSearchItem(query, !it.isNullOrEmpty(), "MNSSearch")
        })
        dataManager.setSearchProductHistory(query)
    }

    /**
     * View types for rows in searchRowsLD.
     */
    companion object {
        const val TYPE_SUGGEST = 0
        const val TYPE_HISTORY = 1
        const val TYPE_NEED_HELP = 2
    }
}
