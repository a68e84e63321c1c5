/*
 * Models a medicine as Gson decodes it from JSON, including its manufacturer, instructions and
 * stock details, and lets it be parcelled. The applyTaxProfile extension takes a pharmacy and
 * returns a copy whose selling price has that pharmacy's tax applied, leaving the original object
 * and every other field unchanged.
 */
package com.evrovik.entities.pharmacy.medicine

import android.os.Parcelable
import co.velvezo.extensions.avoidNull
import com.evrovik.entities.pharmacy.Pharmacy
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Nothing on the returned copy records that sellingPrice already went through applyTax, so calling
 * this again on the result feeds the taxed price back into applyTax.
 */
fun MedicineOtterSg.applyTaxProfile(pharmacy: Pharmacy?): MedicineOtterSg {
	val price = this.sellingPrice.avoidNull()
	// A null pharmacy keeps the untaxed price.
	return this.copy(sellingPrice = if (pharmacy == null) price else pharmacy.applyTax(price).avoidNull())
}

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor; Gson uses
 * it, and any key absent from the JSON leaves its property at null.
 */
@Parcelize
data class MedicineOtterSg(

    @SerializedName("available_quantity")
    val availableQuantity: BigDecimal?=null,

    @SerializedName("code")
    val code: String?=null,

    @SerializedName("created_at")
    val createdAt: String?=null,

    @SerializedName("data_source")
    val dataSource: String?=null,

    @SerializedName("description")
    val description: String?=null,

    @SerializedName("dose_form")
    val doseForm: String?=null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("instructions")
    val instructions: List<Instruction>? = null,

    @SerializedName("manufacturer")
    val manufacturer: Manufacturer? = null,

    @SerializedName("manufacturer_id")
    val manufacturerId: String? = null,

    @SerializedName("name")
    val name: String?=null,

    @SerializedName("sdd_id")
    val sddId: String?=null,

    @SerializedName("sdd_name")
    val sddName: String? = null,

    @SerializedName("selling_price")
    val sellingPrice: BigDecimal? = null,

    @SerializedName("status")
    val status: String?=null,

    @SerializedName("stock_details")
    val stockDetails: List<StockDetail>?=null,

    @SerializedName("tenant_id")
    val tenantId: String?=null,

    @SerializedName("total_value")
    val totalValue: BigDecimal? = null,

    @SerializedName("type")
    val type: String?=null,

    @SerializedName("unit_price")
    val unitPrice: BigDecimal? = null,

    @SerializedName("uom")
    val uom: String?=null,

    @SerializedName("updated_at")
    val updatedAt: String?=null,

    @SerializedName("vaccine_type")
    val vaccineType: String?=null,

    @SerializedName("standard_dispensed_quantity")
    val stdDispenedQuantity: BigDecimal? = null,

    ): Parcelable
