/*
 * Converts an AnuraScanRecord into AnuraScanRecordNew by parsing its three timestamp strings into
 * calendars with one shared pattern.
 */
package co.galvoro.anura.obj

import com.evrovik.entities.healthsummary.anura.AnuraScanRecord
import com.galvoro.date_converter.toGMTCalendar

/**
 * Null date strings stay null, and null details become an empty map, so result is never null.
 */
fun AnuraScanRecord.toNewObj(): AnuraScanRecordNew = AnuraScanRecordNew(
    id = this.id,
    dob = this.dob?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'"),
    gender = this.gender,
    createdAt = this.createdAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'"),
    updatedAt = this.updatedAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'"),
    result = this.details ?: mapOf()
)
