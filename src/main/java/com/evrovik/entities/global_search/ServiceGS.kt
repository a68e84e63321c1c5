/*
 * Describes one service entry inside a search result, read by Gson from the JSON keys. Every field
 * is nullable with a null default, so absent keys leave it null.
 */
package com.evrovik.entities.global_search

import com.google.gson.annotations.SerializedName

data class ServiceGS (
	@SerializedName("deeplink") val deeplink : String? = null,
	@SerializedName("description") val description : String? = null,
	@SerializedName("tagline") val tagline : String? = null,
	@SerializedName("icon") val icon : String? = null,
	@SerializedName("id") val id : Int? = null,
	@SerializedName("name") val name : String? = null,
	@SerializedName("search_keyword") val searchKeyword : List<String>? = null
)
