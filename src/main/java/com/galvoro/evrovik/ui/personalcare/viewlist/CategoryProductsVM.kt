/*
 * Backs a category product list: each search text queued through searchPublishSingle builds a
 * fresh pagination for the current category, text and sort, loads the first page and posts the
 * rows to productsLV, and callNextPage adds later pages through that same pagination. loadCategory
 * fetches the category and turns its children into sub-category rows, which shareCategory then
 * relies on for the slug. callNextPage works only after at least one search, since that is where
 * productsPagination is first assigned.
 */
package com.galvoro.evrovik.ui.personalcare.viewlist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.mvvm.callOne
import com.galvoro.core.mvvm.shortCallV3
import com.galvoro.core.pagination.EasyPaginationV2
import com.galvoro.core.rx.PublishSingle
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.util.extensions.subscribeForAll
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.model.products.Category
import com.galvoro.evrovik.data.source.ProductDataSource
import com.galvoro.evrovik.ui.searchglobal.SortProductSearch
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryProductsVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val productDataSource: ProductDataSource,
    private val evroVikPreference: EvroVikPreference
) :
    BaseViewModel(schedulersFacade, application) {
    internal var categoryIdOrSlug: String? = null
    /**
     * Assigned only inside the search Single, so calling callNextPage before any search throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productsPagination: EasyPaginationV2<ShopProduct>
    internal val productsLV = RowsLiveData(0)
    internal val categoryLD = MutableLiveData<Category>()
    internal val subCategoryLD = MutableLiveData<List<RowContainer<Category, Category>>>()
    internal val shareLink = SingleLiveEvent<String>()
    val searchPublishSingle by lazy {
        // Each text replaces the pagination with a new one of page size 10, so a search always
        // restarts from the first page; with from 20 and limit 10 the request asks for page 3.
        PublishSingle<String>(this@CategoryProductsVM) { text ->
            val singleSearchAll = Single.create<List<RowContainer<ShopProduct, ShopProduct>>> { emitter ->
                productsPagination = EasyPaginationV2(10) { _, from, limit ->
                    // offset is turned into a 1-based page number
                    productDataSource.getProducts(
                        from / limit + 1,
                        limit,
                        categoryIdOrSlug,
                        text,
                        sortByLD.value?.value
                    )
                }
                shortCallV3({
                    productsPagination.callFromStart()
                }, onSuccess = {
                    val productRows = buildProductRows()
                    emitter.onSuccess(productRows)
                }, onFailed = { error ->
                    if (error != null) {
                        emitter.onError(error)
                    }
                })
            }
            // The first page's rows replace whatever productsLV held before.
            singleSearchAll.subscribeForAll(onSuccess = productsLV::postValue)
        }
    }

    private fun buildProductRows(): List<RowContainer<ShopProduct, ShopProduct>> {
        return productsPagination.run {
            // Rebuilt from every row loaded so far, so each post carries the whole list, with view
            // type 0 and the product as both values.
            getDataList().map { RowContainer(0, it, it) }
        }
    }

    fun callNextPage() {
        viewModelScope.launch(coreErrorHandler) {
            // Paging runs on the IO dispatcher, and exceptions reach coreErrorHandler instead of
            // crashing the scope.
            withContext(Dispatchers.IO) {
                productsPagination.callNextPage {
                    callOne({ it }, { buildProductRows() }, productsLV::postValue)
                }
            }
        }
    }

    fun loadCategory() {
        // A category without children posts null to subCategoryLD.
        silentCallAPI(productDataSource.productService.getCategory(categoryIdOrSlug), onSuccess = {
            categoryLD.postValue(it.data)
            val subCategory = it.data.children?.map { b -> RowContainer<Category, Category>(0, b) }
            subCategoryLD.postValue(subCategory)
        })
    }

    fun searchProduct(text: String) {
        searchPublishSingle.queueNext(text)
    }

    fun shareCategory() {
        // Reads the category last posted by loadCategory, so the link depends on that call having
        // finished.
        shareLink.postValue("${evroVikPreference.homePageUrl}marketplace/${categoryLD.value?.slug}")
    }

    /**
     * Read each time a page is fetched, so a new sort applies to pages loaded after the change.
     */
    internal var sortByLD = MutableLiveData(SortProductSearch.LOWEST_FIRST)
}
