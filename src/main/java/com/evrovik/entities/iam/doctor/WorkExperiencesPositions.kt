/*
 * Parcelable, Gson-mapped job position whose title, id, start date and end date are kept as
 * strings or numbers.
 */
package com.evrovik.entities.iam.doctor

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.galvoro.date_converter.toCalendar
import kotlinx.parcelize.Parcelize
import java.math.BigInteger
import java.util.Calendar

@Parcelize
data class WorkExperiencesPositions(
    @SerializedName(value = "title")
    val title: String?,
    @SerializedName(value = "start_date")
    val startDate: String?,
    @SerializedName(value = "end_date")
    val endDate: String?,
    @SerializedName(value = "id")
    val id: BigInteger?,
) : Parcelable {
    /**
     * Parsed anew from startDate with the pattern yyyy-MM-dd on each read, and a null startDate
     * gives null; having no backing field, it is not written to the parcel.
     */
    val startDateObj: Calendar?
        get() = startDate?.toCalendar("yyyy-MM-dd")
}
