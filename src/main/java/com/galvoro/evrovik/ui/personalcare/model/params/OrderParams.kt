/*
 * Groups an order's cart items, delivery and shipping info, currency and medicine request info
 * into one Parcelable value; @Parcelize generates the parceling code, and every field may be null.
 */
package com.galvoro.evrovik.ui.personalcare.model.params

import android.os.Parcelable
import com.galvoro.chatv2.model.prescription.MedicineRequestInfo
import com.galvoro.evrovik.data.model.products.CartItem
import com.galvoro.evrovik.data.model.products.DeliveryInfo
import com.galvoro.evrovik.data.model.products.ShipInfo
import kotlinx.parcelize.Parcelize

@Parcelize
class OrderParams(
    val cartItems: MutableList<CartItem>?,
    val deliveryInfo: DeliveryInfo?,
    val shipInfo: ShipInfo?,
    val currency: String?,
    val medicineRequestInfo: MedicineRequestInfo?
) :Parcelable
