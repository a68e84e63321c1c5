/*
 * Bundles what is needed to order a prescription: the points choice, payment source, prescription
 * id, chosen medicines, shipping address and note, and receiving window. Gson maps each field to a
 * snake_case key.
 */
package com.galvoro.chat.ui.prescription.data

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.prescription.ShippingAddress
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
class OrderPrescription @ParcelConstructor constructor(
    @SerializedName("use_points")
    val useLoyaltyPoints: Boolean?,
    @SerializedName("payment_source_id")
    val paymentSourceId: String?,
    @SerializedName("prescription_id")
    val prescriptionId: String?,
    @SerializedName("medicine_ids")
    val medicineIds: List<String>,
    @SerializedName("shipping_address")
    val shippingAddress: ShippingAddress?,
    @SerializedName("shipping_note")
    val shippingNote: String?,
    @SerializedName("receiving_time")
    val receivingTime: ReceivingTimeBody?,
)
