/*
 * Gives a file's name and its MIME type from the extension, empty when unknown.
 */
package co.velvezo.extensions

import android.webkit.MimeTypeMap

import java.io.File

import kotlin.io.extension

fun File.getBasicInfo(): Pair<String, String> {
    return Pair(
        name,
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: ""
    )
}
