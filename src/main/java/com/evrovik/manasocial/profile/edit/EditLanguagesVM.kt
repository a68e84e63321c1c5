/*
 * Backs a screen for choosing profile languages. initDataScreen loads the language catalogue and
 * preselects the languages on the cached profile. Taps toggle ids in selectedIds, and search input
 * is debounced before the visible rows are rebuilt. buildRows is the one place rows are derived,
 * from the catalogue, the selection set and the trimmed term. doSave sends the selected languages
 * through the profile use case and signals saveDone, and both selecting and saving depend on
 * initDataScreen having filled allLanguages.
 */
package com.evrovik.manasocial.profile.edit

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.Debounce
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.coroutines.debounce
import com.evrovik.api.service.IamService
import com.evrovik.entities.appt.Language
import com.evrovik.entities.appt.toSocialLanguage
import com.evrovik.entities.manasocial.requests.UpdateProfileParam
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.di.SocialPref
import com.evrovik.manasocial.usecase.ProfileUseCase
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.lazy.RowItem
import com.galvoro.compose.lazy.emptyTypeRowsState
import com.galvoro.core.util.extensions.toggleItem
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.ConcurrentHashMap

class EditLanguagesVM @AssistedInject constructor(
    application: Application,
    private val iamService: IamService,
    private val provider: SocialDataProvider,
    private val pref: SocialPref,
    private val useCase: ProfileUseCase,
    @Assisted private val args: ViewModelArgs
) : BaseViewModel(application) {

    /**
     * Catalogue keyed by language id, filled by initDataScreen; empty until then, so rows and
     * saves are empty before loading.
     */
    private var allLanguages: Map<Int?, Language> = emptyMap()
    /**
     * A concurrent set, because taps and rebuilds touch it from IO threads while saves read it.
     */
    private val selectedIds: MutableSet<Int> = ConcurrentHashMap.newKeySet()

    private val _searchTerm = MutableStateFlow("")
    val searchTerm = _searchTerm.asStateFlow()

    private val _rows = emptyTypeRowsState<LanguageSelectable>()
    val rows = _rows.asStateFlow()

    internal val saveDone = MutableSharedFlow<Boolean>(replay = 1)

    /**
     * Term changes less than 500 ms apart collapse into one rebuild, and buildRows reads the
     * current term rather than the debounced value.
     */
    private val searchDebounce: Debounce<String> = debounce(500L, viewModelScope) {
        buildRows()
    }

    init {
        // Rebuild the rows once the search term settles.
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                _searchTerm.collect { term ->
                    searchDebounce(term)
                }
            }
        }
    }

    /**
     * Serializes rebuilds triggered by the debounce and by taps so they don't interleave their
     * writes to the rows.
     */
    @Synchronized
    private fun buildRows() {
        val searchValue = _searchTerm.value.trim()
        // Case-insensitive substring match, so "span" keeps "Spanish"; languages with a null name
        // drop out whenever a term is set.
        val list = if (searchValue.isNotEmpty()) {
            allLanguages.values.filter {
                it.name?.contains(searchValue, ignoreCase = true) == true
            }
        } else {
            allLanguages.values
        }

        _rows.value = list.map {
            // The row key is the id as text, which onClickItem parses back; a null id becomes
            // "null", so taps on that row are ignored.
            RowItem(0, LanguageSelectable(it, it.id in selectedIds), it.id.toString())
        }.toImmutableList()
    }

    fun doSave(): Job = flow {
        // Ids not found in the catalogue are skipped rather than sent.
        val list = selectedIds.mapNotNull { allLanguages[it] }
        useCase.updateMyProfile(UpdateProfileParam().copy(languages = list.map { it.toSocialLanguage() }))
        // Replayed, so a collector that subscribes after the emit still receives this signal.
        saveDone.emit(true)
        emit(Unit)
    }.attachLoadingState().execute()

    fun initDataScreen(): Job = flow {
        // Reloading discards unsaved toggles and restores the saved profile's selection.
        selectedIds.clear()
        allLanguages =
            iamService.allLanguages().data.distinctBy { it.id }.associateBy { it.id }
        pref.currentProfile()?.run {
            selectedIds.addAll(languages?.mapNotNull { it.id } ?: emptyList())
        }
        buildRows()
        emit(Unit)
    }.attachLoadingState().execute()

    fun onClickItem(rowId: String?) {
        rowId?.toIntOrNull()?.let {
            selectedIds.toggleItem(it)
            viewModelScope.launch(coreErrorHandler) {
                withContext(Dispatchers.IO) {
                    buildRows()
                }
            }
        }
    }

    fun updateSearchTerm(value: String) {
        _searchTerm.value = value
    }

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<EditLanguagesVM>
}
