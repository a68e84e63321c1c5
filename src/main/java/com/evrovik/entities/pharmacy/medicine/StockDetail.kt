/*
 * Describes one stock entry of a product, with quantity, unit price and batch number, read by Gson
 * and made Parcelable. The @field: target puts each SerializedName on the backing field, which is
 * where Gson looks.
 */
package com.evrovik.entities.pharmacy.medicine

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class StockDetail(
	@field:SerializedName("available_quantity")
	val availableQuantity: BigDecimal?,

	@field:SerializedName("batch_number")
	val batchNumber: BatchNumber?,

	@field:SerializedName("created_at")
	val createdAt: String?,

	@field:SerializedName("id")
	val id: String?,

	@field:SerializedName("product_id")
	val productId: String?,

	@field:SerializedName("unit_price")
	val unitPrice: BigDecimal?,

	@field:SerializedName("updated_at")
	val updatedAt: String?
) : Parcelable
