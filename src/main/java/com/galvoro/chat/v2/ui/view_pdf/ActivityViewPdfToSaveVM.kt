/*
 * Downloads a file from the URL, or from the file info's original path when the URL is blank,
 * writes it to local storage and posts it to observers. It can also queue the same URL with the
 * system download manager into the public Downloads folder. getFile sets the file name that
 * saveToDownloadFolder reuses, so it should finish first, or the name stays empty. Both tasks
 * report progress through loadingLD.
 */
package com.galvoro.chat.v2.ui.view_pdf

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.evrovik.api.service.FileService
import com.evrovik.entities.file.ExtFileInfo
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.Status
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.core.util.FileUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class ActivityViewPdfToSaveVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val fileService: FileService,
    private val userPrefs: UserPrefs
) : BaseViewModel(schedulersFacade, application) {

    /**
     * Set by the caller before either task runs; a non-blank url takes precedence over this file
     * info's original path.
     */
    internal var fileInfo: ExtFileInfo? = null
    internal var title: String? = null
    internal var url: String? = null

    /**
     * One-shot event, posted with the same file as bitmapLV, which keeps the latest value.
     */
    internal val fileLD = SingleLiveEvent<File>()
    internal val bitmapLV = MutableLiveData<File>()
    internal val loadingLD = MutableLiveData<Status>()

    /**
     * Only getFile assigns this; it becomes the download title and destination name.
     */
    private var fileName = ""

    fun getFile() {
        val apiTask = flow {
            emit(coroutineScope {
                val url = if (!url.isNullOrBlank()) url else fileInfo?.originalPath
                // If the response or its body is null, nothing is posted and the loading state
                // simply ends.
                val response = fileService.downloadFile(url)
                response?.body()?.let { body ->
                    // Prefer the server-provided file name, then the file id, then the title
                    val header = baseName(response.raw().headers["Content-Disposition"]?.replace("inline;filename=", "")
                        ?.replace("\"", "")) ?: fileInfo?.id ?: title
                    // For a header value "inline;filename=\"docs/a.pdf\"", the replacements give
                    // "docs/a.pdf" and baseName gives "a.pdf".
                    fileName = header.toString()
                    // A null result from the write skips both posts.
                    val file = FileUtils.writeResponseBodyToDisk(context(), body, fileName)
                    file?.let {
                        fileLD.postValue(it)
                        bitmapLV.postValue(it)
                    }
                }
            })
        }
        apiTask.attachLoading(loadingLD).executeV2()
    }

    fun saveToDownloadFolder() {
        val apiTask = flow {
            emit(coroutineScope {
                val url = if (!url.isNullOrBlank()) url else fileInfo?.originalPath
                val request = DownloadManager.Request(Uri.parse(url))
                request.setTitle(fileName)
                request.setDescription("Download your file: $fileName")
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                // The download manager makes its own HTTP request, so the access token must be
                // added here.
                request.addRequestHeader("Authorization", userPrefs.accessToken)
                val downloadManager = context().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // Enqueue returns at once, so loading covers only queueing, not the transfer.
                downloadManager.enqueue(request)
            })
        }
        apiTask.attachLoading(loadingLD).executeV2()
    }

    /**
     * Keeps only the text after the last '/' or '\\', so "dir\\x.pdf" gives "x.pdf". It returns
     * null for empty, "." or "..", which lets the caller fall back to the id or title.
     */
    private fun baseName(name: String?): String? {
        val base = name?.substringAfterLast('/')?.substringAfterLast('\\')?.trim()
        return if (base.isNullOrEmpty() || base == "." || base == "..") null else base
    }
}
