/*
 * Checks ConsultEmergencyVM's country flow with a stored patient whose idMarket is "my". The first
 * country published is expected to be Malaysia, with its first emergency number as asserted. A
 * CountryEmergencyEvent posted on the default EventBus must then switch it to the AU country and
 * also store AU as the preference's country. The main looper is idled after construction and again
 * after the post, so that posted updates land before each check.
 */
package com.galvoro.evrovik.ui.teleconsult

import android.os.Looper
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.StandInSession.Companion.absent
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.eventbus.CountryEmergencyEvent
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.logger.mLogger
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger

/** The emergency screen shows the numbers of the patient's market, then those of a country she picks, which is kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConsultEmergencyVMTest {
    @Test
    fun theMarketsNumbersShowThenAPickedCountrysAreShownAndKept() {
        mLogger = NOPLogger.NOP_LOGGER
        val app = RuntimeEnvironment.getApplication()
        val pref = EvroVikPreference(app)
        // The patient is saved before the view model is built, so the market is already there when
        // the view model first reads it.
        val userPrefs = UserPrefs(app).apply { saveIamPatient(IamPatient(id = 1, idMarket = "my")) }
        val dataManager = DataManager(absent(), EvroVikSharedPrefs(app), absent(), absent(), absent(), userPrefs, absent(), absent(),
            absent(), pref, absent(), absent())
        val vm = ConsultEmergencyVM(SchedulersFacade(), app, pref, dataManager)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Malaysia" to "999", vm.countryLV.value!!.let { it.niceName to it.emergencyPhoneNumbers.first().phoneNumber })

        // The event carries the AU entry taken from the preference's own country list.
        EventBus.getDefault().post(CountryEmergencyEvent(pref.getCountryFromList("AU")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Australia" to "000", vm.countryLV.value!!.let { it.niceName to it.emergencyPhoneNumbers.first().phoneNumber })
        assertEquals("AU", pref.getCountry()?.iso)
        // Unregisters the view model from the process-wide default bus, so it receives no events
        // posted by later tests in the same run.
        EventBus.getDefault().unregister(vm)
    }
}
