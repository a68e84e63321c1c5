/*
 * Gathers the app's remote API calls and local preference reads behind one injected object, so
 * screens never touch Retrofit services or stores directly. Most methods forward to a single
 * service and unwrap the response's `data` field, returning an RxJava Single or suspending. A few
 * also write results to local storage so later reads avoid the network: the patient profile, the
 * country list and the trusted doctor and clinic id sets. Shared state is the `_myIamInfo` flow,
 * loaded from prefs at construction and changed only by saveIamPatient, and an in-memory specialty
 * list guarded by a mutex. Trust changes call the server first and only then rewrite the cached id
 * sets.
 */
package com.galvoro.evrovik.data.remote

import android.webkit.MimeTypeMap

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evrovik.api.service.FileService
import com.evrovik.api.service.IamService
import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.appt.ApptClinic
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.appt.ApptPatient
import com.evrovik.entities.appt.ApptPhoto
import com.evrovik.entities.appt.ApptTimeSlot
import com.evrovik.entities.appt.ApptType
import com.evrovik.entities.appt.ConfirmedAppt
import com.evrovik.entities.appt.DoctorProfile
import com.evrovik.entities.appt.Relationship
import com.evrovik.entities.appt.Specialty
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.company.Company
import com.evrovik.entities.consult.Media
import com.evrovik.entities.iam.InsuranceCompany
import com.evrovik.entities.iam.auth.body.RequestOTPBody
import com.evrovik.entities.iam.auth.model.OtpMethod
import com.evrovik.entities.iam.auth.response.RequestOTPResponse
import com.evrovik.entities.iam.clinic.IamClinic
import com.evrovik.entities.iam.clinic.toApptClinic
import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.iam.doctor.toDoctorProfile
import com.evrovik.entities.iam.login.AccountType
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.iam.patient.toApptPatient
import com.evrovik.entities.iam.pref.PrefItem
import com.evrovik.entities.manacare.MncCompany
import com.evrovik.entities.manapay.MaNaPayPatient
import com.evrovik.entities.others.HealthCard
import com.galvoro.chat.data.emc.PayEmcBody
import com.galvoro.chat.data.emc.RpPayEmc
import com.galvoro.chat.data.remote.DoctorEmcService
import com.galvoro.core.usecase.LogoutUseCase
import com.galvoro.currency.CurrencyConfig
import com.galvoro.date_converter.toCalendar
import com.galvoro.date_converter.to0AM
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.SearchHistoryProduct
import com.galvoro.evrovik.data.model.appointment.CancelReasonRequest
import com.galvoro.evrovik.data.model.appointment.Reason
import com.galvoro.evrovik.data.model.appointment.UpdatePhoneNumber
import com.galvoro.evrovik.data.model.doctor.ApiStatus
import com.galvoro.evrovik.data.model.ewallet.TopUpBody
import com.galvoro.evrovik.data.model.home.Doctor
import com.galvoro.evrovik.data.model.manapay.MaNaPayInfo
import com.galvoro.evrovik.data.model.manapay.MaNaPayTransaction
import com.galvoro.evrovik.data.model.manapay.UserPaymentSource
import com.galvoro.evrovik.data.model.manapay.body.CreateCardBody
import com.galvoro.evrovik.data.model.manapay.body.CreateTransferBody
import com.galvoro.evrovik.data.model.manapay.CardInfo

import io.reactivex.Single

import java.io.File
import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Singleton scope means the profile flow and the specialty cache are shared by every class that
 * injects this manager.
 */
