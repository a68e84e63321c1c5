/*
 * Extension functions that find a Uri's MIME type, display name, byte size and a local File for
 * it. Each one branches on the scheme: content URIs are resolved through ContentResolver queries
 * and streams, and other URIs through a MimeTypeMap lookup on the extension in the URI string. The
 * size helpers form a chain from terabytes down to getSize, each step dividing by 1024. There is
 * also a helper that strips a domain prefix from a string and one that wraps a Uri in a view
 * Intent.
 */
@file:JvmName("UriUtilsKt")

package com.galvoro.core.util

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.database.getStringOrNull
import androidx.core.net.toFile as uriToFile
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

fun Uri.getMimeType(context: Context): String? {
    return if (scheme == ContentResolver.SCHEME_CONTENT) {
        context.contentResolver.getType(this)
    } else {
        val extension = MimeTypeMap.getFileExtensionFromUrl(this.toString())
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension!!.lowercase(Locale.ROOT))
    }
}

/**
 * Gives the same MIME type as getMimeType and adds a name: the display name for content URIs, or
 * the last segment of the path for other schemes.
 */
fun Uri.getInfo(context: Context): UriInfo {
    return when (scheme) {
        ContentResolver.SCHEME_CONTENT -> {
            context.contentResolver.run {
                val mimeType = getType(this@getInfo)
                val fileName = this@getInfo.getContentFileName(this)
                UriInfo(mimeType, fileName)
            }
        }
        else -> {
            val extension = MimeTypeMap.getFileExtensionFromUrl(this.toString())
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension!!.lowercase(Locale.ROOT))
            val fileName = path?.let { File(it).name }

            UriInfo(mimeType, fileName)
        }
    }
}

/**
 * Any exception, such as a missing DISPLAY_NAME column or reading from an empty cursor, is caught
 * and turned into null.
 */
fun Uri.getContentFileName(cr: ContentResolver): String? = kotlin.runCatching {
    cr.query(this, null, null, null, null)?.use { cursor ->
        cursor.moveToFirst()
        cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
    }
}.getOrNull()

fun String?.extractPathAndParams(domain: String?): String? {
    return this?.let { str ->
        domain?.let {
            if (str.startsWith(it)) str.substring(str.indexOf(it) + it.length) else null
        }
    }
}

fun Uri.toViewIntent(): Intent {
    return Intent(Intent.ACTION_VIEW).apply { data = this@toViewIntent }
}

/**
 * File URIs map straight to a File. Content URIs are copied into the cache directory under their
 * display name, and the result is null if the query or the input stream is null or the copy fails.
 * Any other scheme throws an Error.
 */
fun Uri.toFile(context: Context): File? {
    return when (scheme) {
        "file" -> uriToFile()
        "content" -> {
            val cursor = context.contentResolver
                .query(
                    this,
                    arrayOf(
                        MediaStore.Images.Media.DATA,
                        OpenableColumns.DISPLAY_NAME
                    ), null, null, null
                ) ?: return null
            // If the cursor has no row or the name is null, the empty name falls through to the
            // fixed name below.
            var displayName = ""
            if (cursor.moveToFirst()) {
                displayName = cursor.getStringOrNull(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) ?: ""
            }
            cursor.close()
            // a name that would make the target the cache dir itself or its parent gets a fixed one
            if (File(displayName).name.let { it.isEmpty() || it == "." || it == ".." }) displayName = "file"
            var file: File? = null
            context.contentResolver.openInputStream(this)?.use { inputStream ->
                try {
                    val buf = ByteArray(8192)
                    var len: Int
                    // keep only the last path segment so the copy stays inside the cache dir
                    file = File(context.cacheDir, File(displayName).name)
                    // An earlier copy with the same name is deleted, so the new content replaces
                    // it rather than mixing with it.
                    if (file!!.exists()) file!!.delete()
                    val out = FileOutputStream(file)
                    out.use {
                        // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                        while (inputStream.read(buf).also { len = it } != -1) {
                            out.write(buf, 0, len)
                        }
                        out.flush()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Deletes any partly written file, so a failed copy leaves nothing behind and
                    // the caller gets null.
                    file?.delete()
                    file = null
                }
            }
            file
        }
        else -> throw Error("Not support Uri")
    }
}

/**
 * A size that cannot be read counts as 0. For example, 2,097,152 bytes gives 2048 KB, which is 2
 * MB.
 */
fun Uri.sizeInKb(context: Context): Double  = (getSize(context)?: 0.0) / 1024.0

fun Uri.sizeInMb(context: Context): Double = sizeInKb(context) / 1024.0

fun Uri.sizeInGb(context: Context): Double = sizeInMb(context) / 1024.0

fun Uri.sizeInTb(context: Context): Double = sizeInGb(context) / 1024.0

/**
 * Returns null for a null Uri, a null cursor or a result with no row; otherwise it returns the
 * SIZE column of the first row in bytes.
 */
fun Uri?.getSize(context: Context): Double? {
    if (this == null) return null
    var cursor = context.contentResolver.query(this, arrayOf(OpenableColumns.SIZE), null, null, null)
    return cursor?.use {
        if (it.moveToFirst()) {
            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
            it.getLong(sizeIndex).toDouble()
        } else {
            null
        }
    }
}
