/*
 * Builds the rows of a market picker and saves the chosen market to the patient profile. getData
 * fetches the country list and the supported market ids, turns each id into a row marked selected
 * when it matches the stored patient's market, adds a closing Global row, and posts the rows to
 * switchMarkets. updateMarket sends a profile update carrying only the new market id, stores the
 * returned patient, then posts true to updateMarketSuccess. Both read the patient from user
 * preferences at call time.
 */
package com.galvoro.evrovik.ui.localize

import android.app.Application
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.iam.UserLocation
import com.evrovik.entities.iam.getImageResID
import com.evrovik.entities.iam.getMarketID
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter
import com.galvoro.evrovik.data.firebase.fetchSupportedMarket
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.utils.extension.getImageResId
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

@Deprecated(message = "Use CorrectMarketDialog instead")
class SwitchMarketLocationVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val firebaseDataCenter: IFirebaseDataCenter,
    private val iamService: PatientIamService,
    private val dataManager: DataManager
) :
    BaseViewModel(schedulersFacade, application) {

    /**
     * Read by getData for the market in use and for the Global row's flag; null until the dialog
     * sets it.
     */
    internal var currentLocation: UserLocation? = null
    internal val switchMarkets = RowsLiveData()

    /**
     * Set to true by the success callback of updateMarket, after the returned patient has been
     * saved.
     */
    internal val updateMarketSuccess = SingleLiveEvent<Boolean>()

    /**
     * The dialog calls this once it has set currentLocation, which the Global row is computed
     * against.
     */
    internal fun getData() = flow {
        emit(coroutineScope {
            val listSwitchRow = mutableListOf<SwitchMarketLocation>()
            val countries = dataManager.fetchCountries()
            // Compared to each supported id without case, so a stored "ab" selects the row for id
            // "AB".
            val currentMarket = patient?.idMarket
            var currentUsingMarket = currentLocation.getMarketID()
            val fireBase = firebaseDataCenter.fetchSupportedMarket()
            fireBase.forEach { marketID ->
                listSwitchRow.add(
                    createItemSwitch(
                        countries,
                        marketID,
                        currentMarket.equals(marketID, true)
                    )
                )
            }
            // The Global row is always last and has an empty id. It is selected only when the
            // patient's market is not in the supported list and still equals the market in use,
            // ignoring case. The supported-list check also ignores case.
            listSwitchRow.add(
                SwitchMarketLocation(
                    marketName = "Global",
                    id = "",
                    flag = currentLocation.getImageResID(context(), "global"),
                    selected = (!fireBase.any { it.equals(currentMarket, true) } && currentUsingMarket.equals(
                        currentMarket,
                        true
                    )),
                    showDivider = true
                )
            )
            // Each display copy keeps a divider except the last, so with three supported markets
            // plus Global, rows 0 to 2 show one and Global does not, while original keeps
            // showDivider true.
            switchMarkets.postValue(
                listSwitchRow.mapIndexed { index, switchMarketLocation ->
                    RowContainer(
                        0,
                        original = switchMarketLocation,
                        displayObject = switchMarketLocation.copy(
                            showDivider = index != listSwitchRow.lastIndex
                        )
                    )
                })
        })
    }.executeV2()

    /**
     * Read from preferences on every access, so the patient saved by updateMarket is what the next
     * getData compares against.
     */
    private val patient: IamPatient?
        get() {
            return dataManager.userPrefs.iamPatient
        }

    private fun createItemSwitch(
        countries: List<ApptCountry>,
        marketId: String,
        selected: Boolean
    ): SwitchMarketLocation {
        // Takes the first country whose iso matches the id ignoring case; with no match, name, id
        // and flag are all null.
        countries.firstOrNull { it.iso?.equals(marketId, true) == true }.let { country ->
            return SwitchMarketLocation(
                marketName = country?.niceName,
                id = country?.iso,
                flag = country?.getImageResId(context()),
                selected = selected,
                showDivider = true
            )
        }
    }


    fun updateMarket(item: SwitchMarketLocation) = flow {
        emit(coroutineScope {
            // Starts from a default IamPatient so the body sets only idMarket, upper-cased with
            // Locale.ROOT so the result does not depend on the device locale's case rules.
            val updateBody = IamPatient().copy(
                idMarket = item.id?.uppercase(
                    Locale.ROOT
                )
            )
            // Uses the stored patient's id; when no patient is stored, null is passed as the id.
            val patientResponse = iamService.updatePatientProfile(patient?.id, updateBody)
            dataManager.saveIamPatient(patientResponse.data)
        })
    }.execute({
        updateMarketSuccess.postValue(true)
    })

}
