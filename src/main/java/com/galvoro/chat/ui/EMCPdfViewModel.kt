/*
 * Works out which certificate to show and turns it into a screen state for the PDF fragment. The
 * input comes from the creation arguments, and getCertFile picks a download path from it. Each
 * path ends by posting one state to screenState.
 */
package com.galvoro.chat.ui

import android.app.Application
import android.os.Build
import android.os.Bundle

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import com.evrovik.api.service.FileService
import com.galvoro.chat.data.emc.CertDetail
import com.galvoro.chat.data.remote.DoctorEmcService
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.FileUtils
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job

class EMCPdfViewModel @AssistedInject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val emcService: DoctorEmcService,
    private val fileService: FileService,
    @Assisted private val args: ViewModelArgs,
    ): BaseViewModel(schedulersFacade, application) {
    /**
     * Read back from the args bundle under EXTRA_INPUT, the same key createInput writes. API 33
     * and later use the class-typed getParcelable.
     */
    var input by args.saveableMutableState {
        mutableStateOf(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(EXTRA_INPUT, EmcScreenInput::class.java)
            else it.getParcelable<EmcScreenInput>(EXTRA_INPUT)
        )
    }

    internal val screenState: MutableLiveData<EmcScreenState> = MutableLiveData()

    fun getCertFile(): Job = runAPI(block = {
        if (input?.isDigiMc != null && input?.mcFileId != null) {
            val responseBody = fileService.downInternalFile(fileUUID = input?.mcFileId)
            // A millisecond timestamp gives each download a fresh name.
            val tempName = "temp-${System.currentTimeMillis()}"
            val file = FileUtils.writeResponseBodyToDisk(
                getApplication(),
                responseBody,
                tempName
            )
            screenState.postValue(EmcScreenState(false, file, null))
        } else {
            // A certDetail already in the input skips the network. Otherwise it is fetched by
            // certId, which is sent as an empty string when the id is null.
            val certDetail =
                input?.certDetail
                    ?: (emcService.getEmc(input?.certId?.toString() ?: "")?.data as CertDetail)
            if (certDetail.hasDigiMc() == true) {
                screenState.postValue(EmcScreenState(true, null, certDetail.digiFileUrl))
            } else {
                // A missing path or name falls back to an empty string rather than stopping the
                // download.
                val originalPath = certDetail.certFileInfo?.originalPath ?: ""
                val fileName = certDetail?.certFileInfo?.name ?: ""
                val responseBody = fileService.downloadFileSync(
                    url = originalPath
                )
                val file = FileUtils.writeResponseBodyToDisk(
                    getApplication(),
                    responseBody,
                    fileName
                )
                screenState.postValue(EmcScreenState(false, file, null))
            }
        }
    })

    @AssistedFactory
    interface Factory: ViewModelAssistedFactory<EMCPdfViewModel>

    companion object {
        const val EXTRA_INPUT = "extra_input"

        @JvmStatic
        fun createInput(input: EmcScreenInput) = Bundle().apply {
            putParcelable(EXTRA_INPUT, input)
        }
    }
}
