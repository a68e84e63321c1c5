/*
 * Loads articles page by page through one ArticlePagination, whose state is shared by both methods
 * and handed to the inherited execute. getFirstPage restarts the paging and loadMore continues
 * from where it left off.
 */
package com.galvoro.alert.ui.article

import android.app.Application

import com.evrovik.api.service.ArticleService
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class AllArticlesVM @Inject constructor(
    schedulersFacade: SchedulersFacade, application: Application,
    articleService: ArticleService
) : BaseViewModel(schedulersFacade, application) {

    internal val articlePagination: ArticlePagination = ArticlePagination(articleService)

    fun getFirstPage(){
        flow { emit(coroutineScope {
                articlePagination.callFromStart()
            }) }.execute()
    }

    fun loadMore(){
        // If callNextPage returns null, execute is skipped and no request starts.
        articlePagination.callNextPage()?.execute()
    }
}
