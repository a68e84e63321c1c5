/*
 * Sealed set of titled qualification entries, each with empty-state text and one payload: a single
 * string, a string list, or a nullable list of work experiences.
 */
package com.galvoro.compose.views.doctor

import com.evrovik.entities.iam.doctor.WorkExperiences

sealed class QualificationData(
    open val title: String,
    open val emptyText: String) {
    data class QualificationDataString(
        override val title: String,
        override val emptyText: String,
        val data: String): QualificationData(title = title, emptyText = emptyText)

    data class QualificationDataListString(
        override val title: String,
        override val emptyText: String,
        val data: List<String>): QualificationData(title = title, emptyText = emptyText)

    /**
     * Only variant whose data may be null as well as empty.
     */
    data class WorkingExperiences(
        override val title: String,
        override val emptyText: String,
        val data: List<WorkExperiences>?): QualificationData(title = title, emptyText = emptyText)
}
