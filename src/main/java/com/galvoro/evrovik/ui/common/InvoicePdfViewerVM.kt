/*
 * Offers two ways to fetch a receipt file. downloadFile hands DownloadUtils a request that carries
 * the stored access token. getPdfFromPath streams the body from awsService, writes it to disk and
 * posts the same File to both fileLV and bitmapLV for observers to render.
 */
package com.galvoro.evrovik.ui.common

import android.app.Application
import androidx.lifecycle.MutableLiveData
import co.velvezo.DownloadUtils
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.FileUtils
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.AwsService
import java.io.File

class InvoicePdfViewerVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val awsService: AwsService,
    private val userPrefs: UserPrefs
) :
    BaseViewModel(schedulersFacade, application) {

    internal val fileLV = MutableLiveData<File>()
    internal val bitmapLV = MutableLiveData<File>()


    fun downloadFile(path: String?, name: String?, mimeType: String?){
        val request = DownloadUtils.Request(
            path,
            name ?: getDefaultFileName(),
            mimeType, userPrefs.accessToken)
        DownloadUtils.downloadToExtPublicDir(request, context())
    }

    fun getDefaultFileName() : String {
        // The millisecond timestamp makes two downloads a moment apart get different names. It is
        // used whenever a caller passes a null name.
        return "evrovik_receipt_${System.currentTimeMillis()}.pdf"
    }

    fun getPdfFromPath(fileName: String?, url: String?) {
        // A null url means there is nothing to fetch, so no request starts and neither LiveData
        // changes.
        if (url == null) return
        shortCallV2(awsService.downloadFileFromService(url)
            .map {
                FileUtils.writeResponseBodyToDisk(
                    getApplication<Application>(),
                    it,
                    fileName ?: getDefaultFileName()
                ).let { file ->
                    fileLV.postValue(file)
                    bitmapLV.postValue(file)
                }
            })
    }
}
