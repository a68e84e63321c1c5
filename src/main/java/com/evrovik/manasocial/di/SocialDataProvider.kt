/*
 * Declares what the social module needs from its host: login and account state, the current
 * doctor, a home URL, post deeplinks, a home intent, and suspend calls that load or save doctor,
 * specialty, country and trust data.
 */
package com.evrovik.manasocial.di

import android.content.Intent
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.appt.Specialty
import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.iam.doctor.UpdateDoctorInformation
import com.evrovik.manasocial.profile.ProfileInput

interface SocialDataProvider {
    fun isLogged(): Boolean

    fun getYourAccountId() : Int

    fun currentDoctorInfo(): IamDoctor

    fun getEvrovikHomeUrl(): String

    fun getDeeplinkPost(id: String): String

    fun getIntentHomeSocial(): Intent

    /**
     * Callers must handle a null return from each nullable suspend member below.
     */
    suspend fun saveProviderInfo(params: UpdateDoctorInformation): IamDoctor?

    suspend fun getAllSpecialties(): List<Specialty>?

    suspend fun getCountries(): List<ApptCountry>?

    suspend fun fetchDoctorInfo(input: ProfileInput): IamDoctor?

    fun isPatientFlow(): Boolean

    suspend fun isTrustedAccount(accountId: Int?): Boolean?

    suspend fun doTrustAccount(accountId: Int, isTrusted: Boolean): Boolean?
}
