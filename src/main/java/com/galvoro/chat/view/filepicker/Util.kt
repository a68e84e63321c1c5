/*
 * Bitmap helpers for the file picker: saving a bitmap as JPEG at quality 100, setting a view
 * background from a bitmap or drawable, and decoding an image from a content URI at reduced size.
 * decodeUri opens the URI twice, first reading only the image dimensions, then decoding pixels
 * with a power-of-two sample size chosen from them.
 */
package com.galvoro.chat.view.filepicker

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import com.galvoro.core.util.PhotoUtils
import java.io.File
import java.io.FileNotFoundException

object Util {
    @JvmStatic
    fun saveBitmap(file: File, bitmap: Bitmap): Boolean {
        return PhotoUtils.saveBitmap(file, bitmap, 100, Bitmap.CompressFormat.JPEG)
    }

    @TargetApi(16)
    fun background(v: View, b: Bitmap?) {
        v.background = BitmapDrawable(v.resources, b)
    }

    @TargetApi(16)
    fun background(v: View, d: Drawable?) {
        v.background = d
    }

    @Throws(FileNotFoundException::class)
    fun decodeUri(c: Context, uri: Uri?, requiredSize: Int): Bitmap? {

        // Decode image size
        val options = BitmapFactory.Options()
        // Bounds-only pass: no bitmap is returned, only outWidth and outHeight are filled in.
        options.inJustDecodeBounds = true
        // A null uri throws NullPointerException here.
        c.contentResolver.openInputStream(
            uri!!
        ).use { BitmapFactory.decodeStream(it, null, options) }

        // Find the correct scale value. It should be the power of 2.
        var width_tmp = options.outWidth
        var height_tmp = options.outHeight
        var scale = 1
        while (true) {
            // Stops before either side drops below requiredSize. Example: 1600x1200 with
            // requiredSize 300 halves to 800x600 then 400x300, and stops since 200 < 300, so scale
            // = 4.
            if (width_tmp / 2 < requiredSize || height_tmp / 2 < requiredSize) {
                break
            }
            width_tmp /= 2
            height_tmp /= 2
            scale *= 2
        }

        // Decode with inSampleSize
        val decodeOptions = BitmapFactory.Options()
        decodeOptions.inSampleSize = scale
        // A fresh stream is needed because the first was consumed and closed by use.
        return c.contentResolver.openInputStream(uri).use {
            BitmapFactory.decodeStream(
                it,
                null,
                decodeOptions
            )
        }
    }
}
