/*
 * Maps a work experience position to its title for display, returning an empty string when the
 * title is null.
 */
package com.galvoro.compose.views.doctor

import com.evrovik.entities.iam.doctor.WorkExperiencesPositions

data object WorkExperienceTitleMapper : (WorkExperiencesPositions) -> CharSequence {
    override fun invoke(it: WorkExperiencesPositions): CharSequence {
        return it.title ?: ""
    }
}
