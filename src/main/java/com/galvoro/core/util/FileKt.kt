/*
 * Shares files through a FileProvider, measures sizes of files and byte arrays, and wraps paths,
 * files and strings as OkHttp bodies for uploads. Each size unit divides the one below it by 1024.
 */
package com.galvoro.core.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun File.getProviderUri(context: Context): Uri {
   // The authority is the package name plus ".provider". It must match a declared provider, or
   // FileProvider throws IllegalArgumentException.
   return FileProvider.getUriForFile(
      context,
      context.applicationContext.packageName + ".provider",
      this
   )
}

val File.size: Double
   get() = if (!exists()) 0.0 else length().toDouble()

val File.sizeInKb: Double
   get() = size / 1024

val File.sizeInMb: Double
   get() = sizeInKb / 1024

val File.sizeInGb: Double
   get() = sizeInMb / 1024

val File.sizeInTb: Double
   get() = sizeInGb / 1024

val ByteArray.sizeInKb: Double
   get() = size.toDouble() / 1024

val ByteArray.sizeInMb: Double
   get() = sizeInKb / 1024

val ByteArray.sizeInGb: Double
   get() = sizeInMb / 1024

val ByteArray.sizeInTb: Double
   get() = sizeInGb / 1024

fun String?.toMultipartBody(): MultipartBody.Part? {
   return this?.let { File(it).toMultipartBody() }
}

fun File?.toMultipartBody(): MultipartBody.Part? {
   return this?.let {
      val requestFile: RequestBody = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
      // The form field is always named "file", and the upload filename comes from the file. A null
      // path or file gives null.
      MultipartBody.Part.createFormData("file", it.name, requestFile)
   }
}

fun String?.toRequestBody(): RequestBody? {
   return this?.toRequestBody("text/plain".toMediaTypeOrNull())
}
