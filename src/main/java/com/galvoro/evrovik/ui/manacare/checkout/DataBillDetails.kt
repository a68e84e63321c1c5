/*
 * Holds a service type, bill amount, bill number and attached media as one Parcelable value; every
 * field is nullable.
 */
package com.galvoro.evrovik.ui.manacare.checkout

import android.os.Parcelable
import com.evrovik.entities.consult.Media
import com.evrovik.entities.manacare.MNCServicesType
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataBillDetails(val typeOfService: MNCServicesType?, val billAmount: BigDecimal?,val billNumber: String?, val attachments: List<Media>?) :
    Parcelable
