/*
 * Parcelable local copy of a consult summary, built from the entity by one factory so it can be
 * passed through Android parcels.
 */
package com.galvoro.chat.v2.model.local

import android.os.Parcelable
import com.evrovik.entities.consult.Summary
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class SummaryData(
    val id: Int? = null,
    val summary: String? = null,
    val followUpDate: String? = null,
    val plan: String? = null,
    val title: String? = null,
    val note: String? = null,
    val updatedAt: Date? = null,
) : Parcelable {
    companion object {
        /**
         * A null summary yields an instance with every field null, because each field is read
         * through a safe call.
         */
        fun fromSummary(summary: Summary?): SummaryData {
            return SummaryData(
                id = summary?.id,
                summary = summary?.summary,
                followUpDate = summary?.followUpDate,
                plan = summary?.plan,
                title = summary?.title,
                note = summary?.note,
                updatedAt = summary?.updatedAt
            )
        }
    }
}
