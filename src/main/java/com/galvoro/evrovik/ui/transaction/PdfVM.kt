/*
 * Downloads the file at fileUrl through FileService, writes it to disk under fileName, and
 * publishes the resulting File to both LiveData. fileUrl and fileName must be set, as the
 * fragment's extractData does, before fetchData is called.
 */
package com.galvoro.evrovik.ui.transaction

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.api.service.FileService
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.FileUtils
import com.galvoro.core.util.SchedulersFacade
import java.io.File

class PdfVM(
        schedulersFacade: SchedulersFacade,
        application: Application,
        private val fileService: FileService
) : BaseViewModel(schedulersFacade, application) {
    var fileUrl: String? = ""
    var fileName: String? = ""
    internal val fileLV = MutableLiveData<File?>()
    internal val bitmapLV = MutableLiveData<File?>()

    fun fetchData(){
        // postValue lets these updates be made from any thread runAPI uses for the block.
        runAPI(block = {
            val responseBody = fileService.downloadFileSync(fileUrl)
            val file = FileUtils.writeResponseBodyToDisk(context(), responseBody, fileName)
            fileLV.postValue(file)
            bitmapLV.postValue(file)
        })
    }
}
