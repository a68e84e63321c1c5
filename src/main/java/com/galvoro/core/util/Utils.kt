/*
 * General helpers for copying to the clipboard, URL decoding, running code with logged exceptions,
 * copying a list with one element replaced, clearing LiveData, checking the main thread, looking
 * up a file path for a content URI, handling a Response by its status, and reading asset text.
 * Several of them catch exceptions and log them or return null instead of passing them on.
 */
package com.galvoro.core.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.galvoro.core.mvvm.Response
import com.galvoro.core.mvvm.Status
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.URLDecoder
import timber.log.Timber

object Utils {

    @JvmStatic
    fun getUriForFile(context: Context, file: File): Uri {
        return file.getProviderUri(context)
    }

    @JvmStatic
    fun copyTextToClipboard(context: Context?, text: String?) {
        if (context == null) return
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        // The clip label is fixed, and a null text is passed through as it is.
        val clip: ClipData = ClipData.newPlainText("label", text)
        try {
            clipboard?.setPrimaryClip(clip)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    @JvmStatic
    fun decodeOrNull(text: String?): String? {
        if (text == null) return null
        return try {
            // Malformed escapes such as "%zz" make decode throw, which turns into null here.
            URLDecoder.decode(text, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    @JvmOverloads
    fun tryUtils(tag: String, action: () -> Unit, function: (() -> Unit)? = null) {
        try {
            action()
        } catch (ex: Exception) {
            Timber.tag(tag).e(ex)
        } finally {
            function?.invoke()
        }
    }

    /**
     * Returns a new list. For example, [a, b, c].updated(1, x) gives [a, x, c], and an
     * out-of-range index gives an unchanged copy.
     */
    fun <E> Iterable<E>.updated(index: Int, elem: E): List<E> =
        mapIndexed { i, existing -> if (i == index) elem else existing }

    /** The form callers use outside an extension scope: [list] first. */
    @JvmName("updatedList")
    fun <E> updated(list: Iterable<E>, index: Int, elem: E): List<E> = list.updated(index, elem)

    /**
     * Uses setValue, so this must be called on the main thread.
     */
    fun clearLiveData(vararg args: MutableLiveData<*>) {
        args.forEach {
            it.value = null
        }
    }

    fun ensureOnMainThread() {
        // Throws IllegalStateException with this message when called from any other thread.
        check(isMainThread()) { "This method must be called from the UI thread." }
    }

    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /**
     * Falls back to the URI's own path when the query returns no cursor. It returns null when
     * there is no row or the DATA column is missing, because the failed read is caught.
     */
    fun getRealPathFromURI(contentResolver: ContentResolver, contentURI: Uri): String? {
        val cursor: Cursor? = contentResolver.query(contentURI, null, null, null, null)
        return if (cursor == null) {
            contentURI.path
        } else {
            cursor.moveToFirst()
            val idx: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            try {
                cursor.getString(idx)
            } catch (e: Exception) {
                null
            } finally {
                cursor.close()
            }
        }
    }

    //return first element if it's non null, otherwise return second element
    @JvmStatic
    fun <E> getFirstNonNull(first: E?, second: E): E {
        return first ?: second
    }

    /**
     * A null response does nothing. An ERROR response must carry a non-null error, and the data
     * cast is unchecked, so a null value reaches successClosure as it is.
     */
    fun <T> processData(
        response: Response<T>?,
        successClosure: ((T) -> Unit)?,
        loadingClosure: (() -> Unit)? = null,
        errorClosure: ((Throwable) -> Unit)? = null,
    ) {
        response?.let {
            when (it.status) {
                Status.LOADING -> loadingClosure?.invoke()
                Status.SUCCESS -> successClosure?.invoke(it.data as T)
                Status.ERROR -> errorClosure?.invoke(it.error!!)
            }
        }
    }

    /**
     * Lines are joined without separators, so "a\nb" reads as "ab". The reader is closed on both
     * paths, and an IOException gives null.
     */
    fun readAssetFile(context: Context, fileName: String): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(InputStreamReader(context.assets.open(fileName)))

            // do reading, usually loop until end of file reading
            val sb = StringBuilder()
            var mLine: String? = reader.readLine()
            while (mLine != null) {
                sb.append(mLine)
                mLine = reader.readLine()
            }
            reader.close()
            return sb.toString()
        } catch (e: IOException) {
            //log the exception
            if (reader != null) {
                try {
                    reader.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
            e.printStackTrace()
            return null
        }
    }
}
