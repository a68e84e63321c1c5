/*
 * Loads the current patient's face scan history from the health summary service in pages of 20 and
 * publishes the accumulated list through records. The pagination lambda resolves the patient id,
 * requests a page and maps each item to AnuraScanRecordNew. fetchFirstPage starts from the
 * beginning under the screen loading state, while loadMore fetches the next page and reports
 * progress through the loadMore status flow.
 */
package co.galvoro.anura.screens

import android.app.Application

import co.galvoro.anura.data.local.AnuraUserInfoDS
import co.galvoro.anura.obj.AnuraScanRecordNew
import co.galvoro.anura.obj.toNewObj

import com.evrovik.api.service.HealthSummaryService
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.mvvm.Status
import com.galvoro.pagination.v3.EasyPagination
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.update

class FacescanHistoryVM @AssistedInject constructor(
    application: Application,
    private val service: HealthSummaryService,
    private val userInfoDS: AnuraUserInfoDS,
    @Assisted private val args: ViewModelArgs,
) : BaseViewModel(application) {

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<FacescanHistoryVM>

    private val pagination = EasyPagination(20) { dataList, offset, pageSize ->
        fetchPatientId()

        // Converts the item offset into a 1-based page number
        val response = service.getFaceScanHistory(
            patientId, pageSize, offset / pageSize + 1
        )

        val data = response.data.map { it.toNewObj() }

        /**
         * Pairs the page with the reported total, using -1 when the response carries no pagination
         * meta.
         */
        data to (response.meta?.pagination?.total ?: -1)
    }

    internal val records = MutableStateFlow<List<AnuraScanRecordNew>>(emptyList())

    internal val loadMore = MutableStateFlow(Status.SUCCESS)

    private var patientId: Int? = null

    fun fetchFirstPage() {

        // Skips the request once any page has been loaded, so repeated calls keep the current
        // list.
        if (pagination.dataList.isNotEmpty()) return

        suspend { pagination.callFromStart() }.asFlow().attachLoadingState().execute({
            records.update { pagination.dataList }
        })
    }

    private fun fetchPatientId() {
        // Caches the id after the first non-null lookup, so a null result is looked up again on
        // the next page request.
        if (patientId != null) return
        patientId = userInfoDS.iamPatient?.id
    }

    fun loadMore() {
        pagination.callNextPage()?.let {
            it.attachLoading(loadMore).execute({
                records.update { pagination.dataList }
            })
        }
    }
}
