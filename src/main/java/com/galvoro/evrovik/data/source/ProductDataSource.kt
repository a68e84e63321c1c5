/*
 * Wraps the marketplace ProductService calls for the app's data layer. Most methods pass the
 * service call to the inherited getResult, usually with a second lambda that pulls the data field
 * out of the response wrapper, so callers get a Result. A few return the service's value directly,
 * and getOrder unwraps it by hand. createOrder builds its own URL from the marketplace domain that
 * was read from preferences when the instance was made.
 */
package com.galvoro.evrovik.data.source

import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.data.Result
import com.galvoro.core.data.source.AbstractDataSource
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.model.products.AddToCartBody
import com.galvoro.evrovik.data.model.products.CartItem
import com.galvoro.evrovik.data.model.products.CreateListOrderBody
import com.galvoro.evrovik.data.model.products.DeliveryInfo
import com.galvoro.evrovik.data.model.products.EstimateOrderProduct
import com.galvoro.evrovik.data.model.products.InactiveProducts
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.data.model.products.UpdateQuantityBody
import com.galvoro.evrovik.data.remote.ProductService

import retrofit2.Response

class ProductDataSource(val productService: ProductService, private val pref: EvroVikPreference) : AbstractDataSource() {
    /**
     * Read once at construction, so a later change to the preference is not seen by createOrder on
     * this instance.
     */
    private val baseUrl = pref.marketPlaceDomain

    /**
     * Not routed through getResult, so callers get the service response as is; null entries in the
     * list are sent along.
     */
    suspend fun deleteInactiveProducts(ids : List<Int?>?) = productService.deleteInactiveProducts(InactiveProducts(ids))

    suspend fun getProducts(
        page: Int,
        pageSize: Int,
        categoryId: String? = null,
        text: String? = null,
        sort: String? = null,
    ) = getResult(
        {
            productService.getProducts(page, pageSize, categoryId, text, sort)
        },
        {
            it.data
        }
    )

    suspend fun getDelivery() = getResult(
        {
            productService.getDelivery()
        },
        {
            it.data
        }
    )

    suspend fun getTrendingProducts(
        page: Int,
        pageSize: Int,
    ) = getResult(
        {
            productService.getTrendingProducts(page, pageSize)
        },
        {
            it.data
        }
    )

    suspend fun getProductCart() = getResult(
        {
            productService.getProductCart()
        },
        {
            it.data
        }
    )

    suspend fun getOrders(
        page: Int,
        pageSize: Int,
    ) = getResult(
        {
            productService.getOrders(page, pageSize)
        },
        {
            it.data
        }
    )

    /**
     * Bypasses getResult, so a null service result throws a NullPointerException instead of
     * becoming a failed Result.
     */
    suspend fun getOrder(
        id: Int?,
    ): OrderInfo = productService.getOrder(id)!!.data


    suspend fun getAllProvider() = getResult(
        {
            productService.getAllProvider()
        },
        {
            it.data
        }
    )

    // A successful removal is reported as a plain `true` body
    suspend fun removeCartItem(itemId: Int?) = getResult {
        val response = productService.removeCartItem(itemId)

        // Looks at the raw HTTP status only; on success the body is replaced by true with code
        // 200, whatever the server sent.
        if (response.raw().isSuccessful) {
            Response.success(200, true)
        } else {
            // The generic type argument is erased at run time, so this cast does not check it and
            // the failed response keeps its error details.
            response as Response<Boolean>
        }
    }

    suspend fun getProduct(idOrSlug: String) = getResult(
        {
            productService.getProduct(idOrSlug)
        },
        {
            it.data as ShopProduct
        }
    )

    fun findProducts(text: String?) = productService.findProducts(text, 0, 5)

    suspend fun updateCartQuantity(itemId: Int?, body: UpdateQuantityBody) = getResult(
        {
            productService.updateCartQuantity(itemId, body)
        },
        {
            it.data as CartItem
        }
    )

    suspend fun addToCart(body: AddToCartBody) = getResult(
        {
            productService.addToCart(body)
        },
        {
            it.data as CartItem
        }
    )

    suspend fun updateDelivery(body: DeliveryInfo?) = getResult(
        {
            productService.updateDelivery(body)
        },
        {
            it.data as DeliveryInfo
        }
    )

    suspend fun createOrder(
        body: CreateListOrderBody,
        query: String? = null
    ): Result<ObjectItem<OrderInfo>> {
        // baseUrl is joined with no separator, so it must end with a slash. A query "a=1" gives
        // baseUrl + "orders?a=1", while a null or empty query gives baseUrl + "orders".
        val url = buildString {
            append(baseUrl)
            append("orders")
            if (!query.isNullOrEmpty()) {
                append("?")
                append(query)
            }
        }
        // There is no mapping lambda, so the whole ObjectItem wrapper becomes the Result's value.
        return getResult {
            productService.createOrder(
                url = url,
                body = body
            )
        }
    }

    suspend fun calculatePriceProduct(data: EstimateOrderProduct) = productService.calculatePriceProduct(data)

    suspend fun getCategories() = getResult({
        productService.getCategories()
    }, {
        it.data
    })

    /**
     * Not suspending and not wrapped, so the service's return value is handed back unchanged.
     */
    fun getMedicineRequest(medicineRequestID: String?) =
        productService.getMedicineRequest(medicineRequestID)

    fun getCategory(categoryIdOrSlug: String?) =
        productService.getCategory(categoryIdOrSlug)

}
