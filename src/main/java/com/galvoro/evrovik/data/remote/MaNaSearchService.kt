/*
 * Declares the Retrofit search API: global autocompletion, popular keywords and full global
 * search, marketplace suggestions and product search, and searching a patient's trusted doctors.
 * Global search posts a GlobalSearchParam body, while the rest pass their terms as query
 * parameters.
 */
package com.galvoro.evrovik.data.remote

import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.global_search.GlobalSearchParam
import com.evrovik.entities.global_search.GlobalSearchRes
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.evrovik.data.model.doctor.DoctorInTrustedNetwork
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MaNaSearchService {

    @GET("global-search/autocompletion")
    suspend fun searchAutoCompletion(
        @Query("search_term") searchTerm: String): ObjectList<String>?

    @GET("global-search/popular-keyword")
    suspend fun searchPopularKeyword(): ObjectList<String>?

    @GET("marketplace/autocompletion")
    fun getSuggestProduct(
        @Query("text") text: String): Single<ObjectItem<List<String>>>

    /**
     * Paging and sort values are sent as strings, for example offset "0" with limit "20".
     */
    @GET("marketplace/search")
    fun searchProduct(
        @Query("text") text: String,
        @Query("offset") offset: String,
        @Query("limit") limit: String,
        @Query("sort") sort: String): Single<ObjectItem<List<ShopProduct>>>

    /**
     * Calls the same endpoint as searchProduct but decodes the result into ObjectList rather than
     * ObjectItem of a List, so only one of the two can match a given response shape.
     */
    @GET("marketplace/search")
    suspend fun searchProductV2(
        @Query("text") text: String, @Query("offset") offset: String,
        @Query("limit") limit: String, @Query("sort") sort: String): ObjectList<ShopProduct>?

    @POST("global-search/search")
    suspend fun searchGlobal(@Body param: GlobalSearchParam): ObjectItem<GlobalSearchRes>?

    @GET("patients/{patient_id}/search")
    suspend fun searchTrustedDoctors(@Path("patient_id") patientId: Int?,
                             @Query("offset") offset: Int?,
                             @Query("limit") limit: Int?,
                             @Query("text") text: String?): ObjectList<DoctorInTrustedNetwork>?
}
