package co.velvezo

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

object Utils {

    /**
     * The authority is "<packageName>.provider", as declared for the app's FileProvider.
     */
    @JvmStatic
    fun getUriForFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file)

    /**
     * Throws IllegalStateException off the main thread.
     */
    fun ensureOnMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "This method must be called from the UI thread." }
    }

    /**
     * Lines are joined without line breaks. A file that cannot be read gives null.
     */
    fun readAssetFile(context: Context, fileName: String): String? = try {
        context.assets.open(fileName).bufferedReader().useLines { it.joinToString("") }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}
