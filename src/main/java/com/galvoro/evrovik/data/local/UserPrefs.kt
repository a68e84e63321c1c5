/*
 * Keeps the signed-in user's session and settings in an encrypted SharedPreferences file. The
 * master key comes from MasterKeys, and the plain file "EvroVikPref" is the fallback store. On
 * construction, init opens the encrypted store and moves any entries left in the old plain file
 * into it, so every accessor after that reads the migrated data. Scalars are stored directly,
 * while patients, ID sets and country lists are stored as JSON strings and parsed back on read.
 * Most writes go through one shared editor. Some use commit, which writes synchronously, and
 * others use apply, which writes in the background.
 */
package com.galvoro.evrovik.data.local

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.consult.ConsultPatient
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.util.JWTUtils
import com.galvoro.core.util.extensions.copyTo
import com.galvoro.json.toJsonString
import com.galvoro.json.toObject
import com.galvoro.json.toType
import com.galvoro.units_of_measurement.UnitMeasurement
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
@SuppressLint("CommitPrefEdits")
class UserPrefs @Inject constructor(context: Context) {
    private lateinit var mSharePreferences: SharedPreferences

    init {
        // Keys are encrypted deterministically (SIV), so the same preference name always maps to
        // the same stored key and lookups keep working. Values use GCM.
        val keyScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
        val valueScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        try {
            mSharePreferences = EncryptedSharedPreferences.create(
                "ManaDrPrefV2",
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                context,
                keyScheme,
                valueScheme
            )
            // An empty old file means either a fresh install or a migration that already finished,
            // so a non-empty check is enough to decide whether to migrate.
            val notMigrateShare = context.getSharedPreferences("EvroVikPref", Context.MODE_PRIVATE)
            if (notMigrateShare.all.isNotEmpty()) {
                try {
                    migrateToEncryptSharePreferences(notMigrateShare) // move old plain data into the encrypted prefs
                } catch (e: Exception) {
                    // The old file is kept, so the migration runs again on the next start.
                    Timber.e(e)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // An exception creating the encrypted store lands here; a migration failure is logged above.
            // The store then becomes the old unencrypted file, and values already written to
            // EvroVikPrefV2 are not read.
            mSharePreferences = context.getSharedPreferences("EvroVikPref", Context.MODE_PRIVATE)
            // MasterKeys.getOrCreate can throw Exception.
        }
    }

    /**
     * One editor instance is reused for all writes. Puts made through it stay pending until the
     * next commit or apply on it, even if another setter triggers that call. It is lazy so it is
     * built only after init has assigned mSharePreferences.
     */
    val mEditor: SharedPreferences.Editor by lazy { mSharePreferences.edit() }

    fun migrateToEncryptSharePreferences(oldPreference: SharedPreferences) {
        // The copy runs before the old file is cleared, so an exception while copying leaves the
        // plain data in place.
        oldPreference.copyTo(mSharePreferences)
        oldPreference.edit().clear().apply()
    }

    fun resetAll() {
        // This uses a fresh editor rather than mEditor, so it does not flush puts pending on the
        // shared editor.
        mSharePreferences.edit().clear().apply()
    }

    fun setAccessToken(accessToken: String) {
        mEditor.putString("access_token", accessToken).commit()
    }

    /**
     * getString returns the "" default when the key is absent, so a missing token reads as "".
     */
    val accessToken: String
        get() = mSharePreferences.getString("access_token", "")!!

    // The call forms some callers use for the properties here; the same values.
    @JvmName("accessTokenOf") fun getAccessToken(): String = accessToken

    fun setRefreshToken(refreshToken: String) {
        mEditor.putString("refresh_token", refreshToken).commit()
    }

    val refreshToken: String
        get() = mSharePreferences.getString("refresh_token", "")!!

    @JvmName("refreshTokenOf") fun getRefreshToken(): String = refreshToken

    fun setPatientId(patientId: Int) {
        mEditor.putInt("patient_id", patientId).commit()
    }

    val patientId: Int
        get() = mSharePreferences.getInt("patient_id", 0)

    @JvmName("patientIdOf") fun getPatientId(): Int = patientId

    /**
     * -1 is the "not stored" marker. For example, setUserId(null) stores -1, so the next read
     * falls back to the token payload.
     */
    fun getUserId(): Int? {
        val id = mSharePreferences.getInt("user_id", -1)
        if (id != -1) return id

        // fall back to the user id inside the access token and cache it
        JWTUtils.getAccessTokenPayload(accessToken)?.userId?.toIntOrNull()?.let {
            mEditor.putInt("user_id", it).apply()
            return it
        }
        return null
    }

    fun setUserId(userId: Int?) {
        mEditor.putInt("user_id", userId ?: -1).commit()
    }

    // The property form callers use for getUserId/setUserId.
    var userId: Int?
        @JvmName("userIdOf") get() = getUserId()
        @JvmName("userIdTo") set(value) = setUserId(value)

    fun setFirstName(firstName: String?) {
        mEditor.putString("first_name", firstName).commit()
    }

    /**
     * An absent name reads as "" rather than null.
     */
    val firstName: String?
        get() = mSharePreferences.getString("first_name", "")

    fun setLastName(lastName: String?) {
        mEditor.putString("last_name", lastName).commit()
    }

    val lastName: String?
        get() = mSharePreferences.getString("last_name", "")

    fun setEmail(email: String?) {
        mEditor.putString("user_email", email).commit()
    }

    val email: String?
        get() = mSharePreferences.getString("user_email", "")

    fun setLogin(isLogin: Boolean) {
        mEditor.putBoolean("is_login", isLogin).commit()
    }

    val isLogin: Boolean
        get() = mSharePreferences.getBoolean("is_login", false)

    @JvmName("isLoginOf") fun isLogin(): Boolean = isLogin

    /**
     * Defaults to true, so the alert counts as shown until something stores false.
     */
    var isShowCovidAlert: Boolean
        get() = mSharePreferences.getBoolean("show_covid_alert", true)
        set(isShow) {
            mEditor.putBoolean("show_covid_alert", isShow).apply()
        }

    fun checkedNotiPermission() {
        mEditor.putBoolean(CHECK_NOTIFICATION_PERMISSION, true).apply()
    }

    fun hasCheckNotiPermission(): Boolean {
        return mSharePreferences.getBoolean(CHECK_NOTIFICATION_PERMISSION, false)
    }

    @Deprecated(
        message = "DO NOT use this directly. Please use this function in DataManager."
    )
    fun saveIamPatient(patient: IamPatient?) {
        setPatientId(patient?.id ?: 0)
        // A null patient or null userId stores 0, not -1. getUserId then returns 0 and never falls
        // back to the token.
        setUserId(patient?.userId ?: 0)

        // The two ids above are committed first. Their commit runs on the shared editor, but this
        // JSON put is queued afterwards and is written only by the apply that follows.
        mEditor.putString(KEY_IAM_PATIENT, patient.toJsonString()).apply()
    }

    fun getIamPatient(): IamPatient? {
        val iam = mSharePreferences.getString(KEY_IAM_PATIENT, "")
        return iam.toObject(IamPatient::class)
    }

    val iamPatient: IamPatient? @JvmName("iamPatientOf") get() = getIamPatient()

    fun setLastTimeCheckMarket() {
        // Stores wall-clock milliseconds. A read of 0 means no check has been recorded.
        mEditor.putLong(CHECK_TIME_SWITCH_MARKET, System.currentTimeMillis()).apply()
    }

    fun getLastTimeCheckMarket(): Long {
        return mSharePreferences.getLong(CHECK_TIME_SWITCH_MARKET, 0L)
    }

    fun setEverHasConsult(value: Boolean) {
        // This uses its own editor, unlike most setters here.
        mSharePreferences.edit().putBoolean(KEY_EVER_HAS_CONSULT, value).apply()
    }

    fun everHasConsult(): Boolean {
        return mSharePreferences.getBoolean(KEY_EVER_HAS_CONSULT, false)
    }

    fun saveTrustedDoctorIds(ids: Set<Int?>) {
        mEditor.putString(TRUSTED_DOCTORS, ids.toJsonString()).apply()
    }

    fun getTrustedDoctorIds(): Set<Int> {
        val json = mSharePreferences.getString(TRUSTED_DOCTORS, "")
        // The anonymous TypeToken subclass keeps the generic Set<Int> type at runtime so it can be
        // passed to toType. An absent key or a null parse result gives an empty set.
        val type: Type = object : TypeToken<Set<Int>>() {}.type
        return json.toType(type) ?: setOf()
    }

    fun saveTrustedClinicIds(ids: Set<Int>) {
        mEditor.putString(TRUSTED_CLINICS, ids.toJsonString()).apply()
    }

    fun getTrustedClinicIds(): Set<Int> {
        val json = mSharePreferences.getString(TRUSTED_CLINICS, "")
        val type: Type = object : TypeToken<Set<Int>>() {}.type
        return json.toType(type) ?: setOf()
    }

    var unitMeasurement: UnitMeasurement
        get() {
            // What is stored is the plain unitValue string, not JSON. An absent key passes "" to
            // UnitMeasurement.find.
            val json = mSharePreferences.getString(UNIT_MEASUREMENT, "")
            return UnitMeasurement.find(json)
        }
        set(unit) {
            mEditor.putString(UNIT_MEASUREMENT, unit.unitValue).apply()
        }

    fun setPatientProfile(patientProfile: ConsultPatient?) {
        // A null profile writes nothing, so the previously stored profile is still returned by the
        // getter.
        if (patientProfile != null) mEditor.putString(
            "patient_profile",
            Gson().toJson(patientProfile)
        ).commit()
    }

    val patientProfile: ConsultPatient?
        get() {
            val strPatientProfile =
                mSharePreferences.getString("patient_profile", "")
            // An absent or empty entry gives null without calling Gson. Stored text that Gson
            // cannot parse is logged and also gives null.
            return if (strPatientProfile!!.isNotEmpty()) {
                try {
                    Gson().fromJson(
                        strPatientProfile,
                        ConsultPatient::class.java
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
            } else null
        }

    fun getCountriesCode(): List<ApptCountry> {
        val json = mSharePreferences.getString(KEY_COUNTRIES_CODE, "")
        val type: Type = object : TypeToken<List<ApptCountry>>() {}.type
        // Follows the same pattern as the ID sets: an empty or unparseable value yields an empty
        // list.
        return json.toType(type) ?: emptyList()
    }

    fun saveCountriesCode(countries: List<ApptCountry>) {
        mEditor.putString(KEY_COUNTRIES_CODE, countries.toJsonString()).apply()
    }

    fun setLastFcmToken(token: String) {
        // Written with commit, so the token is on disk before this returns.
        mEditor.putString(KEY_LAST_FCM_TOKEN, token).commit()
    }

    fun getLastFcmToken(): String {
        return mSharePreferences.getString(KEY_LAST_FCM_TOKEN, "")!!
    }

    companion object {
        /**
         * These strings are the stored preference names. Renaming one makes values already saved
         * under the old name unreadable.
         */
        const val CHECK_NOTIFICATION_PERMISSION = "check_notification_permission"
        const val CHECK_TIME_SWITCH_MARKET = "check_time_switch_market"

        const val KEY_COUNTRIES_CODE = "countries_code"
        const val KEY_IAM_PATIENT = "iam_patient"
        const val KEY_EVER_HAS_CONSULT = "ever_has_consult"
        const val KEY_LAST_FCM_TOKEN = "last_fcm_token"

        const val TRUSTED_DOCTORS = "trusted_doctors"
        const val TRUSTED_CLINICS = "trusted_clinics"
        const val UNIT_MEASUREMENT = "unit_measurement"
    }
}
