/*
 * Integer codes for upload (0) and delete (1); fromValue maps unknown codes to UPLOAD.
 */
package com.galvoro.evrovik.ui.teleconsult

enum class MediaAction (private val value: Int) {
    UPLOAD(0),
    DELETE(1);

    fun getValue(): Int {
        return value
    }

    companion object { fun fromValue(value: Int) = entries.firstOrNull { it.value == value } ?: UPLOAD }
}
