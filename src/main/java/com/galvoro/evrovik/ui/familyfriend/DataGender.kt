/*
 * Pairs a Gender with whether it is currently selected.
 */
package com.galvoro.evrovik.ui.familyfriend

import com.evrovik.entities.iam.patient.Gender

data class DataGender(val gender : Gender, val selected : Boolean)
