/*
 * Checks how ArtConfirmInfoVM builds a consult request's ART extra data from the screen's fields.
 * Every service behind DataManager is a proxy that returns null, so only local state and the
 * values set here shape the result. Gender, kit brand, phone country and birth date are set once.
 * Then submit sets the nationality, calls tryContinue with the typed fields and reads the result
 * from continueLD. With Singapore all twelve fields are expected, the NRIC among them; with
 * Malaysia the NRIC is expected to be null.
 */
package com.galvoro.evrovik.ui.teleconsult.art

import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.consult.ArtExtraData
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.iam.patient.Gender
import com.evrovik.validation.typechecker.TypeCheckerFactory
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.firebase.remoteconfig.FirebaseConfigUseCase
import com.galvoro.logger.mLogger
import java.lang.reflect.Proxy
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArtConfirmInfoVMTest {
    init {
        mLogger = NOPLogger.NOP_LOGGER
    }

    /**
     * Returns a proxy of T whose every method returns null.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun theArtKitDetailsGoIntoTheConsultRequestAndTheNricOnlyForSingapore() {
        val app = RuntimeEnvironment.getApplication()
        val dataManager = DataManager(fake(), EvroVikSharedPrefs(app), fake(), fake(), fake(), UserPrefs(app), fake(), fake(), fake(), EvroVikPreference(app), fake(), fake())
        val vm = ArtConfirmInfoVM(SchedulersFacade(), app, FirebaseConfigUseCase(), UserPrefs(app), dataManager, TypeCheckerFactory())
        // A fresh RequestConsultData is set before any field, because the result is read back from
        // its consultExtraData through continueLD.
        vm.requestData = RequestConsultData()
        vm.genderLD.value = Gender.FEMALE
        vm.kitBrandLD.value = "Kit A"
        vm.phoneCountryLD.value = ApptCountry(phoneCountryCode = "+65")
        // The calendar keeps the current time of day, but only the date appears in the expected
        // text.
        vm.dobLD.setDataValue(Calendar.getInstance().apply { set(1990, Calendar.MARCH, 5) })
        fun submit(country: ApptCountry): ArtExtraData? {
            vm.nationalityLD.value = country
            vm.tryContinue("Ann Lee", "S1234567D", "P123", "ann@example.com", "81234567", "LOT9")
            return vm.continueLD.value?.consultExtraData?.artExtra
        }

        val art = submit(ApptCountry(id = 1, iso = "SG", iso3 = "SGP", niceName = "Singapore"))!!
        // In the expected value, the phone joins the country code and the number with no
        // separator, and gender is lower case. The last two fields come from the nationality's iso
        // and id.
        assertEquals(
            ArtExtraData("Kit A", "LOT9", "Ann Lee", "S1234567D", "P123", "female", "Mar 05, 1990", "ann@example.com", "+6581234567", "Singapore", "SG", 1),
            art
        )
        // Same inputs with a non-Singapore nationality: the result must still exist, and only its
        // NRIC is checked, which must be null.
        assertNull(submit(ApptCountry(id = 2, iso = "MY", iso3 = "MYS", niceName = "Malaysia"))!!.nric)
    }
}
