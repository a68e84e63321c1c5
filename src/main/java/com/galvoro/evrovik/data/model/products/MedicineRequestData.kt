package com.galvoro.evrovik.data.model.products

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The "medicine_request" object of an order (OrderInfo); nothing reads its fields.
 */
@Parcelize
class MedicineRequestData : Parcelable
