/*
 * Feeds locations to CorrectMarketVM.onLocation and checks the market it saves for the patient.
 * Country codes come from a MapService proxy's JSON reply, the supported markets from a Firebase
 * proxy's fetchKeyV2, and country names from an IAM proxy's getCountries. Each
 * updatePatientProfile call is captured, so the tests can check the market sent, the one kept in
 * UserPrefs, and the country the view model shows once the main looper is idled.
 */
package com.galvoro.evrovik.ui.home.correct_market

import android.location.Location
import android.os.Looper
import com.evrovik.api.service.IamService
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.GeoService
import com.galvoro.evrovik.data.remote.MapService
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.logger.mLogger
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowGeocoder
import org.slf4j.helpers.NOPLogger

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CorrectMarketVMTest {
    /**
     * Every IamPatient passed as the second argument of updatePatientProfile, in call order.
     */
    private val sent = mutableListOf<IamPatient?>()

    /**
     * Here answer has no default, so every call site gives its own lambda; a no-argument method
     * gets an empty array instead of null.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: arrayOf()) } as T

    @Test
    fun theMarketOfTheDevicesCountryIsSavedWhenSupportedAndEmptiedWhenNot() = runBlocking {
        mLogger = NOPLogger.NOP_LOGGER
        val app = RuntimeEnvironment.getApplication()
        val patientIam = fake<PatientIamService> { name, args ->
            if (name == "updatePatientProfile") ObjectItem<IamPatient>().apply {
                // The reply's data is the sent patient copied with id 7.
                sent += args[1] as IamPatient?
                data = (args[1] as IamPatient).copy(id = 7)
            } else null
        }
        val iam = fake<IamService> { name, _ ->
            if (name == "getCountries") ObjectList(listOf(ApptCountry(id = 1, iso = "SG", niceName = "Singapore"),
                ApptCountry(id = 2, iso = "VN", niceName = "Vietnam"))) else null
        }
        // SG and VN are the markets that count as supported here; TH is not among them and is
        // saved below as an empty market.
        val firebase = fake<IFirebaseDataCenter> { name, _ -> if (name == "fetchKeyV2") listOf("SG", "VN") else null }
        val userPrefs = UserPrefs(app)
        val dataManager = DataManager(patientIam, EvroVikSharedPrefs(app), fake { _, _ -> null }, fake { _, _ -> null },
            fake { _, _ -> null }, userPrefs, fake { _, _ -> null }, iam, fake { _, _ -> null }, EvroVikPreference(app),
            fake { _, _ -> null }, fake { _, _ -> null })
        // Without a platform geocoder the country comes from the maps reply.
        ShadowGeocoder.setIsPresent(false)
        // The maps lambda captures country and reads it on each call, so at() changes the country
        // code that the next getCountryByLatLng reply names.
        var country = ""
        val maps = fake<MapService> { name, _ ->
            if (name == "getCountryByLatLng")
                """{"results":[{"address_components":[{"short_name":"$country","long_name":"X","types":["country"]}]}]}""".toResponseBody(null)
            else null
        }
        val vm = CorrectMarketVM(SchedulersFacade(), app, patientIam, dataManager, firebase, GeoService(app, maps))
        fun at(code: String) { country = code }

        // The reply carries lower-case vn, and the test expects VN to be sent from it.
        at("vn")
        vm.idMarket = "VN"
        vm.onLocation(Location("gps").apply { latitude = 10.8; longitude = 106.7 })
        // Exactly one update has been sent by the time onLocation returns, before any looper
        // idling, and UserPrefs already holds the market.
        assertEquals("VN", sent.single()?.idMarket)
        assertEquals("VN", dataManager.userPrefs.iamPatient?.idMarket)
        // Idling the main looper delivers the LiveData updates; the country name Vietnam comes
        // from the VN entry of getCountries.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Vietnam", vm.countryLD.value?.niceName)
        assertEquals(true, vm.correctSuccessSF.value)

        at("TH")
        vm.onLocation(Location("gps").apply { latitude = 13.7; longitude = 100.5 })
        // TH is not among the supported markets, so the second update sends an empty market.
        assertEquals("", sent.last()?.idMarket)
    }

    @Test
    fun aMarketCorrectedByLocationShowsTheNewCountryNotTheOneTheDialogOpenedWith() = runBlocking {
        mLogger = NOPLogger.NOP_LOGGER
        val app = RuntimeEnvironment.getApplication()
        val patientIam = fake<PatientIamService> { name, args ->
            if (name == "updatePatientProfile") ObjectItem<IamPatient>().apply { data = (args[1] as IamPatient).copy(id = 7) } else null
        }
        val iam = fake<IamService> { name, _ ->
            if (name == "getCountries") ObjectList(listOf(ApptCountry(id = 1, iso = "SG", niceName = "Singapore"),
                ApptCountry(id = 2, iso = "VN", niceName = "Vietnam"))) else null
        }
        val dataManager = DataManager(patientIam, EvroVikSharedPrefs(app), fake { _, _ -> null }, fake { _, _ -> null },
            fake { _, _ -> null }, UserPrefs(app), fake { _, _ -> null }, iam, fake { _, _ -> null }, EvroVikPreference(app),
            fake { _, _ -> null }, fake { _, _ -> null })
        ShadowGeocoder.setIsPresent(false)
        val maps = fake<MapService> { name, _ ->
            if (name == "getCountryByLatLng")
                """{"results":[{"address_components":[{"short_name":"vn","long_name":"X","types":["country"]}]}]}""".toResponseBody(null)
            else null
        }
        val vm = CorrectMarketVM(SchedulersFacade(), app, patientIam, dataManager,
            fake { name, _ -> if (name == "fetchKeyV2") listOf("SG", "VN") else null }, GeoService(app, maps))
        // The dialog opens with SG, but the location resolves to vn, so countryLD must show
        // Vietnam, not Singapore.
        vm.idMarket = "SG"

        vm.onLocation(Location("gps").apply { latitude = 10.8; longitude = 106.7 })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Vietnam", vm.countryLD.value?.niceName)
    }
}
