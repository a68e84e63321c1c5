/*
 * Declares the Retrofit endpoints for the shop: product search and trending lists, the shopping
 * cart, delivery details, categories, orders, medicine requests and price estimates. Many calls
 * return Response wrappers, so callers read the status and body themselves instead of catching an
 * exception. The V2 variants return the parsed body directly, nullable so an empty body yields
 * null. Paging, wherever offered, uses page and page_size query parameters.
 */
package com.galvoro.evrovik.data.remote

import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.evrovik.data.model.products.AddToCartBody
import com.galvoro.evrovik.data.model.products.CalculatedPriceProduct
import com.galvoro.evrovik.data.model.products.CartItem
import com.galvoro.evrovik.data.model.products.Category
import com.galvoro.evrovik.data.model.products.CreateListOrderBody
import com.galvoro.evrovik.data.model.products.DeliveryInfo
import com.galvoro.evrovik.data.model.products.EstimateOrderProduct
import com.galvoro.evrovik.data.model.products.InactiveProducts
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.data.model.products.PrescriptionOrder
import com.galvoro.evrovik.data.model.products.ProductProviderInfo
import com.galvoro.evrovik.data.model.products.UpdateQuantityBody
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ProductService {

    /**
     * The category filter is a String here but an Int in getProductsV2; null category, text or
     * sort values are left out of the query.
     */
    @GET("products/")
    suspend fun getProducts(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("category") category: String?,
        @Query("text") text: String?,
        @Query("sort") sort: String?,
    ): Response<ObjectList<ShopProduct>>

    @GET("products/")
    suspend fun getProductsV2(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("category") category: Int?,
        @Query("text") text: String?,
        @Query("sort") sort: String?,
    ): ObjectList<ShopProduct>?

    @GET("products/{id_or_slug}")
    suspend fun getProduct(@Path("id_or_slug") idOrSlug: String): Response<ObjectItem<ShopProduct>>

    @GET("products/trending")
    suspend fun getTrendingProducts(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): Response<ObjectList<ShopProduct>>

    @GET("products/trending")
    suspend fun getTrendingProductsV2(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ObjectList<ShopProduct>?

    @GET("product-providers")
    suspend fun getAllProvider(): Response<ObjectList<ProductProviderInfo>>

    @GET("shopping-cart-items")
    suspend fun getProductCart(): Response<ObjectList<CartItem>>

    /**
     * Reads the same delivery-info route that updateDelivery writes with POST.
     */
    @GET("customers/delivery-info")
    suspend fun getDelivery(): Response<ObjectItem<DeliveryInfo>>

    @POST("customers/delivery-info")
    suspend fun updateDelivery(@Body body: DeliveryInfo?): Response<ObjectItem<DeliveryInfo>>

    /**
     * itemId selects the cart item in the path, so it must be non-null when called, even though
     * the type allows null.
     */
    @PATCH("shopping-cart-items/{item_id}")
    suspend fun updateCartQuantity(
        @Path("item_id") itemId: Int?,
        @Body body: UpdateQuantityBody,
    ): Response<ObjectItem<CartItem>>

    /**
     * Response<Any> leaves the body untyped, so only the status and raw content are available.
     */
    @DELETE("shopping-cart-items/{item_id}")
    suspend fun removeCartItem(@Path("item_id") itemId: Int?): Response<Any>

    /**
     * Posts the InactiveProducts body to a dedicated action route and returns the raw ResponseBody
     * unparsed.
     */
    @POST("shopping-cart-items/remove-inactive-products")
    suspend fun deleteInactiveProducts(@Body param: InactiveProducts): Response<ResponseBody>

    @POST("shopping-cart-items")
    suspend fun addToCart(@Body body: AddToCartBody): Response<ObjectItem<CartItem>>

    @POST
    suspend fun createOrder(
        @Url url: String?,
        @Body body: CreateListOrderBody,
    ): Response<ObjectItem<OrderInfo>>

    @GET("categories")
    suspend fun getCategories(): Response<ObjectList<Category>>

    /**
     * Returns the parsed item directly, nullable so an empty body gives null.
     */
    @GET("orders/{id}")
    suspend fun getOrder(@Path("id") id: Int?): ObjectItem<OrderInfo>?

    @GET("orders")
    suspend fun getOrders(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): Response<ObjectList<OrderInfo>>

    /**
     * The string segment is placed in the path as given, URL-encoded, so either id or slug text
     * builds categories/<value>.
     */
    @GET("categories/{category_id_or_slug}")
    fun getCategory(@Path("category_id_or_slug") categoryIdOrSlug: String?): Single<ObjectItem<Category>>

    /**
     * Text search as an Rx Single; argument order differs from getProducts, with text first and no
     * category or sort.
     */
    @GET("products")
    fun findProducts(
        @Query("text") text: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): Single<ObjectList<ShopProduct>>

    /**
     * The medicine request is parsed into the PrescriptionOrder model.
     */
    @GET("medicine-requests/{medicine_request_id}")
    fun getMedicineRequest(@Path("medicine_request_id") medicineRequestID: String?): Single<ObjectItem<PrescriptionOrder>>

    /**
     * Sends the estimate body to a fixed orders/estimate path, unlike createOrder, whose address
     * comes from the caller.
     */
    @POST("orders/estimate")
    suspend fun calculatePriceProduct(
        @Body param: EstimateOrderProduct,
    ): ObjectItem<CalculatedPriceProduct>?
}
