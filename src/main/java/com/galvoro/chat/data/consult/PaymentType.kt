/*
 * Maps payment timing to the integer codes 0 and 1, serializable through Parceler.
 */
package com.galvoro.chat.data.consult

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
enum class PaymentType @ParcelConstructor constructor(val value: Int) {
    PRE_PAYMENT(0),
    POST_PAYMENT(1)
}
