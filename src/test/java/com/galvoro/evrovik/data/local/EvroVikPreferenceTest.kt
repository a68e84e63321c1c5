package com.galvoro.evrovik.data.local

import androidx.preference.PreferenceManager
import com.galvoro.developer.data.response.RemoteBundle
import com.galvoro.json.toJsonString
import com.galvoro.logger.mLogger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EvroVikPreferenceTest {
    private val context = RuntimeEnvironment.getApplication()

    init {
        mLogger = NOPLogger.NOP_LOGGER
    }

    @Test
    fun baseUrlsComeFromTheBundleOfTheSavedOrBuildPrefix() {
        // no saved bundle: the build's env_prefix ("prod") picks the bundle of env/all_env.json
        val pref = EvroVikPreference(context)
        assertEquals("prod", pref.getEnvPrefix())
        assertEquals("http://127.0.0.1:8080/iam/", pref.iamDomain)
        assertEquals("http://127.0.0.1:8080/ai-agent/", pref.aiAgentDomain)

        // a saved predefined prefix selects that bundle on the next start
        pref.setBundleDomain(pref.getBundle("dev"))
        assertEquals("http://127.0.0.1:8080/dev/iam/", EvroVikPreference(context).iamDomain)

        // a saved bundle that is neither predefined nor valid falls back to the build bundle
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(EvroVikPreference.KEY_BUNDLE_DOMAIN, RemoteBundle(prefix = "gone").toJsonString()).commit()
        assertEquals("http://127.0.0.1:8080/teleconsult/", EvroVikPreference(context).newConsultDomain)
    }

    @Test
    fun aCountrysEmergencyNumbersAreFoundInTheBundledListByItsIsoCode() {
        val pref = EvroVikPreference(context)
        assertEquals("999", pref.getCountryFromList("MY")?.emergencyPhoneNumbers?.first()?.phoneNumber)
        assertEquals(null, pref.getCountryFromList("XX"))
    }
}
