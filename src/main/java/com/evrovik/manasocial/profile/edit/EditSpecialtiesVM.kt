/*
 * Drives a screen for picking profile specialties. initDataScreen loads the selected ids from the
 * stored current profile and the full specialty list from the service. buildRows filters that list
 * by the search term and publishes checkbox rows. onClickSave sends the checked specialties as a
 * profile update and signals completion through editDoneSF. Rows and saving both draw on
 * allSpecialties and selectedIds, which stay empty until initDataScreen has run.
 */
package com.evrovik.manasocial.profile.edit

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.coroutines.debounce
import com.evrovik.api.service.IamService
import com.evrovik.entities.manasocial.Specialty
import com.evrovik.entities.manasocial.requests.UpdateProfileParam
import com.evrovik.entities.manasocial.toSocialSpecialty
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.di.SocialPref
import com.evrovik.manasocial.usecase.ProfileUseCase
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.compose.lazy.RowItem
import com.galvoro.compose.lazy.emptyTypeRowsState
import com.galvoro.core.util.extensions.toggleItem
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Collections
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class EditSpecialtiesVM @AssistedInject constructor(
  application: Application,
  private val pref: SocialPref,
  private val iamService: IamService,
  private val useCase: ProfileUseCase,
  private val provider: SocialDataProvider,
  @Assisted private val args: ViewModelArgs
) : BaseViewModel(application) {
  
  private var allSpecialties: List<Specialty> = emptyList()
  /**
   * Synchronized because onClickItem changes it while buildRows reads it from coroutines on the IO
   * dispatcher.
   */
  private val selectedIds: MutableSet<Int> = Collections.synchronizedSet(mutableSetOf<Int>())
  
  private val _searchTerm = MutableStateFlow("")
  val searchTerm = _searchTerm.asStateFlow()
  
  private val _rows = emptyTypeRowsState<TextCheckBox>()
  val rows = _rows.asStateFlow()
  
  /**
   * replay = 1 keeps the last value, so a collector that subscribes after the save still sees
   * completion.
   */
  internal val editDoneSF = MutableSharedFlow<Boolean>(replay = 1)
  
  private val searchDebounce =
    debounce<String>(
      waitMs = 500L,
      scope = viewModelScope,
    ) {
      buildRows()
    }
  
  init {
    // Every search term change goes through the debounce before the rows are rebuilt
    viewModelScope.launch(coreErrorHandler) {
      withContext(Dispatchers.IO) {
        _searchTerm.collect { query ->
          searchDebounce(query)
        }
      }
    }
  }
  
  @Synchronized
  private fun buildRows() {
    val query = _searchTerm.value.trim()
    // A blank or whitespace-only term shows everything; " Art " becomes "Art" and matches a name
    // such as "art therapy" regardless of case, while a null name never matches a non-empty term.
    val filtered =
      if (query.isEmpty()) {
        allSpecialties
      } else {
        allSpecialties.filter { it.name?.contains(query, ignoreCase = true) == true }
      }
    
    _rows.update {
      // The row id is the specialty id as text, which onClickItem parses back into an Int.
      filtered.map { specialty ->
        RowItem(
          0,
          data = TextCheckBox(
            text = specialty.name.orEmpty(),
            isChecked = specialty.id in selectedIds
          ),
          id = specialty.id.toString()
        )
      }.toImmutableList()
    }
  }
  
  fun initDataScreen(): Job = execute(
    flow {
      // Clearing first stops a repeated load from merging in an earlier selection; profile
      // specialties without an id are skipped.
      selectedIds.clear()
      selectedIds += pref.currentProfile()?.specialties.orEmpty().mapNotNull { it.id }
      // distinctBy keeps the first entry for each id, so duplicate ids do not produce duplicate
      // rows.
      allSpecialties = iamService.allSpecialitiesV2()
        .data
        .map { it.toSocialSpecialty() }
        .distinctBy { it.id }
      buildRows()
      emit(Unit)
    }.attachLoadingState()
  )
  
  /**
   * A null id or one that is not an integer is ignored.
   */
  fun onClickItem(rowId: String?) {
    rowId?.toIntOrNull()?.let { specialtyId ->
      selectedIds.toggleItem(specialtyId)
      viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) { buildRows() }
      }
    }
  }
  
  fun onClickSave(): Job = execute(
    flow {
      // Only selected ids that exist in the loaded list are sent.
      val specialties = allSpecialties.filter { it.id in selectedIds }
      useCase.updateMyProfile(
        UpdateProfileParam(specialties = specialties)
      )
      // Reached only after updateMyProfile returns without throwing.
      editDoneSF.emit(true)
      emit(Unit)
    }.attachLoadingState()
  )
  
  fun updateSearchTerm(value: String) {
    _searchTerm.update { value }
  }
  
  @AssistedFactory
  interface Factory : ViewModelAssistedFactory<EditSpecialtiesVM>
}
