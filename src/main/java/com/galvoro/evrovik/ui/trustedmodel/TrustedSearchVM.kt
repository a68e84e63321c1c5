/*
 * A view model that searches doctors in the patient's trusted network and publishes them as rows.
 * At start it loads the trusted doctors into a map keyed by id. Each search keyword is debounced,
 * then a new pagination is built and its first page fetched. loadMore fetches further pages. Every
 * fetch rebuilds the full row list from all pages loaded so far, using the map to show avatars for
 * each doctor's networks.
 */
package com.galvoro.evrovik.ui.trustedmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.velvezo.coroutines.debounce

import com.evrovik.entities.appt.DoctorProfile
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.doctor.DoctorInTrustedNetwork
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.MaNaSearchService
import com.galvoro.pagination.v3.EasyHashPagination

class TrustedSearchVM(schedulersFacade: SchedulersFacade,
                      application: Application,
                      private val userPrefs: UserPrefs,
                      private val maNaSearchService: MaNaSearchService,
                      private val dataManager: DataManager
) : BaseViewModel(schedulersFacade, application) {

  internal val rowsLD = MutableLiveData<List<RowContainer<*, *>>>()
  /**
   * Keyed by profile id; used only to resolve network ids to avatar URLs.
   */
  private val trustedDoctors = mutableMapOf<Int?, DoctorProfile>()

  // Restarts the search from the first page once typing pauses
  private val debounce = debounce<String>(400L, viewModelScope) {
    doctorPagination = createDoctorPagination(it)
    runAPI(
        block = { doctorPagination.callFromStart() },
        onSuccess = { buildRows() }
    )
  }

  init {
    runAPI(block = {
      val doctorProfiles = dataManager.getTrustedDoctors()
      trustedDoctors.clear()
      trustedDoctors.putAll(doctorProfiles.map { it.id to it })
    })
  }

  private fun buildRows() {
    val trusted = doctorPagination
        .dataList
        .map { doctor ->
          // -1 when the doctor's clinics are unknown
          val clinicsCount = doctor.clinics?.size ?: -1
          // Each network id maps to that trusted doctor's avatar, or null when the id is not in
          // the map, including while the initial load is still running.
          DoctorInTrusted(doctor.id, doctor.avatar, doctor.name, doctor.title, doctor.clinics?.getOrNull(0)?.name, clinicsCount, doctor.networks?.map {
            trustedDoctors[it]?.avatarUrl
          }, doctor.availableTeleConsult())
        }
    rowsLD.postValue(trusted.map {
      // Every row uses type 0 and the same object in both slots.
      RowContainer(0, it, it)
    })
  }

  /**
   * Pages hold 10 items keyed by doctor id; a null response becomes an empty page.
   */
  private fun createDoctorPagination(text: String) =
      EasyHashPagination<Int, DoctorInTrustedNetwork>(10, { it.id }) { _, prevIndex, size ->
        maNaSearchService.searchTrustedDoctors(userPrefs.patientId, prevIndex, size, text)?.data.orEmpty()
      }

  /**
   * Assigned only in the debounce block, so loadMore before the first debounced search throws.
   */
  private lateinit var doctorPagination: EasyHashPagination<Int, DoctorInTrustedNetwork>

  fun loadMore() {
    doctorPagination.callNextPage()?.let { p ->
      p.execute(onSuccess = {
        buildRows()
      })
    }
  }

  fun search(keyword: String) {
    debounce(keyword)
  }
}
