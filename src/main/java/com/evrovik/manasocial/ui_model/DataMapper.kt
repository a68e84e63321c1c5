/*
 * Resolves country ISO codes and the current user's social profile id, caching both: countries in
 * a companion map shared by all instances, the id per instance.
 */
package com.evrovik.manasocial.ui_model

import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.usecase.impl.ProfileUseCaseImpl
import com.galvoro.logger.appLogger
import javax.inject.Inject

class DataMapper @Inject constructor(
    private val dataProvider: SocialDataProvider,
    private val profileUseCase: ProfileUseCaseImpl
){
    private var mySocialID: String? = null

    suspend fun countryIsoCode(countryId: Int?) = getMapCountry()[countryId]?.iso

    suspend fun getMapCountry(): Map<Int?, ApptCountry> {
        // A filled cache is returned at once; a failed or null load stores an empty map, so later
        // calls try the provider again.
        if (countryMap.isNotEmpty()) return countryMap
        try {
            dataProvider.getCountries()?.associateBy { it.id }
        } catch (e: Exception){
            appLogger.error("", e)
            null
        }.also { countryMap = it ?: mapOf() }
        return countryMap
    }

    /**
     * A missing or blank id yields null and is not cached, so the profile is fetched again on the
     * next call.
     */
    suspend fun myProfileID() = (mySocialID ?: profileUseCase.myProfile()?.id?.let { it.ifBlank { null } }?.also {
        mySocialID = it
    })

    companion object {
        // Countries by id, shared by all instances; stays empty until a load succeeds
        private var countryMap: Map<Int?, ApptCountry> = mapOf()
    }
}
