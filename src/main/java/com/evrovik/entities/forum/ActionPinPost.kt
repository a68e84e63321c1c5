/*
 * Gson-mapped payload holding one nullable zone string, read from the JSON key zone.
 */
package com.evrovik.entities.forum

import com.google.gson.annotations.SerializedName

data class ActionPinPost(@SerializedName("zone") val zone: String?)
