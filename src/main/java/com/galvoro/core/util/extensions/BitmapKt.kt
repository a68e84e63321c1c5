/*
 * Bitmap helpers that write a bitmap to a file, decode one from a content Uri, and rotate one to
 * the camera orientation recorded for a Uri.
 */
package com.galvoro.core.util.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import com.galvoro.core.util.PhotoUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

fun Bitmap?.saveIntoFile(file: File, quality: Int, format: Bitmap.CompressFormat): Boolean {
    if (this == null) return false
    var bos: OutputStream? = null
    try {
        bos = FileOutputStream(file)
        compress(format, quality, bos)
        bos.flush()
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            bos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The bitmap is recycled even when writing fails, so it must not be used after this call.
        recycle()
    }
    // The result reports only whether the file exists afterward.
    return file.exists()
}

fun Uri.toBitmap(context: Context): Bitmap {
    // Throws if the resolver returns no descriptor; use closes the descriptor once decoding
    // finishes.
    val parcelFileDescriptor = context.contentResolver.openFileDescriptor(this, "r")!!
    return parcelFileDescriptor.use { BitmapFactory.decodeFileDescriptor(it.fileDescriptor) }
}

fun Bitmap.fixOrientation(uri: Uri, context: Context): Bitmap {
    var bitmap = this
    val orientation = PhotoUtils.getCameraPhotoOrientation(context, uri)
    // For a nonzero orientation such as 90, a rotated copy is created; otherwise the receiver is
    // returned unchanged.
    if (orientation != 0) {
        val matrix = Matrix()
        matrix.postRotate(orientation.toFloat())
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
    return bitmap
}
