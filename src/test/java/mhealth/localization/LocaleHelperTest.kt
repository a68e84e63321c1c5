/*
 * Checks that LocaleHelper.onAttach returns a context whose configuration lists the user's locale
 * first, with the test application acting as the ContextSystem.
 */
package mhealth.localization

import android.app.Application
import java.util.Locale
import mhealth.system.ContextSystem
import mhealth.system.CustomService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

class MalayApp : Application(), ContextSystem {
    @Suppress("UNCHECKED_CAST")
    override fun <T> getService(service: CustomService<T>): T = Locale("ms", "MY") as T
}

@RunWith(RobolectricTestRunner::class)
@Config(application = MalayApp::class)
class LocaleHelperTest {
    @Test
    fun attachedContextUsesUserLocale() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(Locale("ms", "MY"), LocaleHelper.onAttach(app).resources.configuration.locales[0])
    }
}
