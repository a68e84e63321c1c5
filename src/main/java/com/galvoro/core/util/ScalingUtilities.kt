package com.galvoro.core.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.galvoro.logger.appLogger
import java.io.File
import java.io.FileOutputStream

object ScalingUtilities {

    /**
     * Writes the photo in [source] to [destination] as a JPEG scaled down (never up) to fit within
     * [maxWidth] x [maxHeight], keeping its aspect ratio; false when it can't be read or written.
     */
    @JvmStatic
    fun resizePhoto(source: File, destination: File, maxWidth: Int, maxHeight: Int): Boolean {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(source.path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return false
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) sample *= 2
        val decoded = BitmapFactory.decodeFile(source.path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return false
        val scale = minOf(1f, maxWidth.toFloat() / decoded.width, maxHeight.toFloat() / decoded.height)
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt(), (decoded.height * scale).toInt(), true)
        } else decoded
        return saveToFile(scaled, destination).also {
            if (scaled !== decoded) scaled.recycle()
            decoded.recycle()
        }
    }

    /** Writes [bitmap] to [file] as a JPEG at quality 90; false when it can't be written. */
    @JvmStatic
    fun saveToFile(bitmap: Bitmap, file: File): Boolean = try {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    } catch (e: Exception) {
        appLogger.error("saveToFile", e)
        false
    }
}
