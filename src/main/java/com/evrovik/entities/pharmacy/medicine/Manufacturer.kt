/*
 * Holds a manufacturer record whose four nullable fields Gson fills from snake_case JSON keys, and
 * which Parcelize lets pass between Android components.
 */
package com.evrovik.entities.pharmacy.medicine

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Manufacturer(
	@SerializedName("created_at")
	val createdAt: String?,

	@SerializedName("id")
	val id: String?,

	@SerializedName("name")
	val name: String?,

	@SerializedName("updated_at")
	val updatedAt: String?
) : Parcelable
