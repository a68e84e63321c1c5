package com.galvoro.evrovik.ui.language

import android.os.Looper
import com.evrovik.api.service.IamService
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.iam.pref.PrefItem
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.logger.mLogger
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LanguageViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sent = mutableListOf<PrefItem>()

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    init {
        mLogger = NOPLogger.NOP_LOGGER
    }

    private val pref = EvroVikPreference(app)
    private val iam = fake<IamService> { name, args ->
        if (name == "putMePrefs") ObjectList((args!![0] as List<*>).map { it as PrefItem }.also { sent += it }) else null
    }
    private val vm = LanguageViewModel(
        SchedulersFacade(), app, pref,
        DataManager(fake(), EvroVikSharedPrefs(app), fake(), fake(), fake(), UserPrefs(app), fake(), iam, fake(), pref, fake(), fake()),
        fake()
    )

    @Test
    fun confirmedLanguageIsSentToServerSavedAndAnnounced() {
        vm.updateLanguage("zh-HK")
        val end = System.currentTimeMillis() + 5000
        while (vm.eventUpdateLanguage.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(listOf("locale" to "zh-HK"), sent.map { it.name to it.value })
        assertEquals("zh-HK", vm.getLanguage())
        assertEquals(true, vm.eventUpdateLanguage.value)
    }
}
