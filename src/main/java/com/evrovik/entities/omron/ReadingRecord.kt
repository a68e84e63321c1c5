/*
 * Carries the same fields as Reading, but measureDate is a Date. Systolic and diastolic are
 * private and reached only through getters that return non-null Floats.
 */
package com.evrovik.entities.omron

import co.velvezo.extensions.avoidNull
import org.parceler.Parcel
import org.parceler.ParcelConstructor
import java.util.Date

@Parcel(Parcel.Serialization.BEAN)
data class ReadingRecord @ParcelConstructor constructor(
        val recordId: Int?,
        val deviceModel: String?,
        val deviceSerialId: String?,
        val measureDate: Date?,
        private val systolic: Float?,
        private val diastolic: Float?,
        val pulse: Float?,
        val status: Float?
        ) {
    @Suppress("unused")
    constructor() : this(null, null, null, null,
            null, null, null, null)

    /**
     * Callers get a Float, never null; the value used in place of null comes from avoidNull.
     */
    fun getSystolic(): Float = systolic.avoidNull()
    fun getDiastolic(): Float = diastolic.avoidNull()

}
