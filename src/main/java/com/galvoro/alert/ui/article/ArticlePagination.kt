/*
 * Loads articles from ArticleService, sorted by date, ten at a time, and collects them in one
 * list. That list is what the helper uses for its size checks, and it is also posted to
 * allArticlesLD. A request that starts at size zero clears the list and begins again.
 */
package com.galvoro.alert.ui.article

import androidx.lifecycle.MutableLiveData
import com.evrovik.api.service.ArticleService
import com.evrovik.entities.article.ArticlePostData
import com.galvoro.pagination.v3.AbstractPaginationHelper

class ArticlePagination(
    private val articleService: ArticleService,
) : AbstractPaginationHelper<List<ArticlePostData>?>() {
    val allArticlesLD = MutableLiveData<List<ArticlePostData>>()
    private val allArticles = mutableListOf<ArticlePostData>()

    override fun getDataList(): List<ArticlePostData> = allArticles

    override fun getSizeOfList(): Int = allArticles.size

    override fun pageSize(): Int {
        return 10
    }

    override suspend fun makeRequest(currentSize: Int, pageSize: Int): List<ArticlePostData>? {
        // Pages are one-based: with 20 items loaded and a page size of 10, page 3 is requested.
        val response = articleService.getArticleSortByDate(currentSize / pageSize + 1, pageSize)
        // If the x-wp-total header is missing or not a number, maxCount is 0, so canLoadMore is
        // set to false after this page.
        val maxCount = response?.raw()?.headers?.get("x-wp-total")?.toIntOrNull() ?: 0
        // A null response or body gives an empty result, and null entries are dropped.
        val result = response?.body().orEmpty().filterNotNull()
        if (currentSize == 0) allArticles.clear()
        allArticles += result
        // The same mutable list instance is posted every time.
        allArticlesLD.postValue(allArticles)
        if (allArticles.size >= maxCount) canLoadMore = false
        return result
    }
}
