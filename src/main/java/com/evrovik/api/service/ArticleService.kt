/*
 * Retrofit interface for reading posts: a date-sorted page of articles, one article by slug, and a
 * page of posts in one category.
 */
package com.evrovik.api.service

import com.evrovik.entities.article.ArticlePostData
import com.evrovik.entities.cmsservice.PostFaqs
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

//دریافت مقالات
interface ArticleService {
    /**
     * The page and per_page values are appended to the fixed query; the Response wrapper lets
     * callers read the status code.
     */
    @GET("posts?filter[orderby]=date&order=desc&_embed")
    suspend fun getArticleSortByDate(@Query("page") page: Int, @Query("per_page") perPage: Int): Response<List<ArticlePostData?>?>?

    @GET("posts?&_embed")
    suspend fun getArticleDetail(@Query("slug") slug: String?): List<ArticlePostData>?

    @GET("posts")
    suspend fun getPostCovid(@Query("page") page: Int, @Query("per_page") perPage: Int, @Query("categories") categories: Int, @Query("offset") offset: Int = 0): List<PostFaqs?>?
}
