/*
 * Holds one service line of a transaction as Gson reads it from JSON. Each field is bound to its
 * snake_case key and may be null.
 */
package com.galvoro.evrovik.data.model.transaction

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and keys missing from JSON
 * keep 0 or null. An explicit JSON null still gives null.
 */
data class ServiceInfo(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("updated_at")
    val updatedAt: Date? = null,
    @SerializedName("product_id")
    val productId: String? = null,
    @SerializedName("product_type")
    val productType: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("amount")
    val amount: Int? = 0,
    @SerializedName("amount_discount")
    val amountDiscount: Int? = 0,
    @SerializedName("amount_unit")
    val amountUnit: Int? = 0,
    @SerializedName("tax")
    val tax: Int? = 0,
    @SerializedName("quantity")
    val quantity: Int? = 0
)
