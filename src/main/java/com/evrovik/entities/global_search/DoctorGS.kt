/*
 * Holds one doctor entry from a global search response, mapped by Gson from snake_case keys, with
 * every field nullable and defaulting to null so missing keys leave nulls. A lazily built label
 * joins the title, specialty names and special interest for display.
 */
package com.evrovik.entities.global_search

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.appt.Specialty

data class DoctorGS(
	@SerializedName("avatar_url")
	val avatarUrl: String? = null,
	@SerializedName("first_name")
	val firstName: String? = null,
	@SerializedName("gender")
	val gender: String? = null,
	@SerializedName("id")
	val id: Int? = null,
	@SerializedName("is_active")
	val isActive: Boolean? = null,
	@SerializedName("last_name")
	val lastName: String? = null,
	@SerializedName("name")
	val name: String? = null,
	@SerializedName("phone_country_code")
	val phoneCountryCode: Any? = null,
	@SerializedName("phone_number")
	val phoneNumber: Any? = null,
	@SerializedName("practise_country_ids")
	val practiseCountryIds: List<Any>? = null,
	@SerializedName("special_interest")
	val specialInterest: String? = null,
	@SerializedName("specialties")
	val specialties: List<Specialty>? = null,
	@SerializedName("title")
	val title: String? = null,
	@SerializedName("verification_status")
	val verificationStatus: Int? = null,
	@SerializedName("visible_in_app")
	val visibleInApp: Boolean? = null,
	@SerializedName("visible_in_web")
	val visibleInWeb: Boolean? = null
) {
	// Kept out of Gson serialization
	@delegate:Transient
	val titleAndSpecialty by lazy {
		// The label is built only on first access and then reused, so later reads return the same
		// string.
		val list = ArrayList<String>()

		// Null or empty parts are skipped, so no doubled or leading separators appear.
		if (!title.isNullOrEmpty()) {
			list.add(title)
		}
		// A null specialties list adds nothing, and specialties whose name is null are dropped.
		list.addAll(specialties?.mapNotNull { it.name } ?: emptyList())
		if (!specialInterest.isNullOrEmpty()) {
			list.add(specialInterest)
		}

		// For example, title "Dr", one specialty "Cardiology" and no special interest give
		// "Dr・Cardiology"; with all parts absent the result is an empty string.
		list.joinToString("・")
	}
}
