/*
 * Loads FAQ posts of one fixed category page by page and posts them as list rows. The pagination
 * object keeps the loaded items. getPostCovid restarts from the first page and loadMore fetches
 * the next one; after either succeeds, buildRows republishes the rows.
 */
package com.galvoro.evrovik.ui.manachat.faq

import android.app.Application
import com.evrovik.api.service.ArticleService
import com.evrovik.entities.cmsservice.PostFaqs
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.pagination.v3.EasyPagination
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class FaqManaChatVM constructor(
    schedulersFacade: SchedulersFacade, application: Application,
    private val articleService: ArticleService
) : BaseViewModel(schedulersFacade, application) {
    companion object {
        const val CATEGORY_COVID = 47
    }

    internal val listPostFaqs = RowsLiveData()

    /**
     * Rebuilds rows from every loaded item, not just the newest page. With a page size of 20,
     * offset 40 maps to page 40 / 20 + 1 = 3, and a null response becomes an empty page.
     */
    private fun buildRows() = listPostFaqs.postValue(listPostPaging.dataList.map { RowContainer(0, it, it) })

    // Pages are 1-based, derived from the item offset and page size
    private val listPostPaging = EasyPagination<PostFaqs?>(20) { _, offset, limit ->
        articleService.getPostCovid(offset / limit + 1, limit, CATEGORY_COVID).orEmpty() to -1
    }

    fun getPostCovid() {
        flow {
            emit(coroutineScope {
                listPostPaging.callFromStart()
            })
        }.execute(onSuccess = { buildRows() })
    }

    fun loadMore() {
        listPostPaging.callNextPage()?.let {
            it.execute(onSuccess = { buildRows() })
        }
    }
}
