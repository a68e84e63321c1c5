/*
 * Picks storage permissions by SDK level and queues downloads through the system DownloadManager
 * into a subfolder of the public Downloads directory. The permission array is built once, when the
 * object is first used, from the two SDK checks.
 */
package co.velvezo

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import java.io.File

object DownloadUtils {
    class Request(
        val url: String?,
        val fileName: String?,
        val mimeType: String?,
        val token: String?
    )

    fun isNeedRequestReadStoragePermission(): Boolean {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
    }

    fun isNeedRequestWriteStoragePermission(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
    }

    val downloadNOpenFilePermissions: Array<String>

    /**
     * On API 28 the array holds only the write permission, on API 29 only the read permission, and
     * on API 30 and later it is empty.
     */
    init {
        val permissions: MutableList<String> = ArrayList()
        if (isNeedRequestWriteStoragePermission()) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (isNeedRequestReadStoragePermission()) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        downloadNOpenFilePermissions = permissions.toTypedArray()
    }

    /**
     * Returns without queuing when the url is null; otherwise the file lands at
     * Downloads/folder/fileName, for example Downloads/appfiles/report.pdf with the default
     * folder.
     */
    fun downloadToExtPublicDir(request: Request, context: Context, folder: String = "appfiles") {
        val url = request.url ?: return
        val rootUrl = Uri.parse(url) ?: return

        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager? ?: return
        val req = DownloadManager.Request(rootUrl).apply {
            setTitle(request.fileName)
            setDescription("Downloading")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                File.separator + folder + File.separator + request.fileName
            )
            setMimeType(request.mimeType)
        }
        // The token is sent unchanged as the Authorization value, so any scheme prefix must
        // already be part of it.
        request.token?.apply {
            req.addRequestHeader("Authorization", this)
        }
        // The download ID returned by enqueue is discarded; the transfer continues in the system
        // service.
        dm.enqueue(req)
    }
}
