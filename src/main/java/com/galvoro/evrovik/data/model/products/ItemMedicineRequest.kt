/*
 * One entry of a medicine request, mapped by Gson, linking a ShopProduct to a quantity along with
 * its id and its creation and update timestamps kept as strings; every field is nullable.
 */
package com.galvoro.evrovik.data.model.products

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.marketplace.ShopProduct

data class ItemMedicineRequest(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("product")
    val product: ShopProduct?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
