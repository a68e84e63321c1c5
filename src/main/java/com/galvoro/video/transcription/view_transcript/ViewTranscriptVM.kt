/*
 * Reads the file named by filePath and publishes one row per line through rowsLD, which the dialog
 * observes. filePath must be assigned before load is called.
 */
package com.galvoro.video.transcription.view_transcript

import android.app.Application
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.mvvm.shortCallV4
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.dialog.v2.OptionSelectUI
import com.galvoro.core.util.SchedulersFacade
import java.io.File
import java.io.FileReader
import kotlin.io.readLines
import javax.inject.Inject

class ViewTranscriptVM @Inject constructor(
  schedulersFacade: SchedulersFacade,
  application: Application
) :
    BaseViewModel(schedulersFacade, application) {

    var filePath: String? = null
    val rowsLD = RowsLiveData()

    fun load() {
        shortCallV4({
            // One row per line of the transcript file
            val reader = FileReader(File(filePath!!))
            // The index is ignored, and each line serves as both the row data and the option
            // label, left unselected.
            val rows = reader.readLines().mapIndexed { _, s ->
                RowContainer(0, s, OptionSelectUI(s, false))
            }
            reader.close()
            rows
        }, {
            // postValue lets the result arrive from any thread.
            rowsLD.postValue(it)
        })
    }

}
