/*
 * Supplies the social module with data from the patient app. Trust changes, countries and
 * specialties go through DataManager, login state and the user id come from UserPrefs, and web
 * URLs come from EvroVikPreference. Doctor profiles are fetched through PatientIamService.
 * Operations that only apply to a provider account throw instead of returning data.
 */
package com.galvoro.evrovik.ui.social

import android.content.Intent
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.appt.Specialty
import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.iam.doctor.UpdateDoctorInformation
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.profile.ProfileInput
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.deeplink.AppDeepLink
import javax.inject.Inject

class SocialDataProviderImpl @Inject constructor(
    private val dataManager: DataManager,
    private val userPrefs: UserPrefs,
    private val evroVikPreference: EvroVikPreference,
    private val iamService: PatientIamService
) : SocialDataProvider {
    /**
     * Returns the requested state, not a result read back from the server. For example, false
     * calls unTrustDoctor and returns false.
     */
    override suspend fun doTrustAccount(accountId: Int, isTrusted: Boolean): Boolean {
        if (isTrusted) {
            dataManager.trustDoctor(accountId)
        } else {
            dataManager.unTrustDoctor(accountId)
        }
        return isTrusted
    }

    /**
     * This method and saveProviderInfo both throw NotImplementedError, because the patient side
     * has no provider profile to read or save.
     */
    override fun currentDoctorInfo(): IamDoctor {
        throw NotImplementedError("Patient does not act as a provider")
    }

    override suspend fun saveProviderInfo(params: UpdateDoctorInformation): IamDoctor {
        throw NotImplementedError("Patient does not act as a provider")
    }

    override fun isLogged(): Boolean {
        return userPrefs.isLogin
    }

    override suspend fun getCountries(): List<ApptCountry> {
        return dataManager.fetchCountries()
    }

    override suspend fun getAllSpecialties(): List<Specialty> {
        return dataManager.getListSpecialty()
    }


    /**
     * Joins the configured social web domain with the post id, so domain D and id 42 give
     * D/posts/42.
     */
    override fun getDeeplinkPost(id: String): String {
        return "${evroVikPreference.manaSocialWebDomain}/posts/$id"
    }

    override fun getIntentHomeSocial(): Intent {
        val appDeepLink = AppDeepLink
            .Builder()
            .path("social_newsfeed")
            .build()
        return appDeepLink
    }

    override fun isPatientFlow(): Boolean {
        return true
    }

    /**
     * A doctor id takes precedence over the slug and is sent together with the current user id.
     * The slug is used only when there is no id, and a null or empty slug fails with
     * IllegalArgumentException.
     */
    override suspend fun fetchDoctorInfo(input: ProfileInput): IamDoctor {
        val doctorId = input.doctorId
        val doctorSlugRaw = input.doctorSlug
        if (doctorId != null) {
            val result = iamService.getDoctorByIdV3(doctorId, userPrefs.userId)
            return result.data
        }
        if (doctorSlugRaw.isNullOrEmpty()) {
            throw IllegalArgumentException("DoctorId or DoctorSlug must be provided")
        }
        val result = iamService.getDoctorBySlug(doctorSlugRaw)
        return result.data
    }

    override suspend fun isTrustedAccount(accountId: Int?): Boolean {
        // Checks the locally saved list of trusted doctor ids and makes no server call.
        return dataManager.getSavedTrustedDoctorsIds().contains(accountId)
    }

    override fun getEvrovikHomeUrl(): String {
        return evroVikPreference.homePageUrl
    }

    override fun getYourAccountId(): Int {
        // Throws Error rather than an Exception subclass, so callers that catch only Exception
        // will not intercept it.
        throw Error("AccountId can not access from social")
    }
}
