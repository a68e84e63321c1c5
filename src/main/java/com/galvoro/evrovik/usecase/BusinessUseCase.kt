/*
 * Answers country-based questions about the logged-in patient. It reads the patient record kept in
 * user preferences, and the result picks hints or features for Singapore and Australia.
 */
package com.galvoro.evrovik.usecase

import android.content.Context
import com.evrovik.validation.obj.IsoCountryEnum
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BusinessUseCase @Inject constructor(
    private val dataManager: DataManager,
    private val userPrefs: UserPrefs
) {

    /**
     * if Singapore service => return "Nric" else return "Passport"
     */
    fun getHintGovernmentId(context: Context): String {
        val resident = userPrefs.iamPatient?.residentCountry?.iso3
        // Any value that fromIso3 does not match to SINGAPORE gets the passport hint.
        return if (IsoCountryEnum.fromIso3(resident) === IsoCountryEnum.SINGAPORE) {
            context.getString(R.string.hint_nric_no)
        } else {
            context.getString(R.string.hint_passport_no)
        }
    }

    fun isAustraliaSubsidyEnabled() =
        dataManager.userPrefs.iamPatient.let {
            // Uses the issue country, not the resident country. It also requires that
            // isImportedRecord is not true.
            IsoCountryEnum.fromIso3(it?.issueCountry?.iso3) == IsoCountryEnum.AUSTRALIA && it?.isImportedRecord() != true
        }

    fun isSingaporeService(): Boolean {
        // Same test as getHintGovernmentId, but it reads through dataManager.userPrefs rather than
        // the injected userPrefs.
        val resident = dataManager.userPrefs.iamPatient?.residentCountry?.iso3
        return IsoCountryEnum.fromIso3(resident) === IsoCountryEnum.SINGAPORE
    }
}
