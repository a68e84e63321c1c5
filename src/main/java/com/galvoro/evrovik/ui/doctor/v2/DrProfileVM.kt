/*
 * Holds the state of a doctor profile screen. fetchData loads one doctor by id or slug, turns its
 * qualification fields into an ordered list of typed sections, and then looks up whether the
 * patient trusts the doctor and whether the doctor is available. Results go into StateFlows that
 * the UI reads, and the private mutable flows are exposed through read-only views. A combine
 * started in init watches the loaded doctor and the raw availability, so whether availability may
 * be shown is recomputed after every load. trustDoctor changes trust through DataManager and
 * copies the new value into isTrusted.
 */
package com.galvoro.evrovik.ui.doctor.v2

import ai.dordevik.anurasdk.output.adapter.TypedItem
import ai.dordevik.anurasdk.output.ck0.f0
import ai.dordevik.anurasdk.output.prefs.UserPrefs
import ai.dordevik.anurasdk.output.res.R
import ai.dordevik.anurasdk.output.util.DateUtils

import android.app.Application

import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.launchSafe

import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.validation.obj.IsoCountryEnum
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.views.doctor.QualificationData
import com.galvoro.core.mvvm.Status
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.usecase.GetDoctorStatusUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class DrProfileVM(
    application: Application,
    private val iamService: PatientIamService,
    private val userPrefs: UserPrefs,
    private val doctorStatusUseCase: GetDoctorStatusUseCase,
    private val dataManager: DataManager

) : BaseViewModel(application) {
    var doctorName: String? = null
    /**
     * When set, fetchData loads the doctor by this id and ignores slug. When null, it falls back
     * to slug.
     */
    var doctorId: Int? = null
    var slug: String? = null
    /**
     * Null until the first successful fetchData. Each update also reruns the availability combine
     * in init.
     */
    val _doctor: MutableStateFlow<IamDoctor?> = MutableStateFlow(null)
    val doctor: StateFlow<IamDoctor?> = _doctor.asStateFlow()

    private val _events = MutableSharedFlow<Any>()
    val events = _events.asSharedFlow()

    /**
     * Null before the first load, then the profile sections in display order. An empty list means
     * none of the doctor's fields had content.
     */
    val _items: MutableStateFlow<List<Any>?> = MutableStateFlow(null)
    val items: StateFlow<List<Any>?> = _items.asStateFlow()

    private val _isTrusted: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isTrusted: StateFlow<Boolean> = _isTrusted.asStateFlow()

    /**
     * _isAvailable holds the status reported for the doctor, while _showAvailable is that value
     * after the country rule in init is applied.
     */
    private val _isAvailable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _showAvailable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val showAvailable: StateFlow<Boolean> = _showAvailable.asStateFlow()

    /**
     * Kept apart from the status used by a normal load, so a refresh reports its progress on its
     * own flow.
     */
    private val refreshStatus: MutableStateFlow<Status> = MutableStateFlow(Status.SUCCESS)

    private val _selectedTab: MutableStateFlow<Int> = MutableStateFlow(0)
    private val selectedTab: StateFlow<Int> = _selectedTab.asStateFlow()

    init {
        // Patients from Singapore only see availability of doctors practising in Singapore
        combine(
            _doctor,
            _isAvailable
        ) { doctor, isVisible ->
            val userPatient =
                userPrefs.patient
            // Uses contains rather than equality, so any patient country code that includes the
            // Singapore code counts.
            val isSingaporeVisit =
                userPatient?.countryCode
                    ?.contains(IsoCountryEnum.SINGAPORE.isoCode) == true
            val canShow = if (isSingaporeVisit) {
                // Doctor codes are compared against the lowercase Singapore code. Before a doctor
                // is loaded the code is null and canShow is false, so a Singapore patient sees no
                // availability until the doctor arrives.
                val country = doctor?.country?.code
                country == IsoCountryEnum.SINGAPORE.isoCode.lowercase()
            } else {
                true
            }
            // Example: a Singapore patient, a doctor practising elsewhere and availability true
            // give false. A patient from any other country gets the raw availability unchanged.
            _showAvailable.value = isVisible && canShow
            true
        }.launchIn(viewModelScope)
    }

    fun trustDoctor(trust: Boolean, doctor: IamDoctor) {
        // A failed call goes to launchSafe's error handler instead of crashing the app.
        viewModelScope.launchSafe {
            // The trust call and the state update run together here, so isTrusted changes only
            // after the call returns without throwing.
            withContext(f0.b_4) {
                if (trust) dataManager.trustDoctor(doctor.id)
                else dataManager.untrustDoctor(doctor.id)
                _isTrusted.update { trust }
            }
        }
    }

    /**
     * refresh only chooses which status flow tracks the work. Each call replaces the doctor,
     * sections, trust and availability.
     */
    fun fetchData(refresh: Boolean) {
        flow {
            val id = doctorId
            // The id lookup also passes the patient id, while the slug lookup passes only the
            // slug.
            val doctor = if (id == null) iamService.getDoctorBySlug(slug).data
            else iamService.getDoctorByIdV3(id, userPrefs.patientId).data
            val resultDoctor = doctor!!
            val context = this@DrProfileVM.context
            // item view types: 0 = list section, 1 = text section, 2 = work experiences
            val arrayList = ArrayList<Any>()
            // Missing names become empty strings, so a specialty without a name still counts
            // toward showing the section.
            val stringListSpec = resultDoctor.specialties
                ?.map { it.name ?: "" }
            // A section is added only when it has content. The order is fixed: specialties,
            // special interests, professional ids, work experiences, colleges, qualifications,
            // countries, languages.
            if (stringListSpec?.isNotEmpty() == true)
                arrayList.add(
                    TypedItem(
                        0,
                        QualificationData.QualificationDataListString(
                            context.getString(R.string.specialties),
                            context.getString(R.string.no_specialties_added),
                            stringListSpec
                        )
                    )
                )
            val strInterest = resultDoctor.specialInterests ?: ""
            if (strInterest.isNotEmpty())
                arrayList.add(
                    TypedItem(
                        1,
                        QualificationData.QualificationDataString(
                            context.getString(R.string.special_interests),
                            context.getString(R.string.no_special_interests_added),
                            strInterest
                        )
                    )
                )

            // Each profession is rendered with toString and the results are joined, so two entries
            // become "A, B". A null list becomes "" and the section is skipped.
            val strProfession = resultDoctor.professions
                ?.joinToString(", ") { it.toString() } ?: ""
            if (strProfession.isNotEmpty())
                arrayList.add(
                    TypedItem(
                        1,
                        QualificationData.QualificationDataString(
                            context.getString(R.string.professional_ids),
                            context.getString(R.string.no_professional_ids_added),
                            strProfession
                        )
                    )
                )
            val stringListExp = resultDoctor.workExperiences ?: listOf()
            if (stringListExp.isNotEmpty())
                arrayList.add(
                    TypedItem(
                        2,
                        QualificationData.WorkingExperiences(
                            context.getString(R.string.working_experiences),
                            context.getString(R.string.no_working_experiences_added),
                            stringListExp
                        )
                    )
                )
            val strColleges = resultDoctor.medicalSchools
                ?.joinToString(", ") { it.toString() } ?: ""
            if (strColleges.isNotEmpty())
                arrayList.add(
                    TypedItem(
                        1,
                        QualificationData.QualificationDataString(
                            context.getString(R.string.colleges),
                            context.getString(R.string.no_colleges_added),
                            strColleges
                        )
                    )
                )

            // Example: name MBBS, some issuer X and issuedDate 2010-06-01T00:00:00Z give "MBBS
            // issued by X (2010)". Entries are joined by newlines, and an empty list yields "", so
            // the section is skipped.
            val stringListQual =
                (resultDoctor.qualifications ?: listOf()).map { qualification ->
                    val issuedDate =
                        qualification.issuedDate?.let {
                            DateUtils.parse(
                                it,
                                "yyyy-MM-dd'T'HH:mm:ss'Z'"
                            )
                        }
                    val dateStr = DateUtils.format(issuedDate, "yyyy")
                    qualification.name + " " + "issued by" + " " + qualification.issuer + " (" + dateStr + ")"
                }.joinToString("\n")
            if (stringListQual.isNotEmpty())
                arrayList.add(
                    TypedItem(
                        1,
                        QualificationData.QualificationDataString(
                            context.getString(R.string.qualifications),
                            context.getString(R.string.no_qualifications_added),
                            stringListQual
                        )
                    )
                )
            // Languages are built here but added after countries, so the countries section appears
            // first.
            val stringListLanguage =
                resultDoctor.languages?.map { it.name ?: "" }

            val stringListCountry = (resultDoctor.countries ?: listOf()).map {
                it.name ?: ""
            }
            if (stringListCountry.isNotEmpty())
                arrayList.add(
                    TypedItem(
                        0,
                        QualificationData.QualificationDataListString(
                            context.getString(R.string.country_of_practice),
                            context.getString(R.string.no_country_of_practice),
                            stringListCountry
                        )
                    )
                )

            if (stringListLanguage?.isNotEmpty() == true)
                arrayList.add(
                    TypedItem(
                        0,
                        QualificationData.QualificationDataListString(
                            context.getString(R.string.languages),
                            context.getString(R.string.no_languages_added),
                            stringListLanguage
                        )
                    )
                )

            // Sections and the doctor are published before the status and trust lookups, so the UI
            // can show the profile while those calls still run.
            _items.update { arrayList }
            _doctor.update { resultDoctor }
            val resultId = resultDoctor.id!!
            // The use case returns statuses keyed by doctor id. A missing entry leaves
            // doctorStatus null, which counts as unavailable below.
            val doctorStatus = doctorStatusUseCase.execute(listOf(resultId))[resultId]

            // Logged-out users are never shown as trusting the doctor, and no trusted-ids request
            // is made for them.
            val trusted = if (dataManager.prefs.isLoggedIn())
                dataManager.getTrustedDoctorIds().contains(resultId)
            else false
            _isTrusted.update { trusted }
            _isAvailable.update { doctorStatus?.available == true }
            // This single Unit emission signals completion to trackStatus. The real results are
            // already in the state flows.
            emit(Unit)
        }.trackStatus(if (refresh) refreshStatus else status).launchCollect()
    }
}
