/*
 * Fetches a memo's metadata, downloads its file and writes it to disk for the fragment to show and
 * share. The two entry points differ only in which service supplies the file info. Both read
 * memoId, so it must be set before either is called. Each keeps the file name and posts the same
 * File to both live data fields.
 */
package com.galvoro.evrovik.ui.memo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.api.service.FileService
import com.evrovik.api.service.TeleConsultService
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.FileUtils
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class ViewMemoVM @Inject constructor(
        schedulersFacade: SchedulersFacade,
        app: Application,
        private val consultService: NewTeleConsultService,
        private val fileService: FileService,
        private val teleConsultService: TeleConsultService) : BaseViewModel(schedulersFacade, app) {

    /**
     * Set from the fragment's bundle before a fetch, and passed as is to whichever service is
     * called.
     */
    internal var memoId: Int? = null
    internal var isRefMemo: Boolean? = null
    val fileLV = MutableLiveData<File>()
    /**
     * Holds the same File as fileLV; the fragment renders from this field only.
     */
    internal val bitmapLV = MutableLiveData<File>()
    private var fileName: String? = null

    /**
     * Runs inside runAPI, and postValue lets the result be posted from off the main thread.
     */
    fun getMemoDetail() = runAPI(block = {
        val body = consultService.getMemoDetail(memoId)
        fileName = body.data.memoFile?.name
        val bodyLoad = fileService.downloadFileSync(body.data.memoFile?.originalPath)
        val file = FileUtils.writeResponseBodyToDisk(getApplication(), bodyLoad, fileName)
        fileLV.postValue(file)
        bitmapLV.postValue(file)
    })

    /**
     * Runs the same steps as getMemoDetail inside a flow started by execute(); the !! throws if
     * the response is null, before any download starts.
     */
    fun viewRefMemoDetail() = flow {
        emit(coroutineScope {
            val body = teleConsultService.getRefMemoDetail(memoId)!!.data
            fileName = body.referralMemoFileInfo?.name
            val bodyLoad = fileService.downloadFileSync(body.referralMemoFileInfo?.originalPath)
            val file = FileUtils.writeResponseBodyToDisk(getApplication(), bodyLoad, fileName)
            fileLV.postValue(file)
            bitmapLV.postValue(file)
        })
    }.execute()
}
