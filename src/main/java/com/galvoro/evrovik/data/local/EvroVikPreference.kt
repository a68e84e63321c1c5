/*
 * Persists app settings in the default SharedPreferences and decides which environment bundle of
 * service URLs the app talks to. Construction reads bundleDomain, which sets the cached
 * mRemoteBundle from a saved JSON bundle, a bundle from the env/all_env.json asset, or the bundle
 * named by the build's env_prefix resource. The domain getters read that cached bundle directly,
 * and several fall back to the build bundle when their field lacks "http". The other methods are
 * plain get/save pairs for country, phone, language, transaction filter, OTP count, onboarding,
 * first load and referrer link, some stored as Gson JSON.
 */
package com.galvoro.evrovik.data.local

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrovik.entities.common.ObjectList
import com.galvoro.core.util.BuildEnv
import com.galvoro.core.util.Utils
import com.galvoro.developer.data.response.RemoteBundle
import com.galvoro.json.GsonUtils
import com.galvoro.json.toJsonString
import com.galvoro.json.toObject
import com.galvoro.json.toType
import com.galvoro.logger.getAppLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.firebase.FirebaseHostingConfigCache
import com.galvoro.evrovik.data.model.emergency.Country
import com.galvoro.evrovik.data.model.emergency.EmergencyNumberList
import com.galvoro.evrovik.data.model.transaction.FilterTransactionEvent
import org.apache.commons.io.IOUtils

class EvroVikPreference(val mContext: Context) {

    companion object {
        /**
         * Entries are stored under these string values, not the constant names, so changing a
         * value orphans data already saved under the old one.
         */
        const val KEY_BUNDLE_DOMAIN = "KEY_BUNDLE_DOMAIN"
        const val FIRST_LOAD = "first_load"
        const val REFERER_DEEP_LINK = "referer_deep_link"

        const val KEY_COUNTRY_EMERGENCY = "KEY_COUNTRY_EMERGENCY"
        const val KEY_COUNTRY_CODE = "KEY_COUNTRY_CODE"
        const val KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"
        const val KEY_FULL_NUMBER = "KEY_FULL_NUMBER"
        const val KEY_FILTER_TRANSACTION = "KEY_FILTER_TRANSACTION"
        const val KEY_LANGUAGE = "KEY_LANGUAGE"
        const val KEY_REQUEST_OTP_COUNT = "KEY_REQUEST_TOP_COUNT"
        const val KEY_SHOW_ONBOARDING = "KEY_SHOW_ONBOARDING"
    }

