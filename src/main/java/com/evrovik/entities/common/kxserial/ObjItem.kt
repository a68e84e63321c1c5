/*
 * Serializable wrapper pairing one value with optional raw JSON metadata.
 */
package com.evrovik.entities.common.kxserial

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ObjItem<T>(val data: T, val meta: JsonElement?)