@Singleton
class DataManager @Inject constructor(
    val evroVikService: PatientIamService,
    val evroVikSharedPref: EvroVikSharedPrefs,
    private val mEmcService: DoctorEmcService,
    private val mMaNaPayService: MaNaPayService,
    private val mSearchService: ReportService,
    internal val userPrefs: UserPrefs,
    val apptService: ApptService,
    val iamService: IamService,
    private val logoutUseCase: LogoutUseCase,
    private val evroVikPref: EvroVikPreference,
    private val manaCareService: ManaCareService,
    private val fileService: FileService,
) {
    /**
     * Loaded from prefs once at construction; only saveIamPatient changes it, so methods that
     * return a patient without saving it (updateFamily, uploadAvatarPatientV2) leave this flow
     * unchanged.
     */
    private val _myIamInfo = MutableStateFlow<IamPatient?>(userPrefs.getIamPatient())
    val myIamInfo = _myIamInfo.asStateFlow()

    /**
     * The save runs inside map, so it happens only when the Single is subscribed and the request
     * succeeds; an error skips it.
     */
    fun patchProfileRx(patient: IamPatient?): Single<IamPatient> {
        return evroVikService.patchProfileRx(patient).map {
            saveIamPatient(it.data)
            it.data
        }
    }

    /**
     * If the request throws, nothing is saved and the exception reaches the caller.
     */
    suspend fun patchProfile(iamPatient: IamPatient?): IamPatient {
        val patient = evroVikService.patchProfile(iamPatient).data
        saveIamPatient(patient)
        return patient
    }

    /**
     * Returns whether the user should be asked to confirm their phone number; when the answer is
     * true the stored stamp is reset, so the next true comes only after another full interval.
     */
    fun askCheckPhoneNumber(): Boolean {
        val timeStamp = evroVikSharedPref.getLastTimeExpiredCheckPhoneNumber()
        // A stored 0 means no check has been recorded yet: the first call records the current time
        // and asks right away.
        return if (timeStamp == 0L) {
            evroVikSharedPref.setLastTimeExpiredCheckPhoneNumber(System.currentTimeMillis())
            true
        } else {
            val current = Calendar.getInstance()
            // Any prefix other than exactly "prod" takes the one-hour branch.
            val override = if (evroVikPref.getEnvPrefix() != "prod") {
                val second = timeStamp.toCalendar()
                // outside prod, expire after one hour
                second.add(Calendar.HOUR_OF_DAY, 1)
                current.after(second)
            } else {
                val second = timeStamp.toCalendar()
                // on prod, expire after three months
                second.add(Calendar.MONTH, 3)
                // Set 0:00:00 AM
                current.to0AM()
                second.to0AM()
                current >= second
            }
            if (override) {
                // The new stamp comes from `current`, which the prod branch has already cut to
                // midnight.
                evroVikSharedPref.setLastTimeExpiredCheckPhoneNumber(current.timeInMillis)
            }
            override
        }
    }

    /**
     * The server change runs first; if it throws, no analytics event is sent and local data is
     * kept.
     */
    suspend fun changePhoneNumber(countryCode: String?, phoneNumber: String?, otp: String?) {
        val body = UpdatePhoneNumber(otp, countryCode, phoneNumber)
        evroVikService.changePhoneNumber(body)
        // Read before clearLocalData, which runs last and signs the user out locally.
        val userId = userPrefs.getUserId()
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent("logout") {
                param(FirebaseAnalytics.Param.ITEM_NAME, "change_phone_number")
                param("user_id", userId.toString())
            }
        }
        logoutUseCase.clearLocalData()
    }

    fun updateFamilyRx(patientId: Int?, body: IamPatient?): Single<IamPatient> {
        return evroVikService.updatePatientProfileRx(patientId, body).map { it.data }
    }

    fun getPatientById(patientId: Int): Single<IamPatient> {
        return evroVikService.getPatientById(patientId).map { it.data }
    }

    suspend fun updateFamily(patientId: Int?, patient: IamPatient): IamPatient {
        return evroVikService.updatePatientProfile(patientId, patient).data
    }

    suspend fun addCompany(companyId: Int?): ObjectItem<Company> {
        return evroVikService.addCompany(companyId)
    }

    suspend fun removeCompany(companyId: Int?) {
        evroVikService.removeCompany(companyId)
    }

    /**
     * The local language wins. On first install (local empty) the server value is adopted;
     * otherwise a mismatch is pushed to the server. Example: local "en", remote "fr" calls
     * putLanguage("en").
     */
    suspend fun updateLangIfNeeded() {
        val remoteLang = getLanguage()
        val localLang = evroVikPref.getLanguage()

        if (localLang.isEmpty()) {
            // handle first install
            evroVikPref.saveLanguage(remoteLang)
            return
        }
        if (remoteLang == localLang) return

        putLanguage(localLang)
    }

    /**
     * Takes the first pref whose name equals "locale", ignoring case; a missing entry or null
     * value gives "".
     */
    suspend fun getLanguage(): String =
        iamService.getMePrefs().data.firstOrNull { it.name.orEmpty().equals("locale", true) }?.value
            .orEmpty()

    /**
     * The server is updated before the local copy, so a failed request leaves the local language
     * unchanged.
     */
    suspend fun putLanguage(language: String) {
        iamService.putMePrefs(listOf(PrefItem("locale", language)))
        evroVikPref.saveLanguage(language)
    }

    fun addPatient(patient: IamPatient?): Single<IamPatient> {
        return evroVikService.addPatient(patient).map { it.data }
    }

    fun deletePatient(id: Int?): Single<ResponseBody> {
        return evroVikService.deletePatient(id)
    }

    fun getDoctorProfile(doctorId: Int): Single<IamDoctor> {
        return evroVikService.getDoctorProfile(doctorId).map { it.data }
    }

    fun getDoctorById(doctorId: Int): Single<IamDoctor> {
        // A missing user id is sent as -1; getDoctorByIdV3 passes null through instead.
        val patientId = userPrefs.getUserId() ?: -1
        return evroVikService.getDoctorById(doctorId, patientId).map {
            it.data
        }
    }

    suspend fun getDoctorByIdV3(doctorId : Int): DoctorProfile{
        val patientId = userPrefs.getUserId()
        return evroVikService.getDoctorByIdV3(doctorId, patientId).data.toDoctorProfile()
    }

    fun getClinicsOfDoctor(doctorId: Int?): Single<List<ApptClinic>> {
        // A null doctorId is sent as 0.
        return iamService.getClinics(doctorId ?: 0).map {
            it.data.map {
                it.toApptClinic()
            }
        }
    }

    /**
     * These properties read prefs on every access and cache nothing.
     */
    val accessToken: String
        get() = userPrefs.getAccessToken()
    val refreshToken: String
        get() = userPrefs.getRefreshToken()
    val lastTimeCheckMarket: Long
        get() = userPrefs.getLastTimeCheckMarket()
    /**
     * Reads prefs directly; it matches myIamInfo only while every profile change goes through
     * saveIamPatient.
     */
    val iamPatient: IamPatient?
        get() = userPrefs.getIamPatient()

    fun isLogin(): Boolean {
        return userPrefs.isLogin()
    }

    fun setLogin(isLogin: Boolean) {
        userPrefs.setLogin(isLogin)
    }

    val patientId: Int
        get() = userPrefs.getPatientId()

    /**
     * The flow is set before prefs are written; null clears both.
     */
    fun saveIamPatient(patient: IamPatient?) {
        _myIamInfo.value = patient
        userPrefs.saveIamPatient(patient)
    }

    fun setLastTimeCheckMarket() {
        userPrefs.setLastTimeCheckMarket()
    }

    fun checkedNotiPermission() {
        userPrefs.checkedNotiPermission()
    }

    fun hasCheckNotiPermission(): Boolean {
        return userPrefs.hasCheckNotiPermission()
    }

    suspend fun findPatientByIdNumber(idNumber: String): MaNaPayPatient {
        return evroVikService.findPatientByIdNumber(idNumber).data
    }

    fun getNearby(
        page: Int, pageSize: Int, name: String?
    ): Single<List<Doctor>> {
        return evroVikService.getDoctors(page, pageSize, name).map { it.data }
    }

    fun getSearchProductHistory(): List<SearchHistoryProduct> {
        return evroVikSharedPref.searchProductHistory()
    }

    fun setListSearchProductHistory(histories: List<SearchHistoryProduct>) {
        return evroVikSharedPref.setListSearchProductHistory(histories)
    }

    /**
     * Blank or whitespace-only queries are not recorded.
     */
    fun setSearchProductHistory(query: String) {
        if (query.isNotBlank()) evroVikSharedPref.setSearchProductHistory(query)
    }

    fun checkShowBeforeYouContinue(): Boolean {
        return evroVikSharedPref.checkShowBeforeYouContinue()
    }

    fun setShowBeforeYouContinue() {
        evroVikSharedPref.setShowBeforeYouContinue()
    }

    /**
     * True only when the stored patient's phone country code is "+65" or "+61"; with no stored
     * patient it is false.
     */
    fun isSupportManaPay(): Boolean {
        return userPrefs.getIamPatient()?.phoneCountryCode in listOf("+65", "+61")
    }

    fun getCurrencyConfig(): Single<ObjectList<CurrencyConfig>> {
        return mMaNaPayService.getCurrencyConfig()
    }

    fun getMaNaPay(): Single<ObjectItem<MaNaPayInfo>> {
        return mMaNaPayService.getMaNaPay()
    }

    fun getMaNaPayTransactions(
        offset: Int, limit: Int, types: Array<String>?
    ): Single<ObjectList<MaNaPayTransaction>> {
        return mSearchService.getMaNaPayTransactions(
            offset,
            limit,
            types
        )
    }

    suspend fun getMaNaPayTransDetail(transactionId: String?): ObjectItem<MaNaPayTransaction> {
        return mSearchService.getMaNaPayTransDetail(transactionId)
    }

    fun getCards(): Single<List<CardInfo>> {
        return mMaNaPayService.getCards().map { it.data }
    }

    fun createCard(cardBody: CreateCardBody): Single<CardInfo> {
        return mMaNaPayService.createCard(cardBody).map { it.data }
    }

    fun setPrimaryCard(cardId: String?): Single<CardInfo> {
        return mMaNaPayService.setPrimaryCard(cardId).map { it.data }
    }

    suspend fun deleteCard(cardId: String?): Response<ResponseBody> {
        return mMaNaPayService.deleteCard(cardId)
    }

    fun topUp(body: TopUpBody): Single<ResponseBody> {
        return mMaNaPayService.topUp(body)
    }

    suspend fun getTransferRecent(limit: Int): List<MaNaPayPatient> {
        return mMaNaPayService.getTransferReceivers(limit).data
    }

    fun makeTransfer(body: CreateTransferBody): Single<ResponseBody> {
        return mMaNaPayService.makeTransfer(body)
    }

    fun getAppointmentById(apptId: Int): Single<ConfirmedAppt> {
        return apptService.getAppointmentById(apptId)
    }

    fun deletePhoto(fileId: String?): Single<ApiStatus> {
        return apptService.deletePhoto(fileId)
    }

    /**
     * Sends the bytes as a multipart "file" part, plus an optional description part and a fixed
     * third text part.
     */
    suspend fun uploadPhoto(
        fileName: String,
        fileExt: String?,
        byteArray: ByteArray,
        description: String?
    ): ApptPhoto {
        // An unknown or null extension yields no MIME type, so the file part goes without a
        // content type.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt)
        val requestFile = byteArray.toRequestBody(mimeType?.toMediaTypeOrNull())
        val request = MultipartBody.Part.createFormData("file", fileName, requestFile)
        // With a null description the description part is null.
        val body: RequestBody? = description?.toRequestBody("text/plain".toMediaTypeOrNull())
        return apptService.uploadPhoto(request, body, "0".toRequestBody("text/plain".toMediaTypeOrNull()))
    }

    fun getAvailableTimesV2(
        doctorId: Int, clinicId: Int,
    ): Single<List<ApptTimeSlot>> {
        return apptService.getAvailableTimesV2(doctorId, clinicId)
    }

    fun getApptTypes(doctorId: Int): Single<List<ApptType>> {
        return apptService.getApptTypes(doctorId)
    }

    fun getListReasons(parentId: Int): Single<List<Reason>> {
        return apptService.getListReasons(parentId)
    }

    fun getListHouseCallReasons(
        appointmentTypeId: Int, clinicId: Int, doctorId: Int
    ): Single<List<Reason>> {
        return apptService.getListHouseCallReasons(appointmentTypeId, clinicId, doctorId)
    }

    fun cancelAppointment(appointmentId: Int?, cancelReason: String?): Single<ApiStatus> {
        val request = CancelReasonRequest(cancelReason)
        return apptService.cancelAppointment(appointmentId, request)
    }

    fun getTimeSlotsByClinic(clinicId: Int): Single<List<ApptTimeSlot>> {
        return apptService.getTimeSlotsByClinic(clinicId)
    }

    /**
     * Serialises getListSpecialty so that concurrent first calls make one request; later callers
     * wait and then read the filled cache.
     */
    private val _specialistLock = Mutex()

    private var _specialist: List<Specialty> = emptyList()

    /**
     * Fetches when the cache is empty or forceRemote is set. A failure is logged and swallowed, so
     * the caller gets the previous list, or an empty one if nothing ever loaded, and an empty
     * cache makes the next call try again.
     */
    suspend fun getListSpecialty(forceRemote: Boolean = false): List<Specialty> {
        _specialistLock.withLock {
            if (_specialist.isEmpty() || forceRemote) {
                try {
                    _specialist = iamService.allSpecialitiesV2().data
                } catch (e: Exception) {
                    appLogger.error("", e)
                }
            }
            return _specialist
        }
    }

    suspend fun getSpecialty(id: Int?): ObjectItem<HealthCard> {
        return iamService.getSpecialist(id)
    }

    /**
     * Once a non-empty list is in prefs it is returned from there without asking the server again;
     * an empty server list means the server is asked on every call.
     */
    suspend fun fetchCountries(): List<ApptCountry> {
        val savedCountries = userPrefs.getCountriesCode()
        if (savedCountries.isNotEmpty()) return savedCountries
        val countries = iamService.getCountries().data
        userPrefs.saveCountriesCode(countries)
        return countries
    }

    suspend fun getPatientsV2(): List<ApptPatient> {
        return evroVikService.getPatientsV2().data.map { it.toApptPatient() }
    }

    /**
     * Every input gives allowed with no reason; practiseCountries is not read.
     */
    fun isCanRequestDirectToDoctor(practiseCountries: List<ApptCountry>?): CanDirectConsult {
        return CanDirectConsult(true, null)
    }

    suspend fun getDoctorBySlug(slug: String?): DoctorProfile {
        return evroVikService.getDoctorBySlug(slug).data.toDoctorProfile()
    }

    suspend fun getInsuranceCompanies(): List<InsuranceCompany> {
        return iamService.getInsuranceCompanies().data
    }

    suspend fun getRelationships(): List<Relationship> {
        return iamService.relationships().data
    }

    /**
     * The raw source list is grouped by UserPaymentSource.createPaymentSource into the wallet
     * structure that getMncCompanies reads.
     */
    suspend fun getPaymentSources(): UserPaymentSource {
        val list = mMaNaPayService.getPaymentSources().data
        return UserPaymentSource.createPaymentSource(list)
    }

    /**
     * Collects the business ids of MNC wallets, drops nulls and fetches each company one after
     * another, keyed by company id. One failed fetch throws and no map is returned; duplicate ids
     * are fetched twice and the later result wins.
     */
    suspend fun getMncCompanies(userPaymentSource: UserPaymentSource): Map<String?, MncCompany?> {
        val mncId = userPaymentSource.mncWallets.map {
            it.manapay?.businessId
        }.mapNotNull { it }
        return mncId.map {
            manaCareService.getCompanyDetail(it).data
        }.associateBy { it.id }
    }

    suspend fun getCompanyDoctors(companyId: Int): List<IamDoctor> {
        return iamService.getCompanyDoctors(companyId).data
    }

    suspend fun getClinicById(clinicId: Int?): IamClinic {
        return evroVikService.getClinicById(clinicId).data
    }

    @Deprecated("Should use getClinicById")
    suspend fun getClinicByIdV2(clinicId: Int?): ApptClinic {
        return evroVikService.getClinicById(clinicId).data.toApptClinic()
    }

    suspend fun getClinicDoctors(clinicId: Int, page: Int, pageSize: Int): ObjectList<IamDoctor> {
        return evroVikService.getClinicDoctors(clinicId, page, pageSize)
    }

    /**
     * A failed request becomes an empty list, which is still saved and so replaces any cached id
     * set; getTrustedClinics lets the exception through instead.
     */
    suspend fun getTrustedDoctors(): List<DoctorProfile> {
        val ids = runCatching { evroVikService.getTrustedDoctors().data ?: emptyList() }
            .getOrElse { emptyList() }
        // Doctor ids may be null, so the saved set is Set<Int?>, while clinic ids are filtered
        // with mapNotNull.
        userPrefs.saveTrustedDoctorIds(ids.map { it.id }.toSet())
        return ids.map { it.toDoctorProfile() }
    }

    suspend fun getTrustedClinics(): List<IamClinic> {
        val ids = evroVikService.trustedClinics().data ?: emptyList()
        userPrefs.saveTrustedClinicIds(ids.mapNotNull { it.id }.toSet())
        return ids
    }

    /**
     * The server call runs first, so a failure leaves the local set unchanged. Reading the saved
     * set may itself hit the network when the cache is empty: with an empty cache, trustClinic(7)
     * fetches the server list, adds 7 and saves the result.
     */
    suspend fun trustClinic(clinicId: Int) {
        evroVikService.trustClinic(clinicId)
        val ids = this.getSavedTrustedClinicsIds().toMutableSet().apply {
            add(clinicId)
        }
        userPrefs.saveTrustedClinicIds(ids)
    }

    /**
     * Same order as trustClinic; a null doctorId is added to the set as null.
     */
    suspend fun trustDoctor(doctorId: Int?) {
        evroVikService.trustDoctor(doctorId)
        val ids = this.getSavedTrustedDoctorsIds().toMutableSet().apply {
            add(doctorId)
        }
        userPrefs.saveTrustedDoctorIds(ids)
    }

    /**
     * Removing an id that is not in the set leaves it unchanged, but it is still written back.
     */
    suspend fun unTrustClinic(clinicId: Int) {
        evroVikService.unTrustClinic(clinicId)
        val ids = this.getSavedTrustedClinicsIds().toMutableSet().apply {
            remove(clinicId)
        }
        userPrefs.saveTrustedClinicIds(ids)
    }

    suspend fun unTrustDoctor(doctorId: Int?) {
        evroVikService.unTrustDoctor(doctorId)
        val ids = this.getSavedTrustedDoctorsIds().toMutableSet().apply {
            remove(doctorId)
        }
        userPrefs.saveTrustedDoctorIds(ids)
    }

    /**
     * An empty cache counts as not loaded, so a user with no trusted doctors triggers a fetch on
     * every call.
     */
    suspend fun getSavedTrustedDoctorsIds(): Set<Int?> {
        val ids = userPrefs.getTrustedDoctorIds()
        if (ids.isNotEmpty()) return ids
        return getTrustedDoctors().map { it.id }.toSet()
    }

    /**
     * Same fallback as the doctor version; the fetch also refreshes the cached set as a side
     * effect.
     */
    suspend fun getSavedTrustedClinicsIds(): Set<Int> {
        val ids = userPrefs.getTrustedClinicIds()
        if (ids.isNotEmpty()) return ids
        return getTrustedClinics().mapNotNull { it.id }.toSet()
    }

    /**
     * For "+65" only, a number typed with the country digits in front is stripped: "6591234567" is
     * sent as "91234567". Other country codes pass the number through as typed.
     */
    suspend fun requestOtpSms(
        phoneCountryCode: String, phoneNumber: String, otpMethod: OtpMethod
    ): RequestOTPResponse {
        var processPhone = phoneNumber
        if (phoneCountryCode == "+65") {
            // SG
            val countryCodeNum = phoneCountryCode.replace("+", "")
            if (phoneNumber.startsWith(countryCodeNum)) {
                processPhone = phoneNumber.removePrefix(countryCodeNum)
            }
        }
        val body = RequestOTPBody(
            accountType = AccountType.PATIENT.value,
            phoneCountryCode = phoneCountryCode,
            phoneNumber = processPhone,
            scope = "all",
            otpMethod = otpMethod.code,
        )
        // The OTP is requested for a patient account with scope "all".
        return iamService.requestOtpSms(body).data
    }

    /**
     * Two requests: the file is uploaded first, then only avatarFileId is patched onto the profile. If
     * the upload fails, the profile is not touched.
     */
    suspend fun uploadAvatarPatientV2(file: File, patientId: Int?): IamPatient {
        val extension = file.extension
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        val request = file.asRequestBody(mimeType?.toMediaTypeOrNull())
        val field = MultipartBody.Part.createFormData("file", file.name, request)
        val accessLevel = "1".toRequestBody()
        val media: Media = fileService.uploadFileSync(field, accessLevel)
        // Every other field is left null here, and the returned profile is not passed to
        // saveIamPatient, so myIamInfo keeps the old avatar until the caller saves the result.
        val iamPatient = IamPatient(avatarFileId = media.id)
        return evroVikService.updatePatientProfile(patientId, iamPatient).data
    }

    suspend fun getDoctorBySpecialist(
        page: Int?,
        pageSize: Int?,
        specialistId: Int?
    ): List<IamDoctor> {
        return evroVikService.getDoctorBySpecialist(page, pageSize, specialistId).data
    }

    /**
     * The Single is returned unsubscribed; the payment request is sent only when the caller
     * subscribes.
     */
    fun payEmcFee(certId: String, payEmcBody: PayEmcBody): Single<ObjectItem<RpPayEmc>> {
        return mEmcService.payEmcFee(certId, payEmcBody)
    }

    suspend fun getCompanies(keyword: String?): List<Company> {
        return evroVikService.getCompanies(keyword).data
    }

}
