package com.galvoro.core.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.exifinterface.media.ExifInterface
import com.galvoro.core.util.extensions.fixOrientation
import com.galvoro.core.util.extensions.toBitmap
import com.galvoro.logger.appLogger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PhotoUtils {

    /**
     * Degrees the photo at [uri] must be turned clockwise to stand upright, from its EXIF orientation; 0 when
     * it has none or can't be read.
     */
    @JvmStatic
    fun getCameraPhotoOrientation(context: Context, uri: Uri): Int = try {
        context.contentResolver.openInputStream(uri)!!.use {
            when (ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        }
    } catch (e: Exception) {
        appLogger.error("getCameraPhotoOrientation", e)
        0
    }

    /**
     * The photo at [uri] decoded and turned upright; null when it can't be read.
     */
    @JvmStatic
    fun fixOrientation(uri: Uri, context: Context): Bitmap? = try {
        uri.toBitmap(context).fixOrientation(uri, context)
    } catch (e: Exception) {
        appLogger.error("fixOrientation", e)
        null
    }

    /**
     * A new, not yet created file named after the current time in the app's pictures folder.
     */
    @JvmStatic
    fun generateTimeStampPhotoFile(context: Context): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        dir.mkdirs()
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
        return File(dir, "IMG_$stamp.jpg")
    }

    @JvmStatic
    @JvmOverloads
    fun getByteData(bitmap: Bitmap, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 100): ByteArray =
        ByteArrayOutputStream().use {
            bitmap.compress(format, quality, it)
            it.toByteArray()
        }

    /**
     * Writes [bitmap] into [file]; true when it was written.
     */
    @JvmStatic
    fun saveBitmap(file: File, bitmap: Bitmap, quality: Int, format: Bitmap.CompressFormat): Boolean = try {
        FileOutputStream(file).use { bitmap.compress(format, quality, it) }
    } catch (e: Exception) {
        appLogger.error("saveBitmap", e)
        false
    }
}
