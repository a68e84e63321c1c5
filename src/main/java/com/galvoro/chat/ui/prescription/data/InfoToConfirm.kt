/*
 * Gathers the prescription order details a user is asked to confirm, with amounts held as
 * BigDecimal. Every field has a default, so an instance can be built from any subset of values and
 * passed between Android components as a Parcelable.
 */
package com.galvoro.chat.ui.prescription.data

import android.os.Parcelable

import com.evrovik.entities.consult.Medicine
import com.evrovik.entities.prescription.ShippingAddress
import com.evrovik.entities.prescription.TaxProfileV2
import com.galvoro.evrovik.data.model.manapay.PaymentSource

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor, so each property type must be one it
 * can write.
 */
@Parcelize
data class InfoToConfirm(
    val prescriptionId: String? = null,
    val listMedicines: List<Medicine>? = null,
    val listMedicineSelected: List<Medicine>? = null,
    val currency: String? = null,
    val shippingAddress: ShippingAddress? = null,
    val receivingTime: ReceivingTimeBody? = null,
    val shippingNote: String? = null,
    val totalPrice: BigDecimal? = null,
    val taxProfile: TaxProfileV2? = null,
    val patientInfoWrapper: PatientInfoWrapper? = null,
    val deliveryFee: BigDecimal? = null,
    val prePayment: Boolean = false,
    val paymentSource: PaymentSource? = null,
) : Parcelable
