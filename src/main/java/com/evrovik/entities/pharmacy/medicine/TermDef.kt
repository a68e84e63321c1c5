/*
 * Pairs a label with a value, both nullable, read from JSON by Gson and parcelable.
 */
package com.evrovik.entities.pharmacy.medicine

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TermDef(

	@field:SerializedName("label")
	val label: String?,

	@field:SerializedName("value")
	val value: String?
):Parcelable
