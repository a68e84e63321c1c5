/*
 * Fetches one article's detail by slug and posts it to a single-event LiveData. Set slug before
 * calling getDetailArticle, because the request reads that field.
 */
package com.galvoro.alert.ui.article

import android.app.Application

import com.evrovik.api.service.ArticleService
import com.evrovik.entities.article.ArticlePostData
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class ArticleDetailActivityVM @Inject constructor(
    schedulersFacade: SchedulersFacade, application: Application,
    private val articleService: ArticleService
) : BaseViewModel(schedulersFacade, application) {

    internal val articleDetailLD: SingleLiveEvent<ArticlePostData> = SingleLiveEvent()

    internal var slug: String = ""


    /**
     * Returns the Job from execute, so a caller can cancel or wait on the fetch.
     */
    fun getDetailArticle(): Job {
        return flow { emit(coroutineScope {
                // Keeps only the first result. A null or empty result emits null rather than
                // throwing.
                articleService.getArticleDetail(slug)?.firstOrNull()
            }) }.execute(
            onSuccess = {
                articleDetailLD.postValue(it)
            }
        )
    }

}
