/*
 * Wraps one priority queue fee, read by Gson from the priority_queue_fee field.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * BigDecimal keeps the fee's decimal value exact.
 */
@Parcelize
data class PriorityQueueFee(@SerializedName("priority_queue_fee") val priorityQueueFee: BigDecimal? = null) : Parcelable
