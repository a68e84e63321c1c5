package com.galvoro.firebase.analytics.ecommerce.model

import com.google.gson.annotations.SerializedName

/**
 * Item Product class to be added to impressions, promotions, items, or products
 *
 */
data class ItemProduct(
    /**
     * Product ID or SKU (e.g. P12345).
     */
    @SerializedName("id")
    val id: String?,
    /**
     *  Product name (e.g. Google Android T-Shirt).
     */
    @SerializedName("name")
    val name: String?,
    /**
     * The coupon name or code associated with the promotion item.
     */
    @SerializedName("coupon")
    val coupon: String?,
    /**
     * Currency of the purchase  or items associated with the event, in 3- character ISO 4217 format.
     */
    @SerializedName("currency")
    val currency: String?,
    /**
     * Item discount amount to go with this particular list.
     */
    @SerializedName("discount")
    val discount: Double?,
    /**
     * Item's position in a list.
     */
    @SerializedName("index")
    val index: Int?,
    /**
     * Product brand (e.g. Google).
     */
    @SerializedName("item_brand")
    val itemBrand: String?,
    /**
     * Product category (e.g. Apparel).
     */
    @SerializedName("item_category")
    val itemCategory: String?,
    /**
     * Product second category hierarchy (e.g. t-shirts).
     */
    @SerializedName("item_category2")
    val itemCategory2: String?,
    /**
     * ID of the list in which the item was presented to the user.
     */
    @SerializedName("item_list_id")
    val itemListId: String?,
    /**
     * Name of the list in which the item was presented to the user.
     */
    @SerializedName("item_list_name")
    val itemListName: String?,
    /**
     * Item variant/unique ID (e.g. EXTRA_PEPPERONI).
     */
    @SerializedName("item_variant")
    val itemVariant: String?,
    /**
     * The physical location associated with the item (e.g. the physical store
     * location).
     */
    @SerializedName("location_id")
    val locationId: String?,
    /**
     * Product price in local currency.
     */
    @SerializedName("price")
    val price: Double?,
    /**
     * Number of items of a certain kind associated with the event.
     */
    @SerializedName("quantity")
    val quantity: Int?
)
