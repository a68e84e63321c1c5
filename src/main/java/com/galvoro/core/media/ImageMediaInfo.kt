/*
 * Carries an image's file name, pixel width and height, and byte data as one value.
 */
package com.galvoro.core.media

data class ImageMediaInfo(
    val fileName: String,
    val width: Int,
    val height: Int,
    val byteData: ByteArray
) {
    // Arrays are compared, hashed and printed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type.
        if (javaClass != other?.javaClass) return false
        other as ImageMediaInfo
        if (fileName != other.fileName) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (!byteData.contentEquals(other.byteData)) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields that equals checks, in the same order, with multiplier 31, so
        // equal instances hash alike.
        var result = fileName.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + byteData.contentHashCode()
        return result
    }

    override fun toString(): String =
        "ImageMediaInfo(fileName=$fileName, width=$width, height=$height, byteData=${byteData.contentToString()})"
}
