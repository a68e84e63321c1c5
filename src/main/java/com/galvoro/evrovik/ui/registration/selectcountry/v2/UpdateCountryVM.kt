/*
 * Backs a country picker for a patient's nationality or country of residence. Countries are
 * fetched once on creation and kept as the full list, and each search or pick rebuilds the adapter
 * rows from that list and the current filter. The flags isNationality and isResidenceCountry
 * decide which profile field supplies the preselected country and which field updatePatientData
 * sends. The saved result is posted back to patientProfileLD, and when it is the signed-in user's
 * own profile it is also stored locally.
 */
package com.galvoro.evrovik.ui.registration.selectcountry.v2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.ui.registration.selectcountry.CountryDfHeader
import com.galvoro.evrovik.ui.registration.selectcountry.CountrySelected
import com.galvoro.evrovik.ui.registration.selectcountry.OtherHeader
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus

class UpdateCountryVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val dataManager: DataManager
) : BaseViewModel(
    schedulersFacade, application
) {
    /**
     * Set only by updateData; while null, the preselection comes from the loaded profile.
     */
    private var selectedCountry: ApptCountry? = null
    /**
     * Holds the full fetched list, which searches filter and which rebuilds fall back to.
     */
    private val listCountriesLV: MutableLiveData<List<ApptCountry>> = MutableLiveData()
    internal val bottomButtonLoadingLD = SingleLiveEvent<Status>()
    internal val rows = RowsLiveData()
    internal val patientProfileLD = MutableLiveData<IamPatient>()
    internal var isNationality = false
    internal var isResidenceCountry = false

    init {
        getCountryCode()
    }

    fun buildListCountries(listCountries: List<ApptCountry>?): List<RowContainer<*, *>>? {
        return listCountries
            ?.takeIf { it.isNotEmpty() }
            ?.sortedBy { it.id ?: 0 }
            .run {
                // A null or empty input reaches here as null, so the method returns null rather
                // than a list with only the two headers.
                this?.let { listCountry ->
                    sequence {
                        // row type 0: default countries header
                        yield(
                            RowContainer(
                                0,
                                CountryDfHeader,
                                CountryDfHeader
                            )
                        )

                        // Frequent countries get a divider after every row except the last. For
                        // sorted ids [1,2,3] with 1 and 3 frequent, the result is header, 1, 3 (no
                        // divider), other header, 1, 2, 3, which is seven rows.
                        listCountry.filter { it.frequentlySelected }
                            .let { frequentlySelectedCountry ->
                                yieldAll(frequentlySelectedCountry.mapIndexed { index, country ->
                                    // row type 2: selectable country
                                    RowContainer(
                                        2,
                                        country,
                                        CountrySelected(
                                            selected = selectedCountryID() == country.id,
                                            country = country,
                                            shownDivider = index != frequentlySelectedCountry.count() - 1
                                        )
                                    )
                                })
                            }

                        // row type 3: other countries header
                        yield(
                            RowContainer(
                                3,
                                OtherHeader,
                                OtherHeader
                            )
                        )

                        // Every country is listed here, including the frequent ones already shown
                        // above.
                        yieldAll(listCountry.map { country ->
                            RowContainer(
                                2,
                                country,
                                CountrySelected(
                                    selectedCountryID() == country.id,
                                    country = country,
                                    shownDivider = true
                                )
                            )
                        })
                    }.toList()
                }
            }
    }

    private fun buildRows(listCountries: List<ApptCountry>?) {
        flow {
                // Only wraps the synchronous row build so it goes through the shared execute path
                // before rows are posted.
                emit(coroutineScope {
                    this@UpdateCountryVM.buildListCountries(listCountries)
                })
            }.execute({
            rows.postValue(it)
        })
    }

    /**
     * The last search result, which updateData reuses so a pick keeps the current filter.
     */
    private var listCountrySearched: List<ApptCountry> = emptyList()

    private fun getCountryCode() {
        // Runs from init, so the list request starts as soon as the view model is created.
        runAPI(
            block = {
                val countries = dataManager.fetchCountries()
                listCountriesLV.postValue(countries)
                return@runAPI buildListCountries(listCountries = countries)
            }, onSuccess = { rows.postValue(it) }
        )
    }

    fun residentCountryUser(): ApptCountry? {
        return dataManager.userPrefs.iamPatient?.residentCountry
    }

    /**
     * True only when a profile is loaded and its id matches the stored patient id.
     */
    val updateForMe: Boolean
        get() = patientProfileLD.value.let { it != null && dataManager.userPrefs.patientId == it.id }

    fun searchCountryName(name: String?) {
        // A blank query restores the full list. Otherwise matching is a case-insensitive substring
        // test, so "ger" matches "Germany", and countries without a name never match.
        listCountrySearched = if (name.isNullOrBlank())
            listCountriesLV.value.orEmpty()
        else {
            listCountriesLV.value.orEmpty().filter {
                it.name?.lowercase()?.contains(name.lowercase()) == true
            }
        }
        buildRows(listCountrySearched)
    }

    fun selectedCountryID(): Int? {
        selectedCountry?.let { return it.id }
        // Nationality is checked before residence, so if both flags are set the issue country
        // wins.
        return when {
            isNationality -> patientProfileLD.value?.issueCountry?.id
            isResidenceCountry -> patientProfileLD.value?.residentCountry?.id
            else -> null
        }
    }

    fun updateData(selectedItem: ApptCountry) {
        this.selectedCountry = selectedItem
        // Rows are rebuilt from the last search result, so the current filter stays applied.
        // Before any search, the full list is used.
        buildRows(listCountrySearched.ifEmpty { listCountriesLV.value.orEmpty() })
    }

    fun updatePatientData() {
        flow {
                emit(coroutineScope {
                    // Only the field for the active flag carries the chosen id, and the other is
                    // left null. If no country was picked, both are null.
                    val newIamPatient = IamPatient().run {
                        copy(
                            residentCountryId = if (isResidenceCountry) selectedCountry?.id else null,
                            issueCountryId = if (isNationality) selectedCountry?.id else null,
                        )
                    }
                    // A null profile id is passed through unchanged.
                    dataManager.updateFamily(
                        patientProfileLD.value?.id,
                        newIamPatient
                    )
                })
            }.attachLoading(bottomButtonLoadingLD).execute({ it ->
            if (updateForMe) updateSelectedCountry(if (isNationality) it.issueCountry else it.residentCountry)
            // Must come after updateSelectedCountry, which reads the previous country from the
            // stored patient. Saving first would make old and new always match.
            if (updateForMe) dataManager.saveIamPatient(it)
            patientProfileLD.postValue(it)
        })
    }

    private fun updateSelectedCountry(newItem: ApptCountry?) {
        val oldItem = if (isNationality) dataManager.userPrefs.iamPatient?.issueCountry else residentCountryUser()
        // The event is posted only when the id actually changes, for example from 5 to 7.
        // Re-saving the same country posts nothing.
        if (oldItem?.id != newItem?.id) {
            EventBus.getDefault().post(
                EventChangeNational()
            )
        }
    }
}
