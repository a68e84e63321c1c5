package com.galvoro.core.util

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Builds the intents the screens fire to leave the app: links, the dialer, maps, sharing and opening
 * downloaded files.
 */
object IntentUtils {

    fun isIntentAvailable(context: Context, intent: Intent?): Boolean {
        intent ?: return false
        return context.packageManager
            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
    }

    fun getOpenLink(url: String?): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url ?: ""))

    /**
     * Null for a blank link, so callers can skip firing it.
     */
    fun openLink(url: String): Intent? = url.takeIf { it.isNotBlank() }?.let { getOpenLink(it) }

    /**
     * Opens the link in the app that handles it; nothing happens when no app does.
     */
    fun openLink(context: Context, url: String?) {
        val intent = openLink(url ?: "") ?: return
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (isIntentAvailable(context, intent)) context.startActivity(intent)
    }

    fun openDialer(activity: Activity, phoneNumber: String?) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneNumber ?: ""}")))
    }

    fun buildGoogleMapsIntent(latitude: Double, longitude: Double): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude"))

    fun shareText(title: String?, text: String?): Intent {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        return Intent.createChooser(send, title)
    }

    fun forwardPDF(uri: Uri): Intent = Intent(Intent.ACTION_SEND).apply {
        type = "application/pdf"
        putExtra(Intent.EXTRA_STREAM, uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    /**
     * Null when there is no file yet. The file is shared through the app's FileProvider.
     */
    fun getSharedFileIntent(context: Context, file: File?): Intent? {
        file ?: return null
        val uri = Utils.getUriForFile(context, file)
        val send = Intent(Intent.ACTION_SEND).apply {
            type = getMimeType(file.name)
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return Intent.createChooser(send, file.name)
    }

    /**
     * Takes the DownloadManager's completion broadcast and returns a view intent for the downloaded
     * file, or null when the download is unknown or did not succeed.
     */
    fun getOpenIntent(intent: Intent, context: Context): Intent? {
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (downloadId == -1L) return null
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            if (status != DownloadManager.STATUS_SUCCESSFUL) return null
            val uri = manager.getUriForDownloadedFile(downloadId) ?: return null
            val mimeType = manager.getMimeTypeForDownloadedFile(downloadId)
            return Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, mimeType)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        return null
    }

    private fun getMimeType(fileName: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast('.', "").lowercase())
            ?: "*/*"
}
