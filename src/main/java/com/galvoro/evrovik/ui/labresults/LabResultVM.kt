/*
 * Loads a patient's lab results page by page, either all of them or only those with an instruction
 * note, and publishes them as adapter rows through rowsLD. Each search text queued through
 * searchLabResult builds a fresh pagination and fetches its first page. loadMore and
 * updateLabResult work on that same pagination, so a search must run before either, and
 * labResultType must be set before any search.
 */
package com.galvoro.evrovik.ui.labresults

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.rx.PublishSingle
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.labresult.LabResult
import com.galvoro.evrovik.data.remote.LabResultService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LabResultVM @Inject constructor(
            schedulersFacade: SchedulersFacade,
            application: Application,
            private val labResultService: LabResultService,
            private val userPrefs: UserPrefs
) : BaseViewModel(schedulersFacade, application) {

  lateinit var labResultType: LabResultType
  internal val rowsLD = RowsLiveData()

  private lateinit var dataPagination: LabReportsPagination

  // Each new query restarts pagination from the first page
  private val publishObj = PublishSingle<String>(this) {
    // The search text is captured here, so every later page keeps the query that started this
    // pagination.
    dataPagination = LabReportsPagination { pageNum: Int, pageSize: Int ->
      val response = if (labResultType == LabResultType.NORMAL) {
        labResultService.getOnlyLabResults(userPrefs.patientId, pageNum, pageSize, it, 0)
      } else {
        labResultService.getINotes(userPrefs.patientId, pageNum, pageSize, it, 0)
      }
      return@LabReportsPagination response.map { it.data }
    }

    shortCallV2(dataPagination.callFromStart(), onSuccess = {
      buildRows()
    })
  }

  companion object {

    const val ITEM_TYPE_NORMAL = 1
    const val ITEM_TYPE_I_NOTE = 2
  }

  private fun buildRows() {
    viewModelScope.launch(coreErrorHandler) {
      withContext(Dispatchers.IO) {
        // All items loaded so far are rebuilt into rows, not just the newest page.
        val filterData = dataPagination.getAllItems().mapNotNull {
          // In I_NOTE mode, items without an instruction note are dropped: for example, 10 loaded
          // with 3 missing a note give 7 rows.
          if (labResultType == LabResultType.I_NOTE && it.instructionNote == null) return@mapNotNull null
          RowContainer(if (labResultType == LabResultType.I_NOTE) ITEM_TYPE_I_NOTE else ITEM_TYPE_NORMAL, it, it)
        }

        // postValue is used because this runs on the IO dispatcher, not the main thread.
        rowsLD.postValue(filterData)
      }
    }
  }

  fun loadMore() {
    dataPagination.callNextPage {
      shortCallV2(it, onSuccess = { buildRows() })
    }
  }

  fun searchLabResult(text: String) {
    publishObj.queueNext(text)
  }

  fun updateLabResult(labResult: LabResult) = dataPagination.updateLabResult(labResult) { buildRows() }
}
