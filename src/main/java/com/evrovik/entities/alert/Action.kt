/*
 * Holds one alert action parsed by Gson from the JSON fields id, name, type, href, status and
 * data. The raw type and status strings stay private. The public type property resolves the raw
 * type through a lazily built map of Type values and falls back to DEEP_LINK when the type is
 * absent or unknown. Equality and hashing cover all six stored fields, so two actions are equal
 * only when every raw value matches.
 */
package com.evrovik.entities.alert

import com.google.gson.annotations.SerializedName

class Action {

	@SerializedName("id")
	private val actionId: Int? = null

	@SerializedName("name")
	val actionName: String? = null

	@SerializedName("type")
	private val rawType: String? = null

	@SerializedName("href")
	val href: String? = null

	@SerializedName("status")
	private val rawStatus: String? = null

	@SerializedName("data")
	val data: Any? = null

	@Suppress("unused")
	val type: Type
		get() {
			// For example, rawType "post" gives POST, while null or "put" gives DEEP_LINK.
			return Action.Type.typeMap[rawType] ?: Type.DEEP_LINK
		}

	enum class Type (private val value: String) {
		DEEP_LINK(value = "deeplink"), POST(value = "post"), GET(value = "get");

		companion object {
			internal val typeMap by lazy { Type.values().associateBy(Type::value) }
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Action) return false

		if (actionId != other.actionId) return false
		if (actionName != other.actionName) return false
		if (rawType != other.rawType) return false
		if (href != other.href) return false
		if (rawStatus != other.rawStatus) return false
		if (data != other.data) return false

		return true
	}

	override fun hashCode(): Int {
		// Each null field contributes 0 to the hash.
		var result = actionId?.hashCode() ?: 0
		result = 31 * result + (actionName?.hashCode() ?: 0)
		result = 31 * result + (rawType?.hashCode() ?: 0)
		result = 31 * result + (href?.hashCode() ?: 0)
		result = 31 * result + (rawStatus?.hashCode() ?: 0)
		result = 31 * result + (data?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "Action(id=$actionId, name=$actionName, rawType=$rawType, href=$href, rawStatus=$rawStatus, data=$data)"
	}


}
