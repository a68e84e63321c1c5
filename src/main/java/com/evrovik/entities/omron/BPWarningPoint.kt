/*
 * Holds one reading value that DayBPData flagged as out of range.
 */
package com.evrovik.entities.omron

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
data class BPWarningPoint(val value: Float = 0f)
