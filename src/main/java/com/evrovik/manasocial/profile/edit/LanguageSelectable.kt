/*
 * Holds one language together with whether it is currently selected.
 */
package com.evrovik.manasocial.profile.edit

import com.evrovik.entities.appt.Language

data class LanguageSelectable(
    val lang: Language,
    val isSelected: Boolean,
)