    var mPref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)

    /**
     * Assigned only by bundleDomain or setBundleDomain; the domain getters read it directly and
     * would throw if it were still unassigned.
     */
    lateinit var mRemoteBundle: RemoteBundle // bundle information

    init {

        // Reading the getter here assigns mRemoteBundle before any domain getter can run; it works
        // because mPref is declared above, so it is initialised before this block.
        bundleDomain
    }

    /**
     * Throws when the prefix is not a key of the asset map, including when the asset could not be
     * read and the map is empty.
     */
    fun getBundle(prefix: String): RemoteBundle {
        return getPredefinedApiBundles()[prefix]
            ?: throw IllegalStateException("The prefix $prefix is not supported !")
    }

    /**
     * After the first call the cached bundle is returned, so the resolution below runs once per
     * instance unless setBundleDomain replaces it.
     */
    val bundleDomain: RemoteBundle get() {
        if (::mRemoteBundle.isInitialized) {
            return mRemoteBundle
        }

        var savedBundle: RemoteBundle? = null
        try {

            val bundleJson = mPref.getString(KEY_BUNDLE_DOMAIN, "")
            getAppLogger().debug("saved bundle = $bundleJson")
            // A parse failure is logged and leaves savedBundle null, which selects the build
            // bundle below.
            savedBundle = GsonUtils.parse(bundleJson, RemoteBundle::class.java)

        } catch (e: Exception) {
            getAppLogger().error("", e)
        }

        val bundleList = getPredefinedApiBundles()
        // load bundle
        mRemoteBundle = when {
            // A saved prefix found in the asset list takes the asset's copy, so stored field
            // values are ignored; a valid saved bundle with an unknown prefix is used as stored.
            savedBundle != null && bundleList.containsKey(savedBundle.prefix) ->
                // load bundle from bundle list
                bundleList[savedBundle.prefix]!!
            // saved bundle is missing or invalid => fall back to the build bundle
            savedBundle == null || !savedBundle.isValid -> {
                getBuildApiBundle()
            }
            else -> savedBundle
        }
        return mRemoteBundle
    }

    fun setBundleDomain(remoteBundle: RemoteBundle) {
        val bundleJson: String = remoteBundle.toJsonString()
        // commit writes synchronously, so the bundle is on disk before the cache is swapped and
        // the getters switch to it.
        mPref.edit().putString(KEY_BUNDLE_DOMAIN, bundleJson).commit()
        mRemoteBundle = remoteBundle
    }

    fun getEnvPrefix(): String {
        // A bundle without a prefix reports the build's env_prefix instead.
        return mRemoteBundle.prefix ?: mContext.getString(R.string.env_prefix)
    }

    fun getBuildApiBundle(): RemoteBundle {
        val prefix = mContext.getString(R.string.env_prefix)
        return getBundle(prefix)
    }

    fun getAPKFlavor(): BuildEnv {
        // Always resolves the code "prod"; the !! throws if fromCode returns null for it.
        return BuildEnv.fromCode("prod")!!
    }

    fun setFirebaseCache(key: String, data: FirebaseHostingConfigCache) {
        mPref.edit().putString(key, data.toJsonString()).apply()
    }

    fun getFirebaseCache(key: String): FirebaseHostingConfigCache? {
        // Returns whatever toObject yields for the stored string, or for "" when nothing was saved
        // under the key.
        return mPref.getString(key, "")
            .toObject(FirebaseHostingConfigCache::class)
    }

    val maNaSearchServiceDomain: String get() {
        // Unlike the other fallbacks this one needs "https"; a plain "http" URL, or an empty one,
        // is replaced by the build bundle's value.
        if (mRemoteBundle.fullManaSearchUrl.contains("https")) {
            return mRemoteBundle.fullManaSearchUrl
        }
        return getBuildApiBundle().fullManaSearchUrl
    }

    val notiDomain: String get() {
        return mRemoteBundle.notiDomain
    }

    val alertDomain: String get() {
        return mRemoteBundle.fullAlertUrl
    }

    val maNaPayServiceDomain: String get() {
        // Example: an empty fullManapayUrl contains no "http", so the build bundle's URL is
        // returned; each fallback re-reads and parses the asset file.
        return if (mRemoteBundle.fullManapayUrl.contains("http")) {
            mRemoteBundle.fullManapayUrl
        } else getBuildApiBundle().fullManapayUrl
    }

    val fileDomain: String get() {
        return mRemoteBundle.fullFileUrl
    }

    val iamDomain: String get() {
        return mRemoteBundle.fullIamUrl
    }

    val emcDomain: String get() {
        return mRemoteBundle.fullEmcUrl
    }

    val newConsultDomain: String get() {
        return mRemoteBundle.fullTeleConsultUrl
    }

    val marketPlaceDomain: String get() {
        return mRemoteBundle.fullMarketplaceUrl
    }

    val reportDomain: String get() {
        return if (mRemoteBundle.fullReportUrl.contains("http")) {
            mRemoteBundle.fullReportUrl
        } else getBuildApiBundle().fullReportUrl
    }

    val invoiceDomain: String get() {
        return mRemoteBundle.fullInvoiceUrl
    }

    val healthSummaryDomain: String get() {
        return mRemoteBundle.fullHealthSummaryUrl
    }

    val prescriptionDomain: String get() {
        return mRemoteBundle.fullPrescriptionUrl
    }

    val labResultDomain: String get() {
        // A missing lab URL becomes an empty string rather than null.
        return mRemoteBundle.labUrl ?: ""
    }

    val forumDomain: String get() {
        return if (mRemoteBundle.forumLink.contains("http")) {
            mRemoteBundle.forumLink
        } else getBuildApiBundle().forumLink
    }

    val checkPatientDomain: String get() {
        return mRemoteBundle.sgpfwUrl ?: ""
    }

    val manaCareDomain: String get() {
        return if (mRemoteBundle.manaCareLink.contains("http")) {
            mRemoteBundle.manaCareLink
        } else getBuildApiBundle().manaCareLink
    }

    val articleService: String get() {
        return mRemoteBundle.articleUrl ?: ""
    }

    val omronServiceDomain: String get() {
        return mRemoteBundle.omronDomain
    }

    val homePageUrl: String get() {
        return if (mRemoteBundle.homePageLink.contains("http")) {
            mRemoteBundle.homePageLink
        } else getBuildApiBundle().homePageLink
    }

    val manaSocialDomain: String get() {
        return mRemoteBundle.manaSocialDomain
    }

    val manaSocialWebDomain: String get() {
        return mRemoteBundle.manaSocialWebDomain
    }

    val promotionDomain: String get() {
        return if (mRemoteBundle.promotionDomain.contains("http")) {
            mRemoteBundle.promotionDomain
        } else getBuildApiBundle().promotionDomain
    }

    val appointmentDomain: String get() {
        return mRemoteBundle.apptUrl
    }

    val aiAgentDomain: String
        get() = mRemoteBundle.aiAgentDomain

    fun saveReferrerDeepLink(link: String?) {
        mPref.edit().putString(REFERER_DEEP_LINK, link).apply()
    }

    fun getReferrerDeepLink(): String? {
        return mPref.getString(REFERER_DEEP_LINK, null)
    }

    fun isFirstLoad(): Boolean {
        // Reads true until setFirstLoad has stored false.
        return mPref.getBoolean(FIRST_LOAD, true)
    }

    fun setFirstLoad() {
        mPref.edit().putBoolean(FIRST_LOAD, false).apply()
    }

    fun saveCountry(country: Country?) {
        mPref.edit()
            .putString(KEY_COUNTRY_EMERGENCY, Gson().toJson(country))
            .apply()
    }

    fun getCountry(): Country? {
        try {
            // Without the key no parse is attempted; malformed JSON is caught and also yields
            // null.
            if (mPref.contains(KEY_COUNTRY_EMERGENCY)) {
                mPref.getString(KEY_COUNTRY_EMERGENCY, "")?.let {
                    val type = object : TypeToken<Country>() {}.type
                    return Gson().fromJson(it, type)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getCountryCode(): String? = mPref.getString(KEY_COUNTRY_CODE, "")

    fun savePhone(countryCode: String, phoneNumber: String) =
        mPref.edit()
            .putString(KEY_COUNTRY_CODE, countryCode)
            .putString(KEY_PHONE_NUMBER, phoneNumber)
            .putString(KEY_FULL_NUMBER, "$countryCode$phoneNumber")
            .apply()

    fun getPhoneNumber(): String? = mPref.getString(KEY_PHONE_NUMBER, "")

    fun getFullPhoneNumber(): String? = mPref.getString(KEY_FULL_NUMBER, "")

    fun saveFilterTransaction(filterEvent: FilterTransactionEvent?) =
        mPref.edit().putString(KEY_FILTER_TRANSACTION,Gson().toJson(filterEvent)).apply()

    fun getFilterTransaction(): FilterTransactionEvent? {
        return try {
            val type = object : TypeToken<FilterTransactionEvent>() {}.type
            // With nothing saved the default "" reaches Gson, which returns null for empty input.
            return Gson().fromJson(mPref.getString(KEY_FILTER_TRANSACTION, ""), type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getCountryFromList(countryCodeISO: String): Country? {
        try {

            // The whole asset is read and parsed on every call.
            val cities: String = mContext.assets.open("data/emergency_number_2.json").use { IOUtils.toString(it, "UTF-8") }
            val type = object : TypeToken<EmergencyNumberList>() {}.type
            val countries = Gson().fromJson<EmergencyNumberList>(cities, type)

            countries.countries.forEach {

                // Exact, case-sensitive match; the first country with that iso wins, and null is
                // returned if none matches or reading fails.
                if (it.iso == countryCodeISO) {
                    return it
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun saveLanguage(languageCode: String?) {
        // Uses commit, so the language is written before returning, unlike the apply-based
        // setters.
        mPref.edit().putString(KEY_LANGUAGE, languageCode).commit()
    }

    /**
     * Never returns null; an unset language is "".
     */
    fun getLanguage(): String = mPref.getString(KEY_LANGUAGE, "") ?: ""

    fun setRequestOTPCount(count: Int) {
        mPref.edit().putInt(KEY_REQUEST_OTP_COUNT, count).apply()
    }

    fun getRequestOTPCount():Int {
        // Defaults to 0 when no count has been stored.
        return mPref.getInt(KEY_REQUEST_OTP_COUNT,0)
    }

    fun setShowOnboarding(isShow: Boolean) {
        mPref.edit().putBoolean(KEY_SHOW_ONBOARDING,isShow).apply()
    }

    /**
     * Reads true until setShowOnboarding(false) is called.
     */
    fun isShowOnboarding() = mPref.getBoolean(KEY_SHOW_ONBOARDING, true)

    fun getPredefinedApiBundles(): Map<String, RemoteBundle> {
        val json: String? = Utils.readAssetFile(mContext, "env/all_env.json")
        val type = object : TypeToken<ObjectList<RemoteBundle>>() {}.type
        val objectList: ObjectList<RemoteBundle>? = json.toType(type)
        // A bundle with no prefix is keyed by ""; with duplicate prefixes associateBy keeps the
        // last one; an unreadable asset gives an empty map.
        return ( objectList?.data ?: emptyList()).associateBy { it.prefix ?: "" }
    }
}
